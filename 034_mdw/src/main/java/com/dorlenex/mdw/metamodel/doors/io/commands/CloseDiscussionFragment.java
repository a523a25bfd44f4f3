package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CloseDiscussionFragmentImpl;

/**
 * The same as {@link CreateCommentFragment} but closed
 */
public class CloseDiscussionFragment extends CloseDiscussionFragmentImpl implements ShareModuleFragment, EditDiscussionFragment {

    /**
     * @param discussion The discussion being closed
     * @param text The comment being posted. Formatting is not supported.
     */
    public CloseDiscussionFragment(DiscussionRef discussion, String text) {
        // It implements both fragment interfaces, so it can be added to a share or a discussion
        // edit.
        super(discussion, text);
    }

}
