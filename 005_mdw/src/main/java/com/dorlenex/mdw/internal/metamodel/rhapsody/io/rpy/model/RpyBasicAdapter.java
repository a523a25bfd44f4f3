/*
 * EMF adapter that reacts only to proxy resolution. When a reference resolves from one MDWObject
 * to another, every set attribute of the proxy whose name starts with "is" is copied onto the
 * resolved object. It keeps no target and matches no type, so it relies on being attached to each
 * notifier directly.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RpyBasicAdapter implements Adapter {

  // configuration information such as options selected by user for import
  ReaderConfiguration configuration;

  public RpyBasicAdapter(ReaderConfiguration configuration) {
    this.configuration = configuration;
  }
  
  public void notifyChanged(Notification notification) {
    try {
      if (notification instanceof ENotificationImpl) {
        ENotificationImpl eNotification = (ENotificationImpl) notification;
        if (eNotification.getEventType() == Notification.RESOLVE) {
          Object link = eNotification.getFeature();
          // In an EMF RESOLVE notification the old value is the proxy and the new value is the
          // resolved object. Plain attributes and non-MDWObject values are ignored.
          if (link instanceof EReference && eNotification.getOldValue() instanceof MDWObject && eNotification.getNewValue() instanceof MDWObject) {
            transferAttributes((MDWObject) eNotification.getOldValue(), (MDWObject) eNotification.getNewValue());
          }
        }
      }
    } catch (Exception e) {
      // the adapter is not supposed to fail
      if (configuration._verbose) {
        this.configuration.getLogger().error("notifyChanged: " + notification.toString(), e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void transferAttributes(MDWObject oldObject, MDWObject newObject) {
    // The features come from the proxy's class, so the resolved object must accept each chosen
    // feature. Otherwise the exception ends the whole copy and reaches the catch above.
    List<EStructuralFeature> features = new ArrayList<EStructuralFeature>(oldObject.eClass().getEAllStructuralFeatures());
    for (Object object: features) {
      // References are never copied, nor are attributes left unset on the proxy. For example, a
      // set "isAbstract" is copied and a set "name" is not.
      if (object instanceof EAttribute && oldObject.eIsSet((EStructuralFeature) object) && isTransferable(oldObject.eClass().getName(), object)) {
        Object newValue = oldObject.eGet((EStructuralFeature) object);
        if (configuration._verbose) {
          this.configuration.getLogger().debug("notifyChanged: feature=" + ((EStructuralFeature) object).getName() + ", oldObject=" + oldObject.getClass().getSimpleName() + ", newObject=" + newObject.getClass().getSimpleName() + ", value=" + newValue);
        }
        newObject.eSet((EStructuralFeature) object, newValue);
      }
    }
  }

  private boolean isTransferable(String eClassName, Object feature) {
    // The decision rests only on the attribute's name prefix; the class name plays no part.
    if (((EAttribute) feature).getName().startsWith("is")) {
      return true;
    }
    return false;
  }
  
  /**
   * No target is tracked, and setTarget ignores its argument.
   */
  public Notifier getTarget() {
    return null;
  }

  public void setTarget(Notifier newTarget) {
  }

  public boolean isAdapterForType(Object type) {
    return false;
  }
}
