package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DiscussionRefImpl;

/**
 * A discussion reference within a module
 */
public abstract class DiscussionRef {

    /**
     *
     * @param summary Discussion summary
     * @return a reference used to reference a discussion against the module.
     */
    public static DiscussionRef summary(String summary) {
        // A null creator means the reference matches on summary alone.
        return new DiscussionRefImpl.DiscussionRefBySummary(summary, null);
    }

    /**
     * @param summary Discussion summary
     * @param creator The creator of the discussion
     * @return a reference used to reference a discussion against the module.
     */
    public static DiscussionRef summaryAndCreator(String summary, String creator) {
        // Adding the creator narrows the match when several module discussions share a summary.
        return new DiscussionRefImpl.DiscussionRefBySummary(summary, creator);
    }

    /**
     *
     * @param object The object the discussion is for
     * @param summary Discussion summary
     * @return a reference used to reference a discussion against an object
     */
    public static DiscussionRef summary(ObjectRef object, String summary) {
        // The object ties the reference to that object's discussion rather than to the module's.
        return new DiscussionRefImpl.DiscussionRefBySummary(object, summary, null);
    }

    /**
     * @param object The object the discussion is for
     * @param summary Discussion summary
     * @param creator The creator of the discussion
     * @return a reference used to reference a discussion against an object
     */
    public static DiscussionRef summaryAndCreator(ObjectRef object, String summary, String creator) {
        // The creator narrows the match among that object's discussions with the same summary.
        return new DiscussionRefImpl.DiscussionRefBySummary(object, summary, creator);
    }

    /**
     * @param fragment The fragment creating the discussion
     * @return a reference to a discussion that was created during the same transaction
     */
    public static DiscussionRef created(CreateDiscussionFragment fragment) {
        // The reference points at the fragment rather than at a stored discussion, so it can be
        // used before the discussion exists.
        return new DiscussionRefImpl.DiscussionRefByCreation(fragment);
    }

    /**
     * Protected so that references are obtained from the factory methods or from subclasses.
     */
    protected DiscussionRef() {
    }

}
