/*
 * Holds a model element with two containment features, a lazily created list of Snref children and
 * a single Snref child. Both are reachable through typed accessors and through EMF's reflective
 * eGet, eSet, eUnset and eIsSet, keyed by OdxPackage feature IDs. The reflective methods route to
 * the typed ones, so containment and notification bookkeeping happen in one place.
 * setBaseVariantSnref detaches the old child, attaches the new one and stores the field through
 * basicSetBaseVariantSnref, then dispatches every collected notification at once.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.ValidBaseVariant;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ValidBaseVariantImpl extends DefaultMDWEObject implements ValidBaseVariant {
	/**
	 * The cached value of the '{@link #getEcuVariantSnrefs() <em>Ecu Variant Snrefs</em>}' containment reference list.
	 * @see #getEcuVariantSnrefs()
	 */
	protected MDWEList<Snref> ecuVariantSnrefs;

	/**
	 * The cached value of the '{@link #getBaseVariantSnref() <em>Base Variant Snref</em>}' containment reference.
	 * @see #getBaseVariantSnref()
	 */
	protected Snref baseVariantSnref;

	protected ValidBaseVariantImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getValidBaseVariant();
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.ValidBaseVariant#getEcuVariantSnrefs()
	 */
	public MDWEList<Snref> getEcuVariantSnrefs() {
		// The list is created on first access, so a fresh object has none. It is built with this
		// object as owner and with the feature ID, so adding a Snref to it makes this object that
		// Snref's container.
		if (ecuVariantSnrefs == null) {
			ecuVariantSnrefs = (MDWEList<Snref>) new MDWEObjectContainmentEList(Snref.class, this, OdxPackage.VALID_BASE_VARIANT__ECU_VARIANT_SNREFS);
		}
		return ecuVariantSnrefs;
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.ValidBaseVariant#getBaseVariantSnref()
	 */
	public Snref getBaseVariantSnref() {
		return baseVariantSnref;
	}

	/**
	 * @see #getBaseVariantSnref()
	 */
	public NotificationChain basicSetBaseVariantSnref(Snref newBaseVariantSnref, NotificationChain msgs) {
		// Low-level store shared by the setter and eInverseRemove. It makes no inverse calls. It
		// appends its SET notification to msgs, or starts the chain with it when msgs is null, and
		// leaves dispatching to the caller.
		Snref oldBaseVariantSnref = baseVariantSnref;
		baseVariantSnref = newBaseVariantSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.VALID_BASE_VARIANT__BASE_VARIANT_SNREF, oldBaseVariantSnref, newBaseVariantSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.ValidBaseVariant#setBaseVariantSnref(Snref)
	 */
	public void setBaseVariantSnref(Snref newBaseVariantSnref) {
		// Identity comparison: passing the current Snref again does no containment work and only
		// sends a SET whose old and new values are equal.
		if (newBaseVariantSnref != baseVariantSnref) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment with
			// no declared opposite. It tells the old child which slot it is leaving.
			if (baseVariantSnref != null)
				msgs = ((InternalEObject)baseVariantSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VALID_BASE_VARIANT__BASE_VARIANT_SNREF, null, msgs);
			if (newBaseVariantSnref != null)
				msgs = ((InternalEObject)newBaseVariantSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VALID_BASE_VARIANT__BASE_VARIANT_SNREF, null, msgs);
			msgs = basicSetBaseVariantSnref(newBaseVariantSnref, msgs);
			// Notifications from the detach, the attach and the store go out together, after the
			// field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VALID_BASE_VARIANT__BASE_VARIANT_SNREF, newBaseVariantSnref, newBaseVariantSnref));
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.VALID_BASE_VARIANT__ECU_VARIANT_SNREFS:
				return ((InternalEList<?>)getEcuVariantSnrefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.VALID_BASE_VARIANT__BASE_VARIANT_SNREF:
				// Cleared through the basic setter because the child is already leaving; going
				// through setBaseVariantSnref would repeat the inverse calls.
				return basicSetBaseVariantSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.VALID_BASE_VARIANT__ECU_VARIANT_SNREFS:
				return getEcuVariantSnrefs();
			case OdxPackage.VALID_BASE_VARIANT__BASE_VARIANT_SNREF:
				return getBaseVariantSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.VALID_BASE_VARIANT__ECU_VARIANT_SNREFS:
				// Replaces the whole list by clearing it and then adding every element, and each
				// step fires its own notifications. A newValue that is not a Collection throws
				// ClassCastException.
				getEcuVariantSnrefs().clear();
				getEcuVariantSnrefs().addAll((Collection<? extends Snref>)newValue);
				return;
			case OdxPackage.VALID_BASE_VARIANT__BASE_VARIANT_SNREF:
				setBaseVariantSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.VALID_BASE_VARIANT__ECU_VARIANT_SNREFS:
				getEcuVariantSnrefs().clear();
				return;
			case OdxPackage.VALID_BASE_VARIANT__BASE_VARIANT_SNREF:
				setBaseVariantSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.VALID_BASE_VARIANT__ECU_VARIANT_SNREFS:
				// Reads the field rather than the getter, so asking does not create the list. A
				// list that exists but is empty counts as unset.
				return ecuVariantSnrefs != null && !ecuVariantSnrefs.isEmpty();
			case OdxPackage.VALID_BASE_VARIANT__BASE_VARIANT_SNREF:
				return baseVariantSnref != null;
		}
		return super.eIsSet(featureID);
	}

} //ValidBaseVariantImpl
