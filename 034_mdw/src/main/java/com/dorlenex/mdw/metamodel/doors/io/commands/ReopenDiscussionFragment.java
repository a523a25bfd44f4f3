package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.ReopenDiscussionFragmentImpl;

/**
 * Reopens an existing discussion.
 */
public class ReopenDiscussionFragment extends ReopenDiscussionFragmentImpl implements ShareModuleFragment, EditDiscussionFragment {

  /**
   * Reopen an existing discussion.
   * @param discussionRef the discussion to reopen.
   * @param text the reopen text.
   */
  public ReopenDiscussionFragment(DiscussionRef discussionRef, String text) {
    // Also a ShareModuleFragment, so ShareModuleCommand.add accepts it.
    super(discussionRef, text);
  }

}
