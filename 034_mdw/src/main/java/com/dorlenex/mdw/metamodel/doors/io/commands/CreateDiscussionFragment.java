package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateDiscussionFragmentImpl;

/**
 * Creates a discussion.
 */
public class CreateDiscussionFragment extends CreateDiscussionFragmentImpl implements ShareModuleFragment, EditDiscussionFragment {

    /**
     * Creates a discussion against the module.
     * @param summary The summary of the discussion
     * @param text The initial comment. Formatting is not supported
     */
    public CreateDiscussionFragment(String summary, String text) {
        // Without an object, the discussion is made against the module itself.
        super(summary, text);
    }

    /**
     * Creates a discussion against an object.
     * @param object The object
     * @param summary The summary of the discussion
     * @param text The initial comment. Formatting is not supported
     */
    public CreateDiscussionFragment(ObjectRef object, String summary, String text) {
        // DiscussionRef.created can refer to this fragment's discussion from later fragments in
        // the same transaction.
        super(object, summary, text);
    }
}
