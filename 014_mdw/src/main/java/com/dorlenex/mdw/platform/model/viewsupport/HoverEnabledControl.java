package com.dorlenex.mdw.platform.model.viewsupport;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Interface to be applied over viewers or controls to allow to implement a Mouse Hover handler in a
 * generic way.
 * <p>
 * The hovered item is computed, then that item can be used to compute and set the tooltip of that viewer or
 * control.
 * </p>
 */
public interface HoverEnabledControl {

  /**
   * Exposed item that should be checked for tool tip display on mouse hover
   * <p>
   * This class allows to return information about the items in a viewer in a generic way as it has to be
   * implemented by the underlying viewer.
   * </p>
   */
  public static class Item {

    private final Object data;
    private final Rectangle bounds;

    /**
     * Create a new exposed item
     * @param data arbitrary data representing, mapping to that item.
     * @param bounds the bounds of the item.
     */
    public Item(Object data, Rectangle bounds) {
      this.data = data;
      // Both values are stored as given. A caller that later changes the Rectangle also changes
      // what getBounds returns, because the same instance is handed back.
      this.bounds = bounds;
    }

    /**
     * Returns the data representing the item
     * @return the data
     */
    public Object getData() {
      return this.data;
    }

    /**
     * Returns the bounds of the item
     * @return the bounds
     */
    public Rectangle getBounds() {
      // This returns the stored instance, so a caller that changes it also changes this item.
      return this.bounds;
    }
  }

  /**
   * Returns the currently selected item
   * @return the selected item
   */
  public Item getSelectedItem();

  /**
   * Returns the item matching the given position
   * @param point the coordinates of the point
   * @return the item, or <code>null</code>
   */
  public Item getItem(Point point);
}
