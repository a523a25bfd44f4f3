package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * MDW Instance-related utilities methods.
 */
public class EObjectUtils {

  /**
   * Tests if the given object can be adapted to a MDW instance.
   * 
   * @param object the object to adapt
   * @return <code>true</code> if it is possible to adapt the given object to a MDW instance, <code>false</code> otherwise.
   */
  public static boolean isInstanceAdaptable(Object object) {
    if (getAdapterInstance(object) != null) {
      return true;
    }
    return false;
  }

  /**
   * Returns the adapted MDW instance, if the given object can be adapted to a MDW instance, or <code>null</code> otherwise.
   * <p>
   * This method is safe to call with any kind of parameter but the resulting MDW instance can be <code>null</code>, generating a
   * <code>NullPointerException</code> at use time.
   * 
   * @param object the object to adapt
   * @return the adapted MDW instance, or <code>null</code>.
   */
  public static EObject getAdapterInstance(Object object) {
    // MDW objects are tried first; a removed instance yields null without falling back to the
    // plain EObject adapter.
    MDWObject adapted = (MDWObject) AdapterUtils.getAdapter(object, MDWObject.class);
    if (adapted != null) {
      if (adapted.eIsRemoved()) {
        return null;
      }
      return adapted;
    }
    else {
      // A plain EObject is accepted only when its package maps to a known metamodel.
      EObject adapted2 = (EObject) AdapterUtils.getAdapter(object, EObject.class);
      if (adapted2 != null) {
        if (getMetamodel(adapted2) == null) {
          return null;
        }
        return adapted2;
      }
    }
    return null;
  }

  /**
   * Gets the {@link Metamodel} corresponding to the instance metamodel or profile. This methods is safe to use even with a null
   * {@link EObject} parameter but the resulting {@link Metamodel} can be <code>null</code>.
   * 
   * @param object a EObject
   * @return the corresponding {@link Metamodel} or <code>null</code>.
   */
  public static Metamodel getMetamodel(EObject object) {
    // MDW objects know their own metamodel; other objects are looked up through their EPackage.
    if (object instanceof MDWObject) {
      return ((MDWObject) object).eMetamodel();
    }
    else {
      // Any failure, including a null object or a missing workbench or metamodel manager, becomes
      // a null result.
      try {
        EPackage ePackage = object.eClass().getEPackage();
        return (PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(ePackage));

      }
      catch (Throwable e) {
        return null;
      }
    }
  }

  /**
   * Gets the {@link MetaObject} describing the given {@link EObject}, or <code>null</code> if its class is not declared in a
   * supported metamodel.
   * 
   * @param object the {@link EObject} to get the {@link MetaObject} from.
   * @return the {@link MetaObject} describing the {@link EObject}, or <code>null</code> if its class is not declared in a
   *         supported metamodel.
   */
  public static MetaObject getMetaObject(EObject object) {
    // Internal MDW objects know their MetaObject directly; anything else is looked up by its
    // EClass.
    if (object instanceof InternalMDWObject) {
      return ((InternalMDWObject) object).eMetaObject();
    }
    else {
      // As above, any Throwable, including a failed cast to InternalMetamodelManager, yields null.
      try {
        InternalMetamodelManager manager = (InternalMetamodelManager) PlatformPlugin.getDefault().getWorkbench().getMetamodelManager();
        return manager.getMetaObject(object.eClass());
      }
      catch (Throwable e) {
        return null;
      }
    }
  }
}
