/*
 * Marks elements with pending changes in DOORS trees. The model's operation stack decides whether
 * an element is dirty, and a dirty element gets a "> " prefix and a dark blue foreground. Each
 * call queries the stack afresh, so labels follow it only when the viewer refreshes.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

public class DirtyLabelDecorator extends BaseLabelProvider implements ILabelDecorator, IColorProvider {

   @Override
   public Image decorateImage(Image image, Object element) {
      return null;
   }

   @Override
   public String decorateText(String text, Object element) {
      if (isDirty(element)) {
         return "> " + text;
      }
      // Returning null keeps labels of clean elements undecorated.
      return null;
   }

   private boolean isDirty(Object element) {
      OperationStack stack = DoorsModelActivator.getDefault().getOperationStack();
      return stack.isDirty(element);
   }

   @Override
   public Color getForeground(Object element) {
      if (isDirty(element)) {
         // System colors belong to the display, so this decorator holds no colors of its own to
         // dispose.
         return PlatformUI.getWorkbench().getDisplay().getSystemColor(SWT.COLOR_DARK_BLUE);
      }
      return null;
   }

   @Override
   public Color getBackground(Object element) {
      return null;
   }

}
