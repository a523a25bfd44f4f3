package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateCommentFragmentImpl;

/**
 * Adds a comment to a discussion.
 */
public class CreateCommentFragment extends CreateCommentFragmentImpl implements ShareModuleFragment, EditDiscussionFragment {

    /**
     * @param discussion The discussion being commented on
     * @param text The comment being posted. Formatting is not supported.
     */
    public CreateCommentFragment(DiscussionRef discussion, String text) {
        // It implements both fragment interfaces, so it can be added to a share or a discussion
        // edit.
        super(discussion, text);
    }
}
