/*
 * Appends a DOORS module's baseline in brackets after its label text, as text + " [" + baseline +
 * "]". When the baseline is missing or is DoorsBaseline.CURRENT, the label is left as it is.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsBaseline;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class BaselineLabelDecorator extends LabelProvider implements ILabelDecorator {

   @Override
   public Image decorateImage(Image image, Object element) {
      // Returning null tells the decorator manager to keep the image unchanged; decorateText
      // returns null for the same reason.
      return null;
   }

   @Override
   public String decorateText(String text, Object element) {
      if (element instanceof DoorsModule) {
         DoorsModuleInfo info = ((DoorsModule) element).getAdapter(DoorsModuleInfo.class);
         DoorsBaseline baseline = info.getBaseline();
         if (baseline != null && baseline != DoorsBaseline.CURRENT) {
            return text + " [" + baseline + "]";
         }
      }
      return null;
   }

}
