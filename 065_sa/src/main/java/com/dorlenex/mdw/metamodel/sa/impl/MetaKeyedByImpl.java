/*
 * Holds an element with three string attributes. They can be read and written through typed
 * getters and setters or through EMF's reflective eGet, eSet, eUnset and eIsSet, which switch on
 * SaPackage feature ids and pass other ids to EncyclopediaElementImpl. All three attributes follow
 * one pattern: each has a non-null default, setters notify listeners after storing the value, and
 * an attribute counts as set exactly when its value differs from its default.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.metamodel.sa.MetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class MetaKeyedByImpl extends EncyclopediaElementImpl implements MetaKeyedBy {

  /**
   * Default shared by eUnset, which restores it, and eIsSet, which compares against it.
   */
  protected static final String META_KEY_FROM_NAME_EDEFAULT = "";

  /**
   * Starts at its default, so a new instance reports this attribute as unset.
   */
  protected String metaKeyFromName = META_KEY_FROM_NAME_EDEFAULT;

  protected static final String META_KEY_KEYED_NAME_EDEFAULT = "";

  protected String metaKeyKeyedName = META_KEY_KEYED_NAME_EDEFAULT;

  protected static final String META_KEY_QUALIFIABLE_EDEFAULT = "";

  protected String metaKeyQualifiable = META_KEY_QUALIFIABLE_EDEFAULT;

  protected MetaKeyedByImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return SaPackage.Literals.META_KEYED_BY;
  }

  public String getMetaKeyFromName() {
    return metaKeyFromName;
  }

  /**
   * No check for equal values: setting the current value again still stores it and sends a SET
   * notification whose old and new values match.
   */
  public void setMetaKeyFromName(String newMetaKeyFromName) {
    String oldMetaKeyFromName = metaKeyFromName;
    metaKeyFromName = newMetaKeyFromName;
    if (eNotificationRequired()) {
      // eNotificationRequired is false when no adapters listen, so this path then costs nothing
      // beyond the assignment.
      eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_KEYED_BY__META_KEY_FROM_NAME, oldMetaKeyFromName, metaKeyFromName));
    }
  }

  public String getMetaKeyKeyedName() {
    return metaKeyKeyedName;
  }

  public void setMetaKeyKeyedName(String newMetaKeyKeyedName) {
    String oldMetaKeyKeyedName = metaKeyKeyedName;
    metaKeyKeyedName = newMetaKeyKeyedName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_KEYED_BY__META_KEY_KEYED_NAME, oldMetaKeyKeyedName, metaKeyKeyedName));
    }
  }

  public String getMetaKeyQualifiable() {
    return metaKeyQualifiable;
  }

  /**
   * Null is accepted and stored as given; eIsSet then reports the attribute as set, because the
   * non-null default does not equal null.
   */
  public void setMetaKeyQualifiable(String newMetaKeyQualifiable) {
    String oldMetaKeyQualifiable = metaKeyQualifiable;
    metaKeyQualifiable = newMetaKeyQualifiable;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_KEYED_BY__META_KEY_QUALIFIABLE, oldMetaKeyQualifiable, metaKeyQualifiable));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case SaPackage.META_KEYED_BY__META_KEY_FROM_NAME:
      return getMetaKeyFromName();
    case SaPackage.META_KEYED_BY__META_KEY_KEYED_NAME:
      return getMetaKeyKeyedName();
    case SaPackage.META_KEYED_BY__META_KEY_QUALIFIABLE:
      return getMetaKeyQualifiable();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case SaPackage.META_KEYED_BY__META_KEY_FROM_NAME:
      // The cast assumes a String; any other type fails with a ClassCastException before anything
      // is stored.
      setMetaKeyFromName((String) newValue);
      return;
    case SaPackage.META_KEYED_BY__META_KEY_KEYED_NAME:
      setMetaKeyKeyedName((String) newValue);
      return;
    case SaPackage.META_KEYED_BY__META_KEY_QUALIFIABLE:
      setMetaKeyQualifiable((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case SaPackage.META_KEYED_BY__META_KEY_FROM_NAME:
      // Unsetting uses the public setter, so listeners see a SET notification from the current
      // value back to the default rather than a separate unset event.
      setMetaKeyFromName(META_KEY_FROM_NAME_EDEFAULT);
      return;
    case SaPackage.META_KEYED_BY__META_KEY_KEYED_NAME:
      setMetaKeyKeyedName(META_KEY_KEYED_NAME_EDEFAULT);
      return;
    case SaPackage.META_KEYED_BY__META_KEY_QUALIFIABLE:
      setMetaKeyQualifiable(META_KEY_QUALIFIABLE_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case SaPackage.META_KEYED_BY__META_KEY_FROM_NAME:
      // With a non-null default only the equals branch runs. For example, after
      // setMetaKeyFromName("x") this returns true, and after eUnset it returns false.
      return META_KEY_FROM_NAME_EDEFAULT == null ? metaKeyFromName != null : !META_KEY_FROM_NAME_EDEFAULT.equals(metaKeyFromName);
    case SaPackage.META_KEYED_BY__META_KEY_KEYED_NAME:
      return META_KEY_KEYED_NAME_EDEFAULT == null ? metaKeyKeyedName != null : !META_KEY_KEYED_NAME_EDEFAULT.equals(metaKeyKeyedName);
    case SaPackage.META_KEYED_BY__META_KEY_QUALIFIABLE:
      return META_KEY_QUALIFIABLE_EDEFAULT == null ? metaKeyQualifiable != null : !META_KEY_QUALIFIABLE_EDEFAULT.equals(metaKeyQualifiable);
    }
    return super.eIsSet(featureID);
  }

}
