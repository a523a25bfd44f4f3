/*
 * Extends an XMI-to-UML helper so that a reference read from a dynamic object during saving has
 * any dynamic objects in its value swapped for what UMLUtil.getBaseElement returns for them.
 * Single values and lists are both handled, and all other values pass through unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLHelperImplExt;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class MagicDrawSaveHelperImpl extends XMI2UMLHelperImplExt {

  public MagicDrawSaveHelperImpl(XMLResource xmiResource) {
    super(xmiResource);
  }

  public MagicDrawSaveHelperImpl(XMLResource xmiResource, XMI2UMLVersionRegistry registry) {
    super(xmiResource, registry);
  }

  @Override
  public Object getValue(EObject object, EStructuralFeature feature) {
    Object value = super.getValue(object, feature);
    // Conversion applies only to reference features of DynamicEObjectImpl owners; attribute
    // values, and features of any other object, come back exactly as the superclass returned them.
    if (object instanceof DynamicEObjectImpl && feature instanceof EReference) {
      value = convertBaseElement(value);
    }
    return value;
  }

  // Replaces stereotype applications (dynamic objects) by the UML elements they extend
  private Object convertBaseElement(Object value) {
    if (value instanceof List<?>) {
      // An empty list is returned as the same instance, so no copy is made when there is nothing
      // to convert.
      if (((List<?>) value).isEmpty()) {
        return value;
      } else {
        // A new list is filled rather than the returned one edited, so the superclass's list is
        // never modified; it keeps one entry per item, in the same order.
        BasicInternalEList<Object> list = new BasicInternalEList<>(Object.class);
        for (Object item : (List<?>) value) {
          if (item instanceof DynamicEObjectImpl) {
            list.add(UMLUtil.getBaseElement((DynamicEObjectImpl) item));
          } else {
            list.add(item);
          }
        }
        return list;
      }
    } else if (value instanceof DynamicEObjectImpl) {
      return UMLUtil.getBaseElement((DynamicEObjectImpl) value);
    }
    return value;
  }

}
