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
	 * Each list is created on first access through its getter. null means the list was never
	 * touched, which eIsSet relies on.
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
		if (sessions == null) {
			// The third argument is the feature ID that eInverseRemove switches on. It must stay
			// in step with the case labels below.
			sessions = (MDWEList<Session>) new MDWEObjectContainmentEList(Session.class, this, 1);
		}
		return sessions;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Datablock> getDatablocks() {
		if (datablocks == null) {
			datablocks = (MDWEList<Datablock>) new MDWEObjectContainmentEList(Datablock.class, this, 2);
		}
		return datablocks;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Flashdata> getFlashdatas() {
		if (flashdatas == null) {
			flashdatas = (MDWEList<Flashdata>) new MDWEObjectContainmentEList(Flashdata.class, this, 3);
		}
		return flashdatas;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			// basicRemove takes the element out without calling back to it, which ends the
			// inverse-removal exchange.
			return ((InternalEList<?>) getSessions()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList<?>) getDatablocks()).basicRemove(otherEnd, msgs);
		case 3:
			return ((InternalEList<?>) getFlashdatas()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getSessions();
		case 2:
			return getDatablocks();
		case 3:
			return getFlashdatas();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			// The list is cleared before the new elements are added. Passing the list's own
			// instance therefore leaves it empty, because addAll then sees zero elements.
			getSessions().clear();
			getSessions().addAll((Collection<? extends Session>) newValue);
			return;
		case 2:
			getDatablocks().clear();
			getDatablocks().addAll((Collection<? extends Datablock>) newValue);
			return;
		case 3:
			getFlashdatas().clear();
			getFlashdatas().addAll((Collection<? extends Flashdata>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			getSessions().clear();
			return;
		case 2:
			getDatablocks().clear();
			return;
		case 3:
			getFlashdatas().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// null is checked first so that eIsSet never creates the list as a side effect.
			return sessions != null && !sessions.isEmpty();
		case 2:
			return datablocks != null && !datablocks.isEmpty();
		case 3:
			return flashdatas != null && !flashdatas.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
