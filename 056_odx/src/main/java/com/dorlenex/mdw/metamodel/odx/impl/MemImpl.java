/*
 * Groups three containment lists, of Session, Datablock and Flashdata objects, under one owner.
 * Each list is created lazily on first access and receives this object and its OdxPackage feature
 * ID, so it knows which owner and feature its elements belong to. Reflective eSet replaces a
 * list's contents and eUnset empties it. eIsSet reports a list as set only when the list exists
 * and holds elements.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Datablock;
import com.dorlenex.mdw.metamodel.odx.Flashdata;
import com.dorlenex.mdw.metamodel.odx.Mem;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Session;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Mem</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MemImpl#getSessions
 * <em>Sessions</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MemImpl#getDatablocks
 * <em>Datablocks</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MemImpl#getFlashdatas
 * <em>Flashdatas</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class MemImpl extends DefaultMDWEObject implements Mem {

	/**
	 * Stays null until getSessions is first called, so code that reads this field directly must
	 * allow for null, as eIsSet does.
	 */
	protected MDWEList<Session> sessions;

	protected MDWEList<Datablock> datablocks;

	protected MDWEList<Flashdata> flashdatas;

	protected MemImpl() {}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getMem();
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Session> getSessions() {
		// Creates the list lazily and casts the raw list to the typed interface, which is why the
		// unchecked warning is suppressed. Later calls return the same list instance.
		if (sessions == null) {
			sessions = (MDWEList<Session>) new MDWEObjectContainmentEList(Session.class, this, OdxPackage.MEM__SESSIONS);
		}
		return sessions;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Datablock> getDatablocks() {
		if (datablocks == null) {
			datablocks = (MDWEList<Datablock>) new MDWEObjectContainmentEList(Datablock.class, this, OdxPackage.MEM__DATABLOCKS);
		}
		return datablocks;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Flashdata> getFlashdatas() {
		if (flashdatas == null) {
			flashdatas = (MDWEList<Flashdata>) new MDWEObjectContainmentEList(Flashdata.class, this, OdxPackage.MEM__FLASHDATAS);
		}
		return flashdatas;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.MEM__SESSIONS:
			// Called when a contained element is removed from this owner from the element's side;
			// basicRemove takes it out of the list without calling back into the element.
			return ((InternalEList<?>) getSessions()).basicRemove(otherEnd, msgs);
		case OdxPackage.MEM__DATABLOCKS:
			return ((InternalEList<?>) getDatablocks()).basicRemove(otherEnd, msgs);
		case OdxPackage.MEM__FLASHDATAS:
			return ((InternalEList<?>) getFlashdatas()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.MEM__SESSIONS:
			// Returns the live list, creating it if needed, so a caller that modifies the result
			// changes this object.
			return getSessions();
		case OdxPackage.MEM__DATABLOCKS:
			return getDatablocks();
		case OdxPackage.MEM__FLASHDATAS:
			return getFlashdatas();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.MEM__SESSIONS:
			// Clears the list first and then adds each element of newValue in iteration order, so
			// the list ends up with exactly that collection's contents. newValue must be a
			// Collection of the matching element type.
			getSessions().clear();
			getSessions().addAll((Collection<? extends Session>) newValue);
			return;
		case OdxPackage.MEM__DATABLOCKS:
			getDatablocks().clear();
			getDatablocks().addAll((Collection<? extends Datablock>) newValue);
			return;
		case OdxPackage.MEM__FLASHDATAS:
			getFlashdatas().clear();
			getFlashdatas().addAll((Collection<? extends Flashdata>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.MEM__SESSIONS:
			getSessions().clear();
			return;
		case OdxPackage.MEM__DATABLOCKS:
			getDatablocks().clear();
			return;
		case OdxPackage.MEM__FLASHDATAS:
			getFlashdatas().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.MEM__SESSIONS:
			// Reads the field instead of calling the getter, so checking whether the feature is
			// set does not create an empty list.
			return sessions != null && !sessions.isEmpty();
		case OdxPackage.MEM__DATABLOCKS:
			return datablocks != null && !datablocks.isEmpty();
		case OdxPackage.MEM__FLASHDATAS:
			return flashdatas != null && !flashdatas.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
