/*
 * Holds an element that owns two child lists, MetaClass entries and MetaList entries. It exposes
 * both lists through typed getters and through EMF's reflective accessors keyed by SaPackage
 * feature ids, and passes unknown ids to EncyclopediaElementImpl. Each list is created only when
 * first asked for, so an element that is never read keeps both fields null.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.sa.MetaClass;
import com.dorlenex.mdw.metamodel.sa.MetaData;
import com.dorlenex.mdw.metamodel.sa.MetaList;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class MetaDataImpl extends EncyclopediaElementImpl implements MetaData {

  /**
   * Null until getMetaClasses runs; eIsSet checks the field so that it never has to create the
   * list.
   */
  protected MDWEList<MetaClass> metaClasses;

  protected MDWEList<MetaList> metaLists;

  protected MetaDataImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return SaPackage.Literals.META_DATA;
  }

  @SuppressWarnings("unchecked")
  public MDWEList<MetaClass> getMetaClasses() {
    // Builds the list once, bound to this owner and the META_CLASSES feature id; later calls
    // return the same instance.
    if (metaClasses == null) {
      metaClasses = (MDWEList<MetaClass>) new MDWEObjectContainmentEList<MetaClass>(MetaClass.class, this, SaPackage.META_DATA__META_CLASSES);
    }
    return metaClasses;
  }

  @SuppressWarnings("unchecked")
  public MDWEList<MetaList> getMetaLists() {
    if (metaLists == null) {
      metaLists = (MDWEList<MetaList>) new MDWEObjectContainmentEList<MetaList>(MetaList.class, this, SaPackage.META_DATA__META_LISTS);
    }
    return metaLists;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case SaPackage.META_DATA__META_CLASSES:
      // Each inverse removal goes to the list named by the feature id, and basicRemove adds its
      // notification to msgs instead of sending it at once.
      return ((InternalEList<?>) getMetaClasses()).basicRemove(otherEnd, msgs);
    case SaPackage.META_DATA__META_LISTS:
      return ((InternalEList<?>) getMetaLists()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case SaPackage.META_DATA__META_CLASSES:
      return getMetaClasses();
    case SaPackage.META_DATA__META_LISTS:
      return getMetaLists();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case SaPackage.META_DATA__META_CLASSES:
      // A reflective set replaces the contents: the list is cleared first, then every element of
      // the given collection is appended.
      getMetaClasses().clear();
      getMetaClasses().addAll((Collection<? extends MetaClass>) newValue);
      return;
    case SaPackage.META_DATA__META_LISTS:
      getMetaLists().clear();
      getMetaLists().addAll((Collection<? extends MetaList>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case SaPackage.META_DATA__META_CLASSES:
      // Unsetting only empties the list; the list object stays in place, so later getter calls
      // return the same instance.
      getMetaClasses().clear();
      return;
    case SaPackage.META_DATA__META_LISTS:
      getMetaLists().clear();
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case SaPackage.META_DATA__META_CLASSES:
      // A list that was created but is now empty reports unset, the same as one never created.
      return metaClasses != null && !metaClasses.isEmpty();
    case SaPackage.META_DATA__META_LISTS:
      return metaLists != null && !metaLists.isEmpty();
    }
    return super.eIsSet(featureID);
  }

}
