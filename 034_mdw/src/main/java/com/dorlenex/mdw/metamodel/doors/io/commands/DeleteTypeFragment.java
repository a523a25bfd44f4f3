package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DeleteTypeFragmentImpl;

/**
 * Deletes an existing type
 */
public class DeleteTypeFragment extends DeleteTypeFragmentImpl implements EditModuleFragment {

    /**
     * @param name The type to delete
     */
    public DeleteTypeFragment(String name) {
        // The type is identified only by its name.
        super(name);
    }

}
