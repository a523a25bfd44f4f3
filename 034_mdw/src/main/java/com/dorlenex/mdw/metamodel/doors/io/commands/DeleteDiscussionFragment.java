package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DeleteDiscussionFragmentImpl;

/**
 * Deletes an existing discussion
 */
public class DeleteDiscussionFragment extends DeleteDiscussionFragmentImpl implements ShareModuleFragment, EditDiscussionFragment {

    /**
     * @param discussion The discussion to delete
     */
    public DeleteDiscussionFragment(DiscussionRef discussion) {
        // It implements both fragment interfaces, so it can be added to a share or a discussion
        // edit.
        super(discussion);
    }

}
