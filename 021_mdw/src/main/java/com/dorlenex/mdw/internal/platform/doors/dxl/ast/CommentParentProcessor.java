package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

/**
 * A processor that takes the comments read while it is active, for example as the documentation of
 * the function that follows.
 */
interface CommentParentProcessor {

    /**
     * Called when a comment read while this processor was active has ended.
     */
    void commentProcessed(CommentProcessor comment);
}
