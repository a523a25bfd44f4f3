package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.EditDiscussionCommandImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Edits discussions
 */
public class EditDiscussionCommand extends CommandWrapper {

    private final ModuleRef module;
    private final List<EditDiscussionFragment> fragments;

    /**
     * @param module The module on which the discussions exist
     */
    public EditDiscussionCommand(ModuleRef module) {
        this.module = module;
        // Fragments are kept in the order they are added.
        this.fragments = new ArrayList<>();
    }

    /**
     * @param fragment The fragment to add
     */
    public void add(EditDiscussionFragment fragment) {
        // Duplicates are kept, and a null fragment is not rejected.
        this.fragments.add(fragment);
    }

    /**
     * @param fragment The fragment to remove
     */
    public final void remove(EditDiscussionFragment fragment) {
        // Only the first equal occurrence is removed; removing an absent fragment does nothing.
        this.fragments.remove(fragment);
    }

    @Override
    Command createCommand() throws CoreException {
        // The list is read when the command runs, so fragments added before run are included.
        return new EditDiscussionCommandImpl(module, fragments);
    }

}
