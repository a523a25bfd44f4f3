/*
 * Draws an ellipse with a wrapping text label centred in a border layout inside a 5-pixel margin,
 * and keeps the model object it stands for. The font and fontColor properties are applied to that
 * label. The inner ellipse fills with the selection colours while it is selected and otherwise
 * with the background colour from the inherited property store.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MarginBorder;

public class EllipseTextFigure extends AbstractExpandableFigure implements ModelFigure {

   private final Object data;
   private final WrapLabel label;

   public EllipseTextFigure(Object data, String text) {
      this.data = data;
      GradientFigure container = new GradientFigure();
      container.setOpaque(true);
      container.setBorder(new MarginBorder(5,5,5,5));
      container.setLayoutManager(new BorderLayout());
      setContainer(container);
      
      this.label = new WrapLabel(text);
      container.add(this.label, BorderLayout.CENTER);
   }

   @Override
   public Object getData() {
      return this.data;
   }

   @Override
   public void setProperty(String name, String value) {
      // The superclass handles every property first; for font and fontColor the label is also
      // updated, because it holds its own font and colour.
      super.setProperty(name, value);
      if ("font".equals(name)) {
         this.label.setFont(this.propertyStore.createFont(value));
      }
      if ("fontColor".equals(name)) {
         this.label.setForegroundColor(this.propertyStore.createColor(value));
      }
   }

   private class GradientFigure extends Ellipse implements SelectableFigure {

      private boolean selected;

      @Override
      public void setSelected(boolean value) {
         this.selected = value;
         // Repainting here makes the new selection fill show at once, without waiting for another
         // change.
         repaint();
      }

      @Override
      protected void fillShape(Graphics g) {
         if (this.selected) {
            g.setForegroundColor(SELECTION_FOREGROUND_COLOR);
            g.setBackgroundColor(SELECTION_BACKGROUND_NO_GRADIENT_COLOR);
         }
         else {
            g.setBackgroundColor(propertyStore.getBackgroundColor());
         }
         super.fillShape(g);
      }
   }
}
