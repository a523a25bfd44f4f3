package com.dorlenex.mdw.metamodel.doors.io.commands;

/**
 * A fragment that edits discussions
 */
public interface EditDiscussionFragment extends CommandFragment {
}
