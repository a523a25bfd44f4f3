/*
 * Chooses the view factory for DOORS nodes from the semantic hint, using the same DoorsViewType
 * keys as DoorsEditPartProvider.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.core.providers.AbstractViewProvider;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.BasicNodeViewFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A <code>ViewProvider</code> providing the DOORS views.
 */
public class DoorsViewProvider extends AbstractViewProvider {

  /**
   * Filled once in the static block and shared by all instances. The object shape uses
   * DoorsViewFactory, while its name label uses GMF's BasicNodeViewFactory.
   */
  private static final Map<String, Class<?>> nodeMap = new HashMap<String, Class<?>>();
  static {
    nodeMap.put(DoorsViewType.OBJECT, DoorsViewFactory.class);
    nodeMap.put(DoorsViewType.OBJECT_NAME, BasicNodeViewFactory.class);
  }

  @Override
  @SuppressWarnings("rawtypes")
  protected Class getNodeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint) {
    Class<?> clazz = null;
    // A null or empty hint returns null without consulting the map.
    if (semanticHint != null && semanticHint.length() > 0) {
      clazz = nodeMap.get(semanticHint);
    }
    return clazz;
  }

}
