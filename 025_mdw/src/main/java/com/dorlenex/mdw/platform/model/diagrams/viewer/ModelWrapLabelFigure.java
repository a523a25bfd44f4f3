/*
 * Wraps a model item in a wrapping text label whose look follows a PropertyFigureStore.
 * setProperty writes into the store and then pushes the matching font, colour, opacity or border
 * onto the figure. paintFigure reads the store at paint time and picks one of three paths: a
 * selection gradient, a hand-drawn gradient background with text, or the inherited label painting.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import java.util.Set;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.resource.StringConverter;
import org.eclipse.swt.graphics.Color;

public class ModelWrapLabelFigure extends WrapLabel implements ModelFigure, PropertyFigure {

  private final Object data;
  private boolean selected;
  private Border lineBorder;
  protected PropertyFigureStore propertyStore;

  /**
   * Creates the label
   * @param data model item
   * @param s text displayed in the label figure
   */
  public ModelWrapLabelFigure(Object data, String s) {
    super(s);
    setFocusTraversable(true);
    setRequestFocusEnabled(true);
    this.data = data;
    this.propertyStore = new PropertyFigureStore(this);
    // initProperty writes both the current and default value, so getDefault also reports light
    // gray for this label. No border is made here; one appears only once FOREGROUND_PROPERTY or
    // LINE_STYLE_PROPERTY is set.
    this.propertyStore.initProperty(FOREGROUND_PROPERTY,StringConverter.asString(ColorConstants.lightGray.getRGB()));
  }

  public Object getData() {
    return data;
  }

  public void setSelected(boolean value) {
    this.selected = value;
    repaint();
  }

  @Override
  protected void paintFigure(Graphics graphics) {

    // draw a selection gradient if the label is selected
    if (this.selected) {
      Color defaultForeground = graphics.getForegroundColor();
      graphics.setForegroundColor(SELECTION_FOREGROUND_COLOR);
      graphics.setBackgroundColor(SELECTION_BACKGROUND_NO_GRADIENT_COLOR);
      graphics.fillGradient(getBounds(), true);
      graphics.setForegroundColor(defaultForeground);

      super.paintFigure(graphics);
    }

    else {

      // The inherited painting cannot draw a gradient fill, so this branch paints the label by
      // hand: selection highlight, focus rectangle, gradient background, then text.
      if (this.propertyStore.isGradientFill()) {

        if (isSelected()) {
          graphics.pushState();
          graphics.setBackgroundColor(ColorConstants.menuBackgroundSelected);
          graphics.fillRectangle(getSelectionRectangle());
          graphics.popState();
          graphics.setForegroundColor(ColorConstants.white);
        }

        if (hasFocus()) {
          graphics.pushState();
          graphics.setXORMode(true);
          graphics.setForegroundColor(ColorConstants.menuBackgroundSelected);
          graphics.setBackgroundColor(ColorConstants.white);
          graphics.drawFocus(getSelectionRectangle().resize(-1, -1));
          graphics.popState();
        }

        if (isOpaque()) {
          Color defaultForeground = graphics.getForegroundColor();
          graphics.setForegroundColor(this.propertyStore.getBackgroundColor());
          // With vertical set to true, the gradient runs from the background colour at the top to
          // the gradient colour at the bottom of the bounds.
          graphics.setBackgroundColor(this.propertyStore.getBackgroundColorGradient());
          graphics.fillGradient(getBounds(), true);
          graphics.setForegroundColor(defaultForeground);
        }

        Rectangle figBounds = getBounds();
        // Text is painted relative to the figure's top-left corner, so the origin is moved there
        // and back afterwards; leaving it moved would shift everything painted later with this
        // Graphics.
        graphics.translate(figBounds.x, figBounds.y);

        String subString = getSubStringText();
        if (subString.length() > 0) {
          if (!isEnabled()) {
            graphics.translate(1, 1);
            graphics.setForegroundColor(ColorConstants.buttonLightest);
            paintText(graphics, subString);
            graphics.translate(-1, -1);
            graphics.setForegroundColor(ColorConstants.buttonDarker);
          }
          else {
            paintText(graphics, subString);
          }
        }
        graphics.translate(-figBounds.x, -figBounds.y);
      } else {
        super.paintFigure(graphics);
      }
    }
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

  public void setProperty(String name, String value) {
    this.propertyStore.setProperty(name, value);
    if (name.equals(FILL_STYLE_PROPERTY)) {
      // The label is opaque for a solid or gradient fill and transparent for none. For example,
      // fillStyle gradient makes isOpaque true, which lets paintFigure draw the gradient
      // background.
      setOpaque(this.propertyStore.isSolidFill() || this.propertyStore.isGradientFill());
    }

    if (name.equals(FONT_PROPERTY)) {
      setFont(this.propertyStore.createFont(value));
    }

    if (name.equals(BACKGROUND_PROPERTY)) {
      setBackgroundColor(this.propertyStore.getBackgroundColor());
    }

    // A new foreground colour replaces the border only while the line style is solid. Otherwise it
    // just waits in the store until LINE_STYLE_PROPERTY switches to solid and rebuilds the border
    // from it.
    if (name.equals(FOREGROUND_PROPERTY)) {

      if (this.propertyStore.isSolidLine()) {
        lineBorder = new LineBorder(this.propertyStore.createColor(value), 1);
        setBorder(this.lineBorder);
      }
    }

    if (name.equals(LINE_STYLE_PROPERTY)) {

      if (this.propertyStore.isSolidLine()) {
        lineBorder = new LineBorder(this.propertyStore.getLineColor(), 1);
        setBorder(this.lineBorder);
      } else {
        setBorder(null);
      }
    }

    if (name.equals(FONT_COLOR_PROPERTY)) {
      setForegroundColor(this.propertyStore.createColor(this.propertyStore.getProperty(FONT_COLOR_PROPERTY)));
    }
  }
}
