/*
 * Extends a module with a link kind and a contained list of LinkSets whose other end is each
 * LinkSet's owner. The list is created on first access and then passed to load with the LinkSets
 * feature. eIsSet and eIsInitialized look at the field without creating the list. Adding or
 * removing a LinkSet in the list also sets or clears that LinkSet's owner, and a LinkSet that sets
 * its own owner arrives here through eInverseAdd.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.LinkKind;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>LinkModule</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.LinkModuleImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.LinkModuleImpl#getLinkSets <em>LinkSets</em>}</li>
 * </ul>
 */
public class LinkModuleImpl extends ModuleImpl implements LinkModule {

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final LinkKind TYPE_EDEFAULT = LinkKind.MANY_TO_MANY_LITERAL;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected LinkKind type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLinkSets() <em>LinkSets</em>}' containment reference list.
	 * @see #getLinkSets()
	 */
	protected MDWEList<LinkSet> linkSets;

	/**
	 * Constructs a new LinkModule object.
	 */
	protected LinkModuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.LINK_MODULE;
	}

	public LinkKind getType() {
		return type;
	}

	public void setType(LinkKind newType) {
		LinkKind oldType = type;
		// Null is mapped to the default MANY_TO_MANY_LITERAL, so type is never null and listeners
		// see the stored value rather than the null argument.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.LINK_MODULE__TYPE, oldType, type));
	}

	@SuppressWarnings("unchecked")
	public MDWEList<LinkSet> getLinkSets() {
		// The list is created only once. The field is assigned before load runs, so a call back
		// into getLinkSets during load finds the list instead of building another.
		if (linkSets == null) {
			// The two IDs tie this module's LinkSets feature to each LinkSet's owner feature, so
			// list changes also update the LinkSet's owner.
			linkSets = (MDWEList<LinkSet>) new MDWEObjectContainmentWithInverseEList<LinkSet>(LinkSet.class, this, DoorsPackage.LINK_MODULE__LINK_SETS, DoorsPackage.LINK_SET__OWNER);
			load(DoorsPackage.eINSTANCE.getLinkModule_LinkSets());
		}
		return linkSets;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.LINK_MODULE__LINK_SETS:
			// A LinkSet that sets its owner to this module is appended with basicAdd, which does
			// no inverse update, so it does not call back into the LinkSet.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getLinkSets()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.LINK_MODULE__LINK_SETS:
			// Removes the LinkSet from the list without touching its owner, which the caller is
			// already changing.
			return ((InternalEList<?>) getLinkSets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.LINK_MODULE__TYPE:
			return getType();
		case DoorsPackage.LINK_MODULE__LINK_SETS:
			return getLinkSets();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.LINK_MODULE__TYPE:
			setType((LinkKind) newValue);
			return;
		case DoorsPackage.LINK_MODULE__LINK_SETS:
			// Replaces the whole list: clear first, then add every element of newValue, which must
			// be a Collection of LinkSet.
			getLinkSets().clear();
			getLinkSets().addAll((Collection<? extends LinkSet>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.LINK_MODULE__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case DoorsPackage.LINK_MODULE__LINK_SETS:
			getLinkSets().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.LINK_MODULE__TYPE:
			// Compares by identity with the default literal; since setType never stores null, only
			// a different kind counts as set.
			return type != TYPE_EDEFAULT;
		case DoorsPackage.LINK_MODULE__LINK_SETS:
			// Reads the field directly, so the check neither creates the list nor triggers load,
			// and an empty list counts as unset.
			return linkSets != null && !linkSets.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
		case DoorsPackage.LINK_MODULE__LINK_SETS:
			// True once getLinkSets has created the list, whatever its size.
			return linkSets != null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: "); //$NON-NLS-1$
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //LinkModuleImpl
