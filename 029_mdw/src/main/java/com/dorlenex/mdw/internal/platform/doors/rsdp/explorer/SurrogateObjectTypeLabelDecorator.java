/*
 * Appends a DOORS surrogate object's type, read from its "_Surrogate Type" attribute, to its text
 * label, and leaves images untouched.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.explorer;

import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.IdentifiedSurrogateData;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class SurrogateObjectTypeLabelDecorator extends LabelProvider implements ILabelDecorator {

  public SurrogateObjectTypeLabelDecorator() {
    super();
  }

  public Image decorateImage(Image image, Object element) {
    return null;
  }

  /**
   * Returns null, meaning no decoration, unless the element is a surrogate DoorsObject with
   * identified surrogate data and a non-empty type. For example, text "Req 1" with type "Class"
   * becomes "Req 1 (Class)".
   */
  public String decorateText(String text, Object element) {
    if (element instanceof DoorsObject) {
      DoorsObject object = (DoorsObject) element;
      if (object.isSurrogate() && object.getSurrogateData() instanceof IdentifiedSurrogateData) {
        IdentifiedSurrogateData surrogateData = (IdentifiedSurrogateData) object.getSurrogateData();
        String type = surrogateData.getAttributeValue("_Surrogate Type");
        if (type != null && type.length() != 0) {
          return text + " (" + type + ")";
        }
      }
    }
    return null;
  }

}
