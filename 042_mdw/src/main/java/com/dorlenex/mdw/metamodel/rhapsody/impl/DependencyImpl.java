/*
 * Models a dependency between two model elements with two single references. dependsOn is one-way,
 * while dependent is kept in step with the MODEL_ELEMENT__DEPENDENCIES feature of the element it
 * points to. setDependent detaches from the old element and attaches to the new one through
 * eInverseRemove and eInverseAdd. basicSetDependent writes the field and collects notifications in
 * a NotificationChain that is dispatched once at the end. The inverse callbacks let the other side
 * change the link without looping back, and the reflective methods route the DEPENDENCY__ IDs to
 * these accessors and pass others to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Dependency</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.DependencyImpl#getDependsOn <em>Depends On</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.DependencyImpl#getDependent <em>Dependent</em>}</li>
 * </ul>
 */
public class DependencyImpl extends ModelElementImpl implements Dependency {

  /**
   * The cached value of the '{@link #getDependsOn() <em>Depends On</em>}' reference.
   * @see #getDependsOn()
   */
  protected ModelElement dependsOn;

  /**
   * The cached value of the '{@link #getDependent() <em>Dependent</em>}' reference.
   * @see #getDependent()
   */
  protected ModelElement dependent;

  protected DependencyImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getDependency();
  }

  /**
   * Replaces a cached proxy with its resolved object and fires RESOLVE only if resolution returned
   * a different object; basicGetDependsOn skips this step.
   */
  public ModelElement getDependsOn() {
    if (dependsOn != null && dependsOn.eIsProxy()) {
      InternalEObject oldDependsOn = (InternalEObject)dependsOn;
      dependsOn = (ModelElement)eResolveProxy(oldDependsOn);
      if (dependsOn != oldDependsOn) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.DEPENDENCY__DEPENDS_ON, oldDependsOn, dependsOn));
      }
    }
    return dependsOn;
  }

  public ModelElement basicGetDependsOn() {
    return dependsOn;
  }

  /**
   * One-way reference: nothing changes on the target element, and a SET notification goes out even
   * for an unchanged value.
   */
  public void setDependsOn(ModelElement newDependsOn) {
    ModelElement oldDependsOn = dependsOn;
    dependsOn = newDependsOn;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.DEPENDENCY__DEPENDS_ON, oldDependsOn, dependsOn));
  }

  public ModelElement getDependent() {
    if (dependent != null && dependent.eIsProxy()) {
      InternalEObject oldDependent = (InternalEObject)dependent;
      dependent = (ModelElement)eResolveProxy(oldDependent);
      if (dependent != oldDependent) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.DEPENDENCY__DEPENDENT, oldDependent, dependent));
      }
    }
    return dependent;
  }

  public ModelElement basicGetDependent() {
    return dependent;
  }

  /**
   * Writes the field without touching the opposite end and appends its SET notification to msgs,
   * creating the chain when msgs is null. The caller must update the inverse side and dispatch the
   * chain.
   */
  public NotificationChain basicSetDependent(ModelElement newDependent, NotificationChain msgs) {
    ModelElement oldDependent = dependent;
    dependent = newDependent;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RhapsodyPackage.DEPENDENCY__DEPENDENT, oldDependent, newDependent);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * The old element drops this dependency before the new one adds it, and only then is the field
   * written, so each side sees a consistent link. All notifications gathered on the way go out in
   * one dispatch. Passing the current value skips the inverse work and only fires a SET whose old
   * and new values are equal.
   */
  public void setDependent(ModelElement newDependent) {
    if (newDependent != dependent) {
      NotificationChain msgs = null;
      // 26 is the opposite feature of this reference on ModelElement
      if (dependent != null)
        msgs = ((InternalEObject)dependent).eInverseRemove(this, RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES, ModelElement.class, msgs);
      if (newDependent != null)
        msgs = ((InternalEObject)newDependent).eInverseAdd(this, RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES, ModelElement.class, msgs);
      msgs = basicSetDependent(newDependent, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.DEPENDENCY__DEPENDENT, newDependent, newDependent));
  }

  /**
   * Called when the element on the other end adds this dependency to its dependencies. The
   * previous dependent is told to drop it first, so the dependency sits in at most one element's
   * list.
   */
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case RhapsodyPackage.DEPENDENCY__DEPENDENT:
        if (dependent != null)
          msgs = ((InternalEObject)dependent).eInverseRemove(this, RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES, ModelElement.class, msgs);
        return basicSetDependent((ModelElement)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * Called when the other end removes this dependency. Only the field is cleared, because the
   * caller is already updating its own list.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case RhapsodyPackage.DEPENDENCY__DEPENDENT:
        return basicSetDependent(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
        if (resolve) return getDependsOn();
        return basicGetDependsOn();
      case RhapsodyPackage.DEPENDENCY__DEPENDENT:
        if (resolve) return getDependent();
        return basicGetDependent();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
        setDependsOn((ModelElement)newValue);
        return;
      case RhapsodyPackage.DEPENDENCY__DEPENDENT:
        setDependent((ModelElement)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Unsetting dependent goes through setDependent, so the old element also loses this dependency
   * from its list.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
        setDependsOn((ModelElement)null);
        return;
      case RhapsodyPackage.DEPENDENCY__DEPENDENT:
        setDependent((ModelElement)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
        return dependsOn != null;
      case RhapsodyPackage.DEPENDENCY__DEPENDENT:
        return dependent != null;
    }
    return super.eIsSet(featureID);
  }

} //DependencyImpl
