package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DeleteLinkFragmentImpl;

/**
 * Deletes an existing link
 */
public class DeleteLinkFragment extends DeleteLinkFragmentImpl implements ShareModuleFragment {

    /**
     * @param link The link to delete
     */
    public DeleteLinkFragment(LinkRef link) {
        // The link is identified only by the given reference.
        super(link);
    }

}
