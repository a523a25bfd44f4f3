/*
 * Holds an element with two string attributes and a list of MetaItem children. It exposes them
 * through typed getters and setters and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * which switch on SaPackage feature ids and pass any other id to EncyclopediaElementImpl. Setters
 * store the new value before notifying, so listeners read the updated state. The item list is
 * created on first use and shared by the typed and reflective paths.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.sa.MetaClass;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class MetaClassImpl extends EncyclopediaElementImpl implements MetaClass {

  /**
   * Default for metaClassName: eUnset restores it and eIsSet compares against it, so a name equal
   * to this default counts as unset.
   */
  protected static final String META_CLASS_NAME_EDEFAULT = "";

  protected String metaClassName = META_CLASS_NAME_EDEFAULT;

  protected static final String META_CLASS_EDEFAULT = "";

  protected String metaClass = META_CLASS_EDEFAULT;

  /**
   * Stays null until getMetaItems first runs; eIsSet reads the field directly, so checking it
   * never creates the list.
   */
  protected MDWEList<MetaItem> metaItems;

  protected MetaClassImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return SaPackage.Literals.META_CLASS;
  }

  public String getMetaClassName() {
    return metaClassName;
  }

  /**
   * The old value is kept before the assignment so the SET notification can carry both old and new
   * values; no notification object is built when no listener needs one.
   */
  public void setMetaClassName(String newMetaClassName) {
    String oldMetaClassName = metaClassName;
    metaClassName = newMetaClassName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_CLASS__META_CLASS_NAME, oldMetaClassName, metaClassName));
    }
  }

  public String getMetaClass() {
    return metaClass;
  }

  public void setMetaClass(String newMetaClass) {
    String oldMetaClass = metaClass;
    metaClass = newMetaClass;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_CLASS__META_CLASS, oldMetaClass, metaClass));
    }
  }

  @SuppressWarnings("unchecked")
  public MDWEList<MetaItem> getMetaItems() {
    // Lazy creation binds the list to this owner and the META_ITEMS feature id, and every later
    // call returns the same instance.
    if (metaItems == null) {
      metaItems = (MDWEList<MetaItem>) new MDWEObjectContainmentEList<MetaItem>(MetaItem.class, this, SaPackage.META_CLASS__META_ITEMS);
    }
    return metaItems;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case SaPackage.META_CLASS__META_ITEMS:
      // basicRemove takes the child out of the list and adds any notification to msgs, without
      // calling back into the child.
      return ((InternalEList<?>) getMetaItems()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case SaPackage.META_CLASS__META_CLASS_NAME:
      return getMetaClassName();
    case SaPackage.META_CLASS__META_CLASS:
      return getMetaClass();
    case SaPackage.META_CLASS__META_ITEMS:
      return getMetaItems();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case SaPackage.META_CLASS__META_CLASS_NAME:
      setMetaClassName((String) newValue);
      return;
    case SaPackage.META_CLASS__META_CLASS:
      setMetaClass((String) newValue);
      return;
    case SaPackage.META_CLASS__META_ITEMS:
      // A reflective set replaces the whole list: clear, then add each element of the given
      // collection, so an empty collection leaves the list empty.
      getMetaItems().clear();
      getMetaItems().addAll((Collection<? extends MetaItem>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case SaPackage.META_CLASS__META_CLASS_NAME:
      setMetaClassName(META_CLASS_NAME_EDEFAULT);
      return;
    case SaPackage.META_CLASS__META_CLASS:
      setMetaClass(META_CLASS_EDEFAULT);
      return;
    case SaPackage.META_CLASS__META_ITEMS:
      getMetaItems().clear();
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case SaPackage.META_CLASS__META_CLASS_NAME:
      // The default is non-null, so the equals test decides; setting the name to null therefore
      // reports it as set.
      return META_CLASS_NAME_EDEFAULT == null ? metaClassName != null : !META_CLASS_NAME_EDEFAULT.equals(metaClassName);
    case SaPackage.META_CLASS__META_CLASS:
      return META_CLASS_EDEFAULT == null ? metaClass != null : !META_CLASS_EDEFAULT.equals(metaClass);
    case SaPackage.META_CLASS__META_ITEMS:
      // An empty list counts as unset, whether or not it was ever created.
      return metaItems != null && !metaItems.isEmpty();
    }
    return super.eIsSet(featureID);
  }

}
