/*
 * Holds the context help ids for the editor, console, new-project wizard, new-file wizard and
 * launch UI; the private constructor prevents instantiation.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl;

public final class DXLHelpContentsIds {
   
   public static final String EDITOR = "com.dorlenex.mdw.platform.doors.dxl.editor_context";
   public static final String CONSOLE = "com.dorlenex.mdw.platform.doors.dxl.console_context";
   public static final String NEW_PROJECT_WIZARD = "com.dorlenex.mdw.platform.doors.dxl.newproject_context";
   public static final String NEW_FILE_WIZARD = "com.dorlenex.mdw.platform.doors.dxl.newfile_context";
   public static final String LAUNCH = "com.dorlenex.mdw.platform.doors.dxl.launch_context";
   
   private DXLHelpContentsIds() {
   }
}
