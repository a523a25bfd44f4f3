/*
 * Holds a type-like element with a name, a type string, owned properties, Definition instances,
 * and a single super type linked two ways with the subTypes lists of other items. setSuperType and
 * eInverseAdd keep both sides in step: this item is removed from the old super type's subTypes,
 * added to the new one's, then the field is set, and all notifications are gathered in one
 * NotificationChain and sent together at the end. The transitive allSuperTypes and allSubTypes
 * lists are filled from MetaItemOperations on first access and then handed out only as read-only
 * copies. Reflective access goes through eGet, eSet, eUnset and eIsSet, which switch on SaPackage
 * feature ids.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEcoreEList;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.operations.MetaItemOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class MetaItemImpl extends EncyclopediaElementImpl implements MetaItem {

  protected static final String META_ITEM_NAME_EDEFAULT = "";

  protected String metaItemName = META_ITEM_NAME_EDEFAULT;

  protected static final String META_ITEM_TYPE_EDEFAULT = "";

  protected String metaItemType = META_ITEM_TYPE_EDEFAULT;

  protected MDWEList<MetaProperty> metaProperties;

  /**
   * Linked two ways with the metaItem feature of each Definition, so adding or removing here
   * updates that Definition's side.
   */
  protected MDWEList<Definition> instances;

  /**
   * May hold an unresolved proxy; getSuperType resolves it, basicGetSuperType does not.
   */
  protected MetaItem superType;

  protected MDWEList<MetaItem> subTypes;

  /**
   * Cache filled once on the first getAllSuperTypes call and kept for later calls; null until
   * then.
   */
  protected MDWEList<MetaItem> allSuperTypes;

  protected MDWEList<MetaItem> allSubTypes;

  protected MetaItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return SaPackage.Literals.META_ITEM;
  }

  public String getMetaItemName() {
    return metaItemName;
  }

  public void setMetaItemName(String newMetaItemName) {
    String oldMetaItemName = metaItemName;
    metaItemName = newMetaItemName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_ITEM__META_ITEM_NAME, oldMetaItemName, metaItemName));
    }
  }

  public String getMetaItemType() {
    return metaItemType;
  }

  public void setMetaItemType(String newMetaItemType) {
    String oldMetaItemType = metaItemType;
    metaItemType = newMetaItemType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_ITEM__META_ITEM_TYPE, oldMetaItemType, metaItemType));
    }
  }

  @SuppressWarnings("unchecked")
  public MDWEList<MetaProperty> getMetaProperties() {
    if (metaProperties == null) {
      metaProperties = (MDWEList<MetaProperty>) new MDWEObjectContainmentEList<MetaProperty>(MetaProperty.class, this, SaPackage.META_ITEM__META_PROPERTIES);
    }
    return metaProperties;
  }

  @SuppressWarnings("unchecked")
  public MDWEList<Definition> getInstances() {
    if (instances == null) {
      // The list is given both its own feature id and the opposite id DEFINITION__META_ITEM, which
      // tells it which feature to update on the Definition side when an element is added or
      // removed.
      instances = (MDWEList<Definition>) new MDWEObjectWithInverseResolvingEList<Definition>(Definition.class, this, SaPackage.META_ITEM__INSTANCES, SaPackage.DEFINITION__META_ITEM);
    }
    return instances;
  }

  public MetaItem getSuperType() {
    // Proxy resolution replaces the stored reference in place; a RESOLVE notification is sent only
    // when resolution returned a different object, so a proxy that stays unresolved is returned as
    // is without notifying.
    if (superType != null && superType.eIsProxy()) {
      InternalEObject oldSuperType = (InternalEObject) superType;
      superType = (MetaItem) eResolveProxy(oldSuperType);
      if (superType != oldSuperType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaPackage.META_ITEM__SUPER_TYPE, oldSuperType, superType));
      }
    }
    return superType;
  }

  /**
   * Returns the raw field without proxy resolution; eGet uses it when called with resolve set to
   * false.
   */
  public MetaItem basicGetSuperType() {
    return superType;
  }

  /**
   * Sets only this side of the link. The SET notification is added to msgs, or becomes msgs when
   * none was passed, and is not sent here; the caller sends the chain.
   */
  public NotificationChain basicSetSuperType(MetaItem newSuperType, NotificationChain msgs) {
    MetaItem oldSuperType = superType;
    superType = newSuperType;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaPackage.META_ITEM__SUPER_TYPE, oldSuperType, newSuperType);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Order matters: leave the old super type's subTypes, join the new one's, then set the field,
   * and send once at the end. For example, moving from A to B removes this from A.subTypes, adds
   * it to B.subTypes, and sends the A-removal, B-addition and SET notifications together.
   */
  public void setSuperType(MetaItem newSuperType) {
    if (newSuperType != superType) {
      NotificationChain msgs = null;
      if (superType != null)
        msgs = ((InternalEObject) superType).eInverseRemove(this, SaPackage.META_ITEM__SUB_TYPES, MetaItem.class, msgs);
      if (newSuperType != null)
        msgs = ((InternalEObject) newSuperType).eInverseAdd(this, SaPackage.META_ITEM__SUB_TYPES, MetaItem.class, msgs);
      msgs = basicSetSuperType(newSuperType, msgs);
      // msgs stays null when there is no change to report and no listeners, so dispatch is
      // skipped.
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_ITEM__SUPER_TYPE, newSuperType, newSuperType));
  }

  @SuppressWarnings("unchecked")
  public MDWEList<MetaItem> getSubTypes() {
    if (subTypes == null) {
      // The opposite id META_ITEM__SUPER_TYPE makes each added item point its superType at this
      // item through eInverseAdd.
      subTypes = (MDWEList<MetaItem>) new MDWEObjectWithInverseResolvingEList<MetaItem>(MetaItem.class, this, SaPackage.META_ITEM__SUB_TYPES, SaPackage.META_ITEM__SUPER_TYPE);
    }
    return subTypes;
  }

  @SuppressWarnings("unchecked")
  public MDWEList<MetaItem> getAllSuperTypes() {
    if (allSuperTypes == null) {
      allSuperTypes = (MDWEList<MetaItem>) new MDWEObjectResolvingEList<MetaItem>(MetaItem.class, this, SaPackage.META_ITEM__ALL_SUPER_TYPES);
      // Filled from MetaItemOperations only when the cache is created; later changes to superType
      // or subTypes do not refill it.
      allSuperTypes.addAll(MetaItemOperations.getAllSuperTypes(this));
    }
    // Each call wraps a new array copy of the cache in an unmodifiable list, so callers cannot
    // change the cache through the returned list.
    return (MDWEList<MetaItem>) new MDWEcoreEList.UnmodifiableEList<MetaItem>(this, SaPackage.Literals.META_ITEM__ALL_SUPER_TYPES, allSuperTypes.size(),
        allSuperTypes.toArray());
  }

  @SuppressWarnings("unchecked")
  public MDWEList<MetaItem> getAllSubTypes() {
    if (allSubTypes == null) {
      allSubTypes = (MDWEList<MetaItem>) new MDWEObjectResolvingEList<MetaItem>(MetaItem.class, this, SaPackage.META_ITEM__ALL_SUB_TYPES);
      allSubTypes.addAll(MetaItemOperations.getAllSubTypes(this));
    }
    return (MDWEList<MetaItem>) new MDWEcoreEList.UnmodifiableEList<MetaItem>(this, SaPackage.Literals.META_ITEM__ALL_SUB_TYPES, allSubTypes.size(),
        allSubTypes.toArray());
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case SaPackage.META_ITEM__INSTANCES:
      return ((InternalEList<InternalEObject>) (InternalEList<?>) getInstances()).basicAdd(otherEnd, msgs);
    case SaPackage.META_ITEM__SUPER_TYPE:
      // Reached when another item adds this one to its subTypes; this item first leaves its
      // current super type's subTypes, so it is never listed under two super types at once.
      if (superType != null)
        msgs = ((InternalEObject) superType).eInverseRemove(this, SaPackage.META_ITEM__SUB_TYPES, MetaItem.class, msgs);
      return basicSetSuperType((MetaItem) otherEnd, msgs);
    case SaPackage.META_ITEM__SUB_TYPES:
      return ((InternalEList<InternalEObject>) (InternalEList<?>) getSubTypes()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case SaPackage.META_ITEM__META_PROPERTIES:
      return ((InternalEList<?>) getMetaProperties()).basicRemove(otherEnd, msgs);
    case SaPackage.META_ITEM__INSTANCES:
      return ((InternalEList<?>) getInstances()).basicRemove(otherEnd, msgs);
    case SaPackage.META_ITEM__SUPER_TYPE:
      // The other end is ignored here: removal from a super type's subTypes simply clears this
      // side's reference.
      return basicSetSuperType(null, msgs);
    case SaPackage.META_ITEM__SUB_TYPES:
      return ((InternalEList<?>) getSubTypes()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case SaPackage.META_ITEM__META_ITEM_NAME:
      return getMetaItemName();
    case SaPackage.META_ITEM__META_ITEM_TYPE:
      return getMetaItemType();
    case SaPackage.META_ITEM__META_PROPERTIES:
      return getMetaProperties();
    case SaPackage.META_ITEM__INSTANCES:
      return getInstances();
    case SaPackage.META_ITEM__SUPER_TYPE:
      // The resolve flag picks between proxy-resolving access and the raw field.
      if (resolve)
        return getSuperType();
      return basicGetSuperType();
    case SaPackage.META_ITEM__SUB_TYPES:
      return getSubTypes();
    case SaPackage.META_ITEM__ALL_SUPER_TYPES:
      return getAllSuperTypes();
    case SaPackage.META_ITEM__ALL_SUB_TYPES:
      return getAllSubTypes();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case SaPackage.META_ITEM__META_ITEM_NAME:
      setMetaItemName((String) newValue);
      return;
    case SaPackage.META_ITEM__META_ITEM_TYPE:
      setMetaItemType((String) newValue);
      return;
    case SaPackage.META_ITEM__META_PROPERTIES:
      getMetaProperties().clear();
      getMetaProperties().addAll((Collection<? extends MetaProperty>) newValue);
      return;
    case SaPackage.META_ITEM__SUPER_TYPE:
      setSuperType((MetaItem) newValue);
      return;
    case SaPackage.META_ITEM__SUB_TYPES:
      getSubTypes().clear();
      getSubTypes().addAll((Collection<? extends MetaItem>) newValue);
      return;
    case SaPackage.META_ITEM__ALL_SUPER_TYPES:
      getAllSuperTypes().clear();
      getAllSuperTypes().addAll((Collection<? extends MetaItem>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case SaPackage.META_ITEM__META_ITEM_NAME:
      setMetaItemName(META_ITEM_NAME_EDEFAULT);
      return;
    case SaPackage.META_ITEM__META_ITEM_TYPE:
      setMetaItemType(META_ITEM_TYPE_EDEFAULT);
      return;
    case SaPackage.META_ITEM__META_PROPERTIES:
      getMetaProperties().clear();
      return;
    case SaPackage.META_ITEM__SUPER_TYPE:
      // Unsetting goes through setSuperType, so the old super type's subTypes list also loses this
      // item.
      setSuperType((MetaItem) null);
      return;
    case SaPackage.META_ITEM__SUB_TYPES:
      getSubTypes().clear();
      return;
    case SaPackage.META_ITEM__ALL_SUPER_TYPES:
      getAllSuperTypes().clear();
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case SaPackage.META_ITEM__META_ITEM_NAME:
      return META_ITEM_NAME_EDEFAULT == null ? metaItemName != null : !META_ITEM_NAME_EDEFAULT.equals(metaItemName);
    case SaPackage.META_ITEM__META_ITEM_TYPE:
      return META_ITEM_TYPE_EDEFAULT == null ? metaItemType != null : !META_ITEM_TYPE_EDEFAULT.equals(metaItemType);
    case SaPackage.META_ITEM__META_PROPERTIES:
      return metaProperties != null && !metaProperties.isEmpty();
    case SaPackage.META_ITEM__INSTANCES:
      return instances != null && !instances.isEmpty();
    case SaPackage.META_ITEM__SUPER_TYPE:
      // Set means a non-null reference, even if it is still an unresolved proxy.
      return superType != null;
    case SaPackage.META_ITEM__SUB_TYPES:
      return subTypes != null && !subTypes.isEmpty();
    case SaPackage.META_ITEM__ALL_SUPER_TYPES:
      // True only after getAllSuperTypes has built a non-empty cache; before any call it reports
      // unset.
      return allSuperTypes != null && !allSuperTypes.isEmpty();
    case SaPackage.META_ITEM__ALL_SUB_TYPES:
      return allSubTypes != null && !allSubTypes.isEmpty();
    }
    return super.eIsSet(featureID);
  }

}
