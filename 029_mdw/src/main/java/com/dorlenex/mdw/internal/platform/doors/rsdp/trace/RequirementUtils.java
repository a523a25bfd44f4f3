/*
 * Reads and writes the two View annotations that DOORS shapes rely on: the object's URL, used to
 * re-resolve the object, and a copy of its text, used when the object cannot be resolved.
 * Resolution goes through DoorsObjectReference with no progress monitor.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import com.ibm.xtools.traceability.internal.diagram.ViewAnnotationUtil;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsObjectReference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.gmf.runtime.notation.View;

/**
 * An helper class to manage requirement stored in View Annotations.
 */
class RequirementUtils {

  private RequirementUtils() {
  }

  static void setRequirement(View view, com.dorlenex.mdw.metamodel.doors.Object object) {
    ViewAnnotationUtil.setAnnotationDetail(view, "doorsRequirement", "url", object.getURL()); //$NON-NLS-1$
  }

  /**
   * Returns null for a missing or empty URL, for an object that does not resolve, or for any
   * exception during resolution, so callers see only an Object or null.
   */
  static com.dorlenex.mdw.metamodel.doors.Object getRequirement(View view) {
    String url = ViewAnnotationUtil.getAnnotationDetail(view, "doorsRequirement", "url"); //$NON-NLS-1$
    if (url == null || url.length() == 0) {
      return null;
    }
    try {
      DoorsObject object = DoorsObjectReference.create(url).resolveObject(null);
      if (object == null) {
        return null;
      } else {
        return (com.dorlenex.mdw.metamodel.doors.Object) object.getAdapter(MDWObject.class);
      }
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * The URL is resolved again on every call, and a CoreException counts as unresolved.
   */
  static boolean isResolved(com.dorlenex.mdw.metamodel.doors.Object object) {
    try {
      if (DoorsObjectReference.create(object.getURL()).resolveObject(null) != null) {
        return true;
      }
    } catch (CoreException e) {
      // ignore
    }
    return false;
  }

  static String getRequirementText(com.dorlenex.mdw.metamodel.doors.Object object) {
    // The displayed text is whatever the metamodel object's toString yields.
    return object.toString();
  }

  static String getRequirementText(View view) {
    return ViewAnnotationUtil.getAnnotationDetail(view, "requirement", "text"); //$NON-NLS-1$
  }

  static void setRequirementText(View view, String text) {
    ViewAnnotationUtil.setAnnotationDetail(view, "requirement", "text", text);
  }
}
