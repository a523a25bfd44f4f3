package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DeleteAttributeFragmentImpl;

/**
 * Deletes an existing attribute
 */
public class DeleteAttributeFragment extends DeleteAttributeFragmentImpl implements EditModuleFragment {

    /**
     * @param name The attribute to delete
     */
    public DeleteAttributeFragment(String name) {
        // The attribute is identified only by its name.
        super(name);
    }

}
