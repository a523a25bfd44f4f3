/*
 * Shows a model item as an expandable rectangle. Its container is a GradientFigure painted from
 * the property store and framed by a one-pixel LineBorder coloured from the foreground property.
 * setProperty defers to the inherited handling and then brings the border back in line with the
 * store.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.ToolbarLayout;

/**
 * Rectangle figure that can be expanded or collapsed.
 */
public class RectangleFigure extends AbstractExpandableFigure implements ModelFigure {

  /**
   * Reads the store on every paint, so fill style and colour changes show without rebuilding the
   * figure.
   */
  private class GradientFigure extends Figure implements SelectableFigure {

    private boolean selected;

    @Override
    public void setSelected(boolean value) {
      this.selected = value;
      repaint();
    }

    @Override
    protected void paintFigure(Graphics g) {
      super.paintFigure(g);
      propertyStore.paintUsingColorProperties(g, this, this.selected, getBounds());
    }
  }

  private final Object data;
  private final LineBorder lineBorder;

  /**
   * Creates the rectangle.
   * @param data model item
   */
  public RectangleFigure(Object data) {
    this.data = data;

    GradientFigure container = new GradientFigure();
    container.setOpaque(true);

    this.lineBorder = new LineBorder(propertyStore.createColor(getProperty(PropertyFigure.FOREGROUND_PROPERTY)));
    container.setBorder(this.lineBorder);
    setContainer(container);

    ToolbarLayout layout = new ToolbarLayout();
    layout.setMinorAlignment(ToolbarLayout.ALIGN_TOPLEFT);
    container.setLayoutManager(layout);

    // Setting gradient through initProperty also makes it the value getDefault reports for this
    // figure.
    propertyStore.initProperty(PropertyFigure.FILL_STYLE_PROPERTY, PropertyFigure.GRADIENT);
  }

  public Object getData() {
    return data;
  }

  public void setProperty(String name, String value) {
    super.setProperty(name, value);

    // The border is reapplied after every property change, not only line style ones; a line style
    // of none removes it.
    if (propertyStore.noLine()) {
      getContainer().setBorder(null);
    } else {
      getContainer().setBorder(this.lineBorder);
    }

    if (PropertyFigure.FOREGROUND_PROPERTY.equals(name)) {
      // The kept border is recoloured in place, so reattaching it after noLine turns false shows
      // the latest colour.
      lineBorder.setColor(propertyStore.createColor(getProperty(PropertyFigure.FOREGROUND_PROPERTY)));
    }
  }
}
