/*
 * Models a baseline whose only own feature is its container link to a FormalModule; the version
 * and creation attributes come from BaselineInfoImpl. The owner is never held in a field of its
 * own but read from the EMF container slot, so getOwner, setOwner and the inverse hooks all go
 * through eInternalContainer and eContainerFeatureID. Moving a baseline detaches it from the old
 * module, adds it to the new module's baselines list, then records the container, and all
 * resulting notifications are gathered into one chain that is dispatched at the end.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Baseline</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 */
public class BaselineImpl extends BaselineInfoImpl implements Baseline {

	/**
	 * Constructs a new Baseline object.
	 */
	protected BaselineImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.BASELINE;
	}

	/**
	 * Returns null both when there is no container and when the container holds this object
	 * through some other containment feature, so only a module reaching it through BASELINE__OWNER
	 * is reported.
	 */
	public FormalModule getOwner() {
		if (eContainerFeatureID() != DoorsPackage.BASELINE__OWNER)
			return null;
		return (FormalModule) eInternalContainer();
	}

	/**
	 * Updates only this side's container slot and feature ID; the caller must keep the module's
	 * baselines list in step, as setOwner and eInverseAdd do.
	 */
	public NotificationChain basicSetOwner(FormalModule newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.BASELINE__OWNER, msgs);
		return msgs;
	}

	public void setOwner(FormalModule newOwner) {
		// Real work happens when the container object changes, or when the same object holds this
		// baseline through a different feature and a non-null owner is given; otherwise only a SET
		// notification with equal old and new values goes out.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.BASELINE__OWNER && newOwner != null)) {
			// Rejects a new owner that is this baseline itself or lies below it, since that would
			// form a containment cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The old container must drop this baseline before the new module adds it, so the
			// object is never listed by both modules at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.FORMAL_MODULE__BASELINES, FormalModule.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			// Notifications from removal, inverse add and the container update are queued in msgs
			// and fired together, only after both sides of the link agree.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE__OWNER, newOwner, newOwner));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.BASELINE__OWNER:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwner((FormalModule) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.BASELINE__OWNER:
			return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.BASELINE__OWNER:
			return eInternalContainer().eInverseRemove(this, DoorsPackage.FORMAL_MODULE__BASELINES, FormalModule.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.BASELINE__OWNER:
			return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.BASELINE__OWNER:
			setOwner((FormalModule) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.BASELINE__OWNER:
			setOwner((FormalModule) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.BASELINE__OWNER:
			// Derived from getOwner, so a baseline held through another containment feature counts
			// as having no owner.
			return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

} //BaselineImpl
