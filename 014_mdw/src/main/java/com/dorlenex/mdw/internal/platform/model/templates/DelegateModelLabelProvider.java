/*
 * Passes the text, image, colors and font of each element on to a ModelLabelProvider held as the
 * delegate. It also implements the JFace color and font provider interfaces, so viewers ask it for
 * those. It does not override dispose, so disposing it runs only LabelProvider's own cleanup, and
 * the delegate stays usable by its owner.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Labels elements with a label provider owned by someone else: disposing this provider leaves the
 * delegate alone.
 */
class DelegateModelLabelProvider extends LabelProvider implements IColorProvider, IFontProvider {

   /**
    * Set once at construction; every call is passed to it unchanged, null elements included.
    */
   private final ModelLabelProvider delegate;

   DelegateModelLabelProvider(ModelLabelProvider delegate) {
      this.delegate = delegate;
   }

   @Override
   public String getText(Object element) {
      return delegate.getText(element);
   }

   @Override
   public Image getImage(Object element) {
      return delegate.getImage(element);
   }

   public Color getForeground(Object element) {
      return delegate.getForeground(element);
   }

   public Color getBackground(Object element) {
      return delegate.getBackground(element);
   }

   public Font getFont(Object element) {
      return delegate.getFont(element);
   }
}
