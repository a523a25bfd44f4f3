package com.dorlenex.mdw.platform.model.diagrams.viewer;

import java.util.Set;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * A simple label that is aware of its corresponding model item and has some properties stored.
 */
public class ModelLabelFigure extends Label implements ModelFigure, PropertyFigure {

  private final Object data;
  private boolean selected;
  protected PropertyFigureStore propertyStore;
  private Border lineBorder;

  /**
   * Creates the label
   * @param data model item
   */
  public ModelLabelFigure(Object data) {
    // Every constructor repeats these steps so that any form of the label can take keyboard focus.
    setFocusTraversable(true);
    setRequestFocusEnabled(true);
    this.data = data;
    // The store starts with the defaults from PropertyFigureStore; nothing is applied to the label
    // until setProperty is called.
    this.propertyStore = new PropertyFigureStore(this);
  }

  /**
   * Creates the label
   * @param data model item
   * @param text text displayed in the label figure
   */
  public ModelLabelFigure(Object data, String text) {
    super(text);
    setFocusTraversable(true);
    setRequestFocusEnabled(true);
    this.data = data;
    this.propertyStore = new PropertyFigureStore(this);
  }

  /**
   * Creates the label
   * @param data model item
   * @param icon image of the label figure
   */
  public ModelLabelFigure(Object data, Image icon) {
    super(icon);
    setFocusTraversable(true);
    setRequestFocusEnabled(true);
    this.data = data;
    this.propertyStore = new PropertyFigureStore(this);
  }

  /**
   * Creates the label
   * @param data model item
   * @param text text displayed in the label figure
   * @param icon image of the label figure
   */
  public ModelLabelFigure(Object data, String text, Image icon) {
    super(text, icon);
    setFocusTraversable(true);
    setRequestFocusEnabled(true);
    this.data = data;
    this.propertyStore = new PropertyFigureStore(this);
  }

  public Object getData() {
    return data;
  }

  public void setSelected(boolean value) {
    this.selected = value;
    repaint();
  }

  public String getDefault(String name) {
    return this.propertyStore.getDefault(name);
  }

  public String getProperty(String name) {
    return this.propertyStore.getProperty(name);
  }

  public Set<String> getPropertyNames() {
    return this.propertyStore.getPropertyNames();
  }

  public boolean isEditableProperty(String name) {
    return this.propertyStore.isEditableProperty(name);
  }

  /**
   * The value is stored first, then only the look tied to that name is refreshed. Other names are
   * stored but change nothing visible. name must not be null.
   */
  public void setProperty(String name, String value) {
    this.propertyStore.setProperty(name, value);

    if (name.equals(FONT_PROPERTY)) {
      setFont(this.propertyStore.createFont(value));
    }

    if (name.equals(BACKGROUND_PROPERTY)) {
      setBackgroundColor(this.propertyStore.createColor(value));
    }

    if (name.equals(FONT_COLOR_PROPERTY)) {
      setForegroundColor(this.propertyStore.createColor(value));
    }

    // A new foreground always installs a 1-pixel border in that color.
    if (name.equals(FOREGROUND_PROPERTY)) {
      lineBorder = new LineBorder(this.propertyStore.createColor(value), 1);
      setBorder(this.lineBorder);
    }

    // Solid rebuilds the border from the stored foreground color; any other style removes the
    // border.
    if (name.equals(LINE_STYLE_PROPERTY)) {

      if (this.propertyStore.isSolidLine()) {
        lineBorder = new LineBorder(this.propertyStore.getLineColor(), 1);
        setBorder(this.lineBorder);
      } else {
        setBorder(null);
      }
    }
  }

  /**
   * The gradient is filled before the label paints, so the text lands on top. The foreground is
   * restored so the text is not drawn in the selection color.
   */
  @Override
  protected void paintFigure(Graphics g) {

    // draw a selection gradient if the label is selected
    if (this.selected) {
      Color defaultForeground = g.getForegroundColor();
      g.setForegroundColor(SELECTION_FOREGROUND_COLOR);
      g.setBackgroundColor(SELECTION_BACKGROUND_NO_GRADIENT_COLOR);
      g.fillGradient(getBounds(), true);
      g.setForegroundColor(defaultForeground);
    }

    super.paintFigure(g);
  }

}
