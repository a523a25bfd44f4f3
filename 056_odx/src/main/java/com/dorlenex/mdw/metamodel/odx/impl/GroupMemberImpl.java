/*
 * Holds three optional ODXLink children, a base variant reference and two resolution link
 * references, and keeps each one as an object contained by this one. All three follow the same
 * path. The public setter detaches the old link and attaches the new one, the basicSet method
 * stores the field and queues a notification, and one dispatch at the end sends everything queued.
 * eInverseRemove takes the opposite path when a link is detached from the other side and clears
 * the matching field without calling back. The reflective eGet, eSet, eUnset and eIsSet switch on
 * OdxPackage feature IDs and defer other IDs to DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.GroupMember;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class GroupMemberImpl extends DefaultMDWEObject implements GroupMember {
	
	/**
	 * Each of the three fields is null when unset, which is exactly what eIsSet tests. They are
	 * handled independently, and no code here ties one to another.
	 */
	protected ODXLink baseVariantRef;
	protected ODXLink functResolutionLinkRef;
	protected ODXLink physResolutionLinkRef;
	
	protected GroupMemberImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getGroupMember();
	}

	@Override
	public ODXLink getBaseVariantRef() {
		return baseVariantRef;
	}
	/**
	 * Assigns the field without touching either link's container side. It then appends a SET
	 * notification carrying the old and new value to msgs, or makes that notification the chain
	 * when msgs is null. Callers must dispatch the returned chain, as setBaseVariantRef does.
	 */
	public NotificationChain basicSetBaseVariantRef(ODXLink newBaseVariantRef, NotificationChain msgs) {
		ODXLink oldBaseVariantRef = baseVariantRef;
		baseVariantRef = newBaseVariantRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF, oldBaseVariantRef, newBaseVariantRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	@Override
	public void setBaseVariantRef(ODXLink newBaseVariantRef) {
		// When the same object is passed again nothing is detached or attached, yet a SET
		// notification with equal old and new values is still sent whenever listeners need it.
		if (newBaseVariantRef != baseVariantRef) {
			NotificationChain msgs = null;
			// Detach runs before attach, so the old link has let go of this object before the new
			// one records it. EOPPOSITE_FEATURE_BASE minus the feature ID tells the link that this
			// object holds it as a containment, not that the link refers back through one of its
			// own references.
			if (baseVariantRef != null)
				msgs = ((InternalEObject)baseVariantRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF, null, msgs);
			if (newBaseVariantRef != null)
				msgs = ((InternalEObject)newBaseVariantRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF, null, msgs);
			msgs = basicSetBaseVariantRef(newBaseVariantRef, msgs);
			// Dispatching once here means listeners see the removal, the addition and the field
			// change only after the field already holds the new link.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF, newBaseVariantRef, newBaseVariantRef));
	}
	@Override
	public ODXLink getFunctResolutionLinkRef() {
		return functResolutionLinkRef;
	}
	/**
	 * Same contract as basicSetBaseVariantRef, applied to functResolutionLinkRef.
	 */
	public NotificationChain basicSetFunctResolutionLinkRef(ODXLink newFunctResolutionLinkRef, NotificationChain msgs) {
		ODXLink oldFunctResolutionLinkRef = functResolutionLinkRef;
		functResolutionLinkRef = newFunctResolutionLinkRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF, oldFunctResolutionLinkRef, newFunctResolutionLinkRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	@Override
	public void setFunctResolutionLinkRef(ODXLink newFunctResolutionLinkRef) {
		// Mirrors setBaseVariantRef. For example, replacing link A with B sends A an inverse
		// remove, sends B an inverse add, stores B and then dispatches the chain. Passing A again
		// skips all of that and only emits a SET notification whose old and new values are equal.
		if (newFunctResolutionLinkRef != functResolutionLinkRef) {
			NotificationChain msgs = null;
			if (functResolutionLinkRef != null)
				msgs = ((InternalEObject)functResolutionLinkRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF, null, msgs);
			if (newFunctResolutionLinkRef != null)
				msgs = ((InternalEObject)newFunctResolutionLinkRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF, null, msgs);
			msgs = basicSetFunctResolutionLinkRef(newFunctResolutionLinkRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF, newFunctResolutionLinkRef, newFunctResolutionLinkRef));
	}
	@Override
	public ODXLink getPhysResolutionLinkRef() {
		return physResolutionLinkRef;
	}
	/**
	 * Same contract as the other basicSet methods, applied to physResolutionLinkRef.
	 */
	public NotificationChain basicSetPhysResolutionLinkRef(ODXLink newPhysResolutionLinkRef, NotificationChain msgs) {
		ODXLink oldPhysResolutionLinkRef = physResolutionLinkRef;
		physResolutionLinkRef = newPhysResolutionLinkRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF, oldPhysResolutionLinkRef, newPhysResolutionLinkRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	@Override
	public void setPhysResolutionLinkRef(ODXLink newPhysResolutionLinkRef) {
		// Follows the same detach, attach, store and dispatch order as the other two setters.
		// Passing null detaches the current link and leaves the field empty.
		if (newPhysResolutionLinkRef != physResolutionLinkRef) {
			NotificationChain msgs = null;
			if (physResolutionLinkRef != null)
				msgs = ((InternalEObject)physResolutionLinkRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF, null, msgs);
			if (newPhysResolutionLinkRef != null)
				msgs = ((InternalEObject)newPhysResolutionLinkRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF, null, msgs);
			msgs = basicSetPhysResolutionLinkRef(newPhysResolutionLinkRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF, newPhysResolutionLinkRef, newPhysResolutionLinkRef));
	}
	
	/**
	 * Invoked when a contained link is removed from this object by the other side. It only nulls
	 * the matching field through basicSet, without calling back into the link, and returns the
	 * chain for the caller to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF:
				return basicSetBaseVariantRef(null, msgs);
			case OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF:
				return basicSetFunctResolutionLinkRef(null, msgs);
			case OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF:
				return basicSetPhysResolutionLinkRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF:
				return getBaseVariantRef();
			case OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF:
				return getFunctResolutionLinkRef();
			case OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF:
				return getPhysResolutionLinkRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF:
				setBaseVariantRef((ODXLink)newValue);
				return;
			case OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF:
				setFunctResolutionLinkRef((ODXLink)newValue);
				return;
			case OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF:
				setPhysResolutionLinkRef((ODXLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF:
				// Unsetting goes through the public setter with null, so the old link is also
				// detached and a notification dispatched, unlike eInverseRemove, which only clears
				// the field.
				setBaseVariantRef((ODXLink)null);
				return;
			case OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF:
				setFunctResolutionLinkRef((ODXLink)null);
				return;
			case OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF:
				setPhysResolutionLinkRef((ODXLink)null);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF:
				return baseVariantRef != null;
			case OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF:
				return functResolutionLinkRef != null;
			case OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF:
				return physResolutionLinkRef != null;
		}
		return super.eIsSet(featureID);
	}

}
