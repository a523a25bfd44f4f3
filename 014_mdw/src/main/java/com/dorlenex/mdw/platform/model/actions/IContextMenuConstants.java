package com.dorlenex.mdw.platform.model.actions;

/**
 * Constants for groups in context menus.
 */
public interface IContextMenuConstants {

   /** Group for insert actions */
   String GROUP_NEW = "group.new"; //$NON-NLS-1$

   /** Group for move/navigate actions */
   String GROUP_GOTO = "group.goto"; //$NON-NLS-1$

   /** Group for editor open actions */
   String GROUP_OPEN = "group.open"; //$NON-NLS-1$

   /** Group for view show/hide actions */
   String GROUP_SHOW = "group.show"; //$NON-NLS-1$

   /** Group for edit actions */
   String GROUP_EDIT = "group.edit"; //$NON-NLS-1$

   /** Group for reorganize actions */
   String GROUP_REORGANIZE = "group.reorganize"; //$NON-NLS-1$

   /** Group for search/replace actions */
   String GROUP_SEARCH = "group.search"; //$NON-NLS-1$

   /** Group for build actions */
   String GROUP_BUILD = "group.build"; //$NON-NLS-1$

   /** Group for property actions */
   String GROUP_PROPERTIES = "group.properties"; //$NON-NLS-1$

}
