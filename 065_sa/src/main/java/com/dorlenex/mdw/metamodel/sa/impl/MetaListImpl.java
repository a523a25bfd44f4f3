/*
 * Holds an element with a name and a list of string values. Both are exposed through a typed
 * getter or setter and through EMF's reflective accessors keyed by SaPackage feature ids, and
 * unknown ids go to EncyclopediaElementImpl. The values list is created on first access and then
 * reused.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeUniqueEList;
import com.dorlenex.mdw.metamodel.sa.MetaList;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class MetaListImpl extends EncyclopediaElementImpl implements MetaList {

  protected static final String NAME_EDEFAULT = "";

  /**
   * Starts at its default, so a new instance reports the name as unset.
   */
  protected String name = NAME_EDEFAULT;

  /**
   * Null until getValues first runs; eIsSet reads the field directly and never creates the list.
   */
  protected MDWEList<String> values;

  protected MetaListImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return SaPackage.Literals.META_LIST;
  }

  public String getName() {
    return name;
  }

  /**
   * Notifies after the assignment, with the previous name as the old value.
   */
  public void setName(String newName) {
    String oldName = name;
    name = newName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_LIST__NAME, oldName, name));
    }
  }

  @SuppressWarnings("unchecked")
  public MDWEList<String> getValues() {
    if (values == null) {
      // The list is created once, bound to this owner and the VALUES feature id, and every later
      // call returns this same instance.
      values = (MDWEList<String>) new MDWEDataTypeUniqueEList<String>(String.class, this, SaPackage.META_LIST__VALUES);
    }
    return values;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case SaPackage.META_LIST__NAME:
      return getName();
    case SaPackage.META_LIST__VALUES:
      return getValues();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case SaPackage.META_LIST__NAME:
      setName((String) newValue);
      return;
    case SaPackage.META_LIST__VALUES:
      // Replaces the contents: clear, then add each string of the given collection in order.
      getValues().clear();
      getValues().addAll((Collection<? extends String>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case SaPackage.META_LIST__NAME:
      setName(NAME_EDEFAULT);
      return;
    case SaPackage.META_LIST__VALUES:
      getValues().clear();
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case SaPackage.META_LIST__NAME:
      // The default is non-null, so any other value, null included, reports as set.
      return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
    case SaPackage.META_LIST__VALUES:
      // A created but empty list counts as unset.
      return values != null && !values.isEmpty();
    }
    return super.eIsSet(featureID);
  }

}
