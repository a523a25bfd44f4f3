/*
 * Base class for this plugin's persistent delayed operations. It fixes the plugin id and adds
 * helpers that turn a DoorsObjectReference into a display label and a path, and that test whether
 * a workspace element covers the reference. Every helper resolves the reference with a null
 * monitor and replaces a CoreException with a fallback value instead of rethrowing it.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsObjectReference;
import com.dorlenex.mdw.platform.doors.model.operations.PersistentDelayedOperation;

import org.eclipse.core.runtime.CoreException;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public abstract class DefaultPersistentDelayedOperation extends PersistentDelayedOperation {

  protected DefaultPersistentDelayedOperation() {
    super();
  }

  public DefaultPersistentDelayedOperation(Attributes attributes) throws SAXException {
    super(attributes);
  }

  protected final String getPluginId() {
    return "com.dorlenex.mdw.platform.doors.model";
  }
  
  /**
   * A resolved id gives "{number} " followed by the object's toString. An unresolved one gives,
   * for absolute number 42, "Object 42 <unloaded>". A resolution failure gives null.
   */
  protected String getElementName(DoorsObjectReference reference) {
    try {
      DoorsObjectID id = reference.resolveId(null);
      if (id.isResolved()) {
        DoorsObject object = reference.resolveObject(null);
        StringBuilder result = new StringBuilder();
        result.append('{').append(object.getNumber()).append('}');
        result.append(' ').append(object);
        return result.toString();
      }
      else {
        return "Object " + id.getAbsoluteNumber() + " <unloaded>";
      }
    } catch (CoreException e) {
      return null;
    }  
  }

  /**
   * Returns the empty string instead of null when resolution fails.
   */
  protected String getElementPath(DoorsObjectReference reference) {
    try {
      return reference.resolveId(null).getFullName();
    } catch (CoreException e) {
      return "";
    }
  }

  /**
   * True when the element is the referenced object, its module, or a folder that holds it, at any
   * depth. Resolution failures count as not dirty.
   */
  protected boolean isDirty(DoorsObjectReference reference, Object element) {
    try {
      DoorsObjectID id = reference.resolveId(null);
      if (element instanceof DoorsObject) {
        return id.equals(((DoorsObject) element).getId());
      } else if (element instanceof DoorsModule) {
        return id.getFullName().equals(((DoorsModule) element).getFullName());
      } else if (element instanceof DoorsFolder) {
        String folderName = ((DoorsFolder) element).getFullName();
        // The trailing '/' keeps sibling names apart: folder "/p/a" matches "/p/a/m" but not
        // "/p/ab/m", and "/p/a/" is used unchanged.
        return id.getFullName().startsWith(folderName.endsWith("/") ? folderName : folderName + "/");
      }
      return false;
    } catch (CoreException e) {
      return false;
    }
  }
}
