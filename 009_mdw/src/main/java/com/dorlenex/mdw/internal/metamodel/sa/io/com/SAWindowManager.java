/*
 * Tells whether a visible System Architect main window is open among the desktop's top-level
 * windows, and finds a dialog titled "System Architect", logs its child windows' text as warnings
 * and closes it. All methods are static and get windows from WindowManager. Child windows are
 * walked by taking getChildWindow and then following getNextWindow until it returns null.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.sa.io.os.WindowHandle;
import com.dorlenex.mdw.internal.metamodel.sa.io.os.WindowManager;

/**
 * Tools to check availability of System Architect when using automation API in Java SWT.
 */
class SAWindowManager {

  /**
   * Returns true at the first visible top-level window that passes isSystemArchitect. Returns
   * false if the desktop has no children or none match.
   */
  static boolean hasSystemArchitectWindow() {
    WindowHandle parent = WindowManager.getInstance().getDesktopWindow();
    for (WindowHandle child = parent.getChildWindow(); child != null; child = child.getNextWindow()) {
      if (child.isVisible() && isSystemArchitect(child)) {
        return true;
      }
    }
    return false;
  }

  private static boolean isSystemArchitect(WindowHandle hwnd) {
    String className = hwnd.getClassName();
    String text = hwnd.getText();
    // The class name must equal "ThunderRT6MDIForm" and the title must contain "System Architect".
    // The emptiness check runs before contains is called.
    if ("ThunderRT6MDIForm".equals(className) && !StringUtils.isEmpty(text) && text.contains("System Architect")) {
      return true;
    }
    return false;
  }

  static void logAndCloseDialog(Logger logger) {
    WindowHandle hwnd = WindowManager.getInstance().findWindow("#32770", "System Architect");
    if (hwnd != null) {
      SAWindowManager.logText(hwnd, logger);
      hwnd.close();
    }
  }

  /**
   * Each findWindowEx call starts again from the first child and returns the sibling after hwnd,
   * so the loop visits every child once. Empty texts and "OK" are not logged.
   */
  private static void logText(WindowHandle parentHwnd, Logger logger) {
    for (WindowHandle hwnd = findWindowEx(parentHwnd, null, null, null); hwnd != null; hwnd = findWindowEx(parentHwnd,
        hwnd, null, null)) {
      String text = hwnd.getText();
      if (text != null && text.length() != 0 && !text.equals("OK")) {
        logger.warning(text);
      }
    }
  }

  private static WindowHandle findWindowEx(WindowHandle handle, WindowHandle childAfterHandle, String className,
      String titleName) {
    WindowHandle previousChild = null;
    for (WindowHandle child = handle.getChildWindow(); child != null; child = child.getNextWindow()) {
      // When childAfterHandle is given, a child is eligible only if the previous sibling equals
      // it, so the result is the first match after that handle. A null filter matches any window.
      if ((childAfterHandle == null || childAfterHandle.equals(previousChild))
          && (className == null || className.equals(child.getClassName()))
          && (titleName == null || titleName.equals(child.getText()))) {
        return child;
      }
      previousChild = child;
    }
    return null;
  }

  private SAWindowManager() {
  }

}
