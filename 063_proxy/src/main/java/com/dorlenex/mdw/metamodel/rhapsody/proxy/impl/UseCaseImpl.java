/*
 * Presents a Rhapsody use case as an EMF UseCase. Its entry points, extension points and
 * describing diagrams are loaded as resolved lists, and its behavior-overridden flag as a cached
 * Boolean, each from the COM IRPUseCase on first access. The reflective methods map feature IDs 63
 * to 66, which here name different features than the same numbers in TypeImpl, to these members
 * and defer other IDs to ClassifierImpl. List features are edited in place after loading; only the
 * flag has a setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.telelogic.rhapsody.core.IRPUseCase;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class UseCaseImpl extends ClassifierImpl implements UseCase {

	/**
	 * Each list stays null until first requested. After that, the same list object serves both
	 * reads and reflective edits.
	 */
	protected MDWEList describingDiagrams = null;
	protected MDWEList entryPoints = null;
	protected MDWEList extensionPoints = null;
	/**
	 * Boxed so that null marks the flag as not yet read from COM.
	 */
	protected Boolean isBehaviorOverriden = null;

	protected UseCaseImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 63:
			return getEntryPoints();
		case 64:
			return getExtensionPoints();
		case 65:
			return isBehaviorOverriden() ? Boolean.TRUE : Boolean.FALSE;
		case 66:
			return getDescribingDiagrams();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 63:
			// Calling eIsSet on a list feature loads it from COM; it counts as set only when
			// non-empty.
			return !getEntryPoints().isEmpty();
		case 64:
			return !getExtensionPoints().isEmpty();
		case 65:
			// The flag always reports set, without contacting COM.
			return true;
		case 66:
			return !getDescribingDiagrams().isEmpty();
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 63:
			// Going through the getter loads the list from COM first. The supplied collection then
			// replaces its contents in the cached list only.
			getEntryPoints().clear();
			getEntryPoints().addAll((Collection)newValue);
			return;
		case 64:
			getExtensionPoints().clear();
			getExtensionPoints().addAll((Collection)newValue);
			return;
		case 65:
			setIsBehaviorOverriden((Boolean)newValue);
			return;
		case 66:
			getDescribingDiagrams().clear();
			getDescribingDiagrams().addAll((Collection)newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getUseCase();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 63:
			getEntryPoints().clear();
			return;
		case 64:
			getExtensionPoints().clear();
			return;
		case 65:
			// Resets the flag to a cached false instead of null, so isBehaviorOverriden no longer
			// consults COM.
			setIsBehaviorOverriden(false);
			return;
		case 66:
			getDescribingDiagrams().clear();
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	public MDWEList getDescribingDiagrams() {
		if (describingDiagrams == null) {
			describingDiagrams = resolve(getTypedComAccessor().getDescribingDiagrams());
		}
		return describingDiagrams;
	}

	public MDWEList getEntryPoints() {
		if (entryPoints == null) {
			entryPoints = resolve(getTypedComAccessor().getEntryPoints());
		}
		return entryPoints;
	}

	public MDWEList getExtensionPoints() {
		if (extensionPoints == null) {
			extensionPoints = resolve(getTypedComAccessor().getExtensionPoints());
		}
		return extensionPoints;
	}

	public boolean isBehaviorOverriden() {
		if (isBehaviorOverriden == null) {
			// Only a COM value of 1 yields true; the result is cached whether true or false.
			isBehaviorOverriden = getTypedComAccessor().getIsBehaviorOverriden() == 1;
		}
		return isBehaviorOverriden;
	}

	/**
	 * @return the COM accessor cast to its Rhapsody type
	 */
	private IRPUseCase getTypedComAccessor() {
		return (IRPUseCase) super.getComAccessor();
	}

	public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
		isBehaviorOverriden = new Boolean(newIsBehaviorOverriden);
	}
}
