/*
 * Abstract native window handle that reads class name, title and visibility, sets text, closes or
 * raises the window, and walks the tree through getChildWindow and getNextWindow.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.os;

public abstract class WindowHandle {

  /**
   * The package-private constructor keeps implementations inside this package.
   */
  WindowHandle() {
  }

  @Override
  public abstract int hashCode();

  @Override
  public abstract boolean equals(Object other);

  public abstract boolean isVisible();

  public abstract String getClassName();

  public abstract String getText();

  public abstract void setText(String text);

  public abstract void close();

  public abstract boolean bringToTop();

  public abstract WindowHandle getChildWindow();

  public abstract WindowHandle getNextWindow();

}
