/*
 * Maps GMF notation views of DOORS shapes to their edit part classes, keyed by the view's type
 * string from DoorsViewType.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.gmf.runtime.diagram.ui.services.editpart.AbstractEditPartProvider;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A <code>AbstractEditPartProvider</code> providing EditPart instances.
 */
public class DoorsEditPartProvider extends AbstractEditPartProvider {

  private final Map<String, Class<?>> shapeMap = new HashMap<String, Class<?>>();

  public DoorsEditPartProvider() {
    shapeMap.put(DoorsViewType.OBJECT, ObjectEditPart.class);
    shapeMap.put(DoorsViewType.OBJECT_NAME, ObjectTextEditPart.class);
  }

  @Override
  @SuppressWarnings("rawtypes")
  protected Class getNodeEditPartClass(View view) {
    String type = view.getType();
    // A view with any other type, or with a null type, finds no entry, so null is returned.
    Class<?> clazz = shapeMap.get(type);
    return clazz;
  }
}
