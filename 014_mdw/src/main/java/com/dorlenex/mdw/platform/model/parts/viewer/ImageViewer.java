/*
 * Draws one SWT image on a double-buffered canvas, stretched into the rectangle that the current
 * ScaleKind computes from the image bounds and the canvas client area. Setting the image, the
 * input or the scale stores the value and calls refresh, which asks the canvas to redraw. The
 * paint listener then calls paint, which reads those fields at paint time, so the latest values
 * are always drawn. Nothing is drawn while the image is null or disposed.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * A canvas showing one image, scaled according to a {@link ScaleKind} (natural size by default).
 * The viewer does not own the image given to {@link #setImage(Image)}. Its input is the image; it
 * has no selection.
 */
public class ImageViewer extends Viewer {

   private final Canvas canvas;
   private Image image;
   private ScaleKind scale = ScaleKind.valueOf(1.0);

   public ImageViewer(Composite parent, int style) {
      // SWT.DOUBLE_BUFFERED is added to the caller's style so each redraw is painted off screen
      // first and a stretched image does not flicker.
      this.canvas = new Canvas(parent, style | SWT.DOUBLE_BUFFERED);
      this.canvas.addPaintListener(new PaintListener() {
         public void paintControl(PaintEvent e) {
            paint(e);
         }
      });
   }

   private void paint(PaintEvent e) {
      // Checked first because getDrawingBounds reads image.getBounds() and so needs a live image;
      // in this class it is called only from here.
      if ((image == null) || image.isDisposed()) {
         return;
      }
      Rectangle imageBounds = image.getBounds();
      Rectangle bounds = getDrawingBounds();
      // The whole source rectangle of the image is copied into the drawing bounds, so the gc
      // scales it: a 100x50 image with bounds of 200x100 is drawn twice as large.
      e.gc.drawImage(image, imageBounds.x, imageBounds.y, imageBounds.width, imageBounds.height, bounds.x, bounds.y, bounds.width, bounds.height);
   }

   /**
    * The area the image is drawn in: the image bounds scaled into the client area of the control.
    */
   protected Rectangle getDrawingBounds() {
      return getScale().getScaledBounds(image.getBounds(), canvas.getClientArea());
   }

   public Control getControl() {
      return canvas;
   }

   public Display getDisplay() {
      return canvas.getDisplay();
   }

   public Image getImage() {
      return image;
   }

   public void setImage(Image image) {
      this.image = image;
      refresh();
   }

   @Override
   public Object getInput() {
      return image;
   }

   /**
    * An image input is shown; any other input clears the viewer.
    */
   @Override
   public void setInput(Object input) {
      setImage((input instanceof Image) ? (Image) input : null);
   }

   @Override
   public ISelection getSelection() {
      return StructuredSelection.EMPTY;
   }

   @Override
   public void setSelection(ISelection selection, boolean reveal) {
      // nothing to select in an image
   }

   public ScaleKind getScale() {
      return scale;
   }

   public void setScale(ScaleKind scale) {
      this.scale = scale;
      refresh();
   }

   /**
    * Repaints the control.
    */
   @Override
   public void refresh() {
      // Setters can run after the canvas is gone, and redraw on a disposed widget throws, so the
      // call is skipped then.
      if (!canvas.isDisposed()) {
         canvas.redraw();
      }
   }
}
