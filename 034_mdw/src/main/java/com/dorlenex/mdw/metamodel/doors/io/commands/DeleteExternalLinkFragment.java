package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DeleteExternalLinkFragmentImpl;

/**
 * Deletes an external link. The external link is deleted from the target object.
 */
public class DeleteExternalLinkFragment extends DeleteExternalLinkFragmentImpl implements ShareModuleFragment {

    /**
     * @param link The external link to delete
     */
    public DeleteExternalLinkFragment(ExternalLinkRef link) {
        super(link);
        // A null link is rejected, but only after the superclass constructor has received it.
        if (link == null) {
            throw new IllegalArgumentException("External Link cannot be null");
        }
    }

}
