/*
 * Caches a port's behavioral and reversed flags, its contract class and its required and provided
 * interface lists, each fetched from the Rhapsody port on the first get. EMF's reflective calls
 * for these five features are mapped onto those getters and setters, and other feature IDs are
 * passed to InstanceImpl. Setters and list edits change only the cached copy, never Rhapsody.
 * Because eIsSet, eSet and eUnset on the lists go through the getters, any of them may trigger the
 * first Rhapsody read.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPPort;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Port</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPPort of the element, and kept.
 */
public class PortImpl extends InstanceImpl implements Port {

	protected Boolean isBehavioral = null;

	protected Boolean isReversed = null;

	/**
	 * Holds null before the first lookup, the NULL marker once Rhapsody has no contract, or the
	 * resolved Class.
	 */
	protected Object contract = null;

	protected MDWEList requiredInterfaces = null;

	protected MDWEList providedInterfaces = null;

	protected PortImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getPort();
	}

	public boolean isBehavioral() {
		if (isBehavioral == null) {
			isBehavioral = getTypedComAccessor().getIsBehavioral() == 1;
		}
		return isBehavioral;
	}

	public void setIsBehavioral(boolean newIsBehavioral) {
		isBehavioral = newIsBehavioral;
	}

	public boolean isReversed() {
		if (isReversed == null) {
			isReversed = getTypedComAccessor().getIsReversed() == 1;
		}
		return isReversed;
	}

	public void setIsReversed(boolean newIsReversed) {
		isReversed = newIsReversed;
	}

	public com.dorlenex.mdw.metamodel.rhapsody.Class getContract() {
		if (contract == null) {
			contract = resolve(getTypedComAccessor().getContract());
		}
		// Once resolved to NULL the field is no longer null, so later calls return null without
		// another Rhapsody call; setContract(null) clears the cache and forces a fresh read.
		return contract != NULL ? (com.dorlenex.mdw.metamodel.rhapsody.Class) contract : null;
	}

	public void setContract(com.dorlenex.mdw.metamodel.rhapsody.Class newContract) {
		contract = newContract;
	}

	public MDWEList getRequiredInterfaces() {
		if (requiredInterfaces == null) {
			// The list is built once from Rhapsody's collection and then reused; eSet and eUnset
			// edit this same instance.
			requiredInterfaces = resolve(getTypedComAccessor().getRequiredInterfaces());
		}
		return requiredInterfaces;
	}

	public MDWEList getProvidedInterfaces() {
		if (providedInterfaces == null) {
			providedInterfaces = resolve(getTypedComAccessor().getProvidedInterfaces());
		}
		return providedInterfaces;
	}

	private IRPPort getTypedComAccessor() {
		return (IRPPort) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 67:
			return isBehavioral() ? Boolean.TRUE : Boolean.FALSE;
		case 68:
			return isReversed() ? Boolean.TRUE : Boolean.FALSE;
		case 69:
			return getContract();
		case 70:
			return getRequiredInterfaces();
		case 71:
			return getProvidedInterfaces();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 67:
			setIsBehavioral((Boolean) newValue);
			return;
		case 68:
			setIsReversed((Boolean) newValue);
			return;
		case 69:
			setContract((com.dorlenex.mdw.metamodel.rhapsody.Class) newValue);
			return;
		case 70:
			// Replaces the content in place: clear, then addAll on the cached list, which is first
			// loaded from Rhapsody if it has not been yet.
			getRequiredInterfaces().clear();
			getRequiredInterfaces().addAll((Collection) newValue);
			return;
		case 71:
			getProvidedInterfaces().clear();
			getProvidedInterfaces().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 67:
			setIsBehavioral(false);
			return;
		case 68:
			setIsReversed(false);
			return;
		case 69:
			setContract((com.dorlenex.mdw.metamodel.rhapsody.Class) null);
			return;
		case 70:
			getRequiredInterfaces().clear();
			return;
		case 71:
			getProvidedInterfaces().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 67:
			// Both flags always count as set, whatever their value.
			return true;
		case 68:
			return true;
		case 69:
			return getContract() != null;
		case 70:
			return !getRequiredInterfaces().isEmpty();
		case 71:
			return !getProvidedInterfaces().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
