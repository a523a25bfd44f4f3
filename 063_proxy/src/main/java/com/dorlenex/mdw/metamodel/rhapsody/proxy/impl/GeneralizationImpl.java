/*
 * Describes a Rhapsody generalization: its visibility, virtual flag, extension point and the base
 * and derived classifiers, each read once from the element's IRPGeneralization and cached.
 * Visibility is converted to VisibilityKind by RhapsodyEnumerationConverter, the virtual flag
 * comes from Rhapsody's integer, and the two classifiers go through resolve and may hold the NULL
 * marker. Reflective access maps feature IDs onto the same lazy getters and plain setters.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPGeneralization;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Generalization</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPGeneralization of the element, and kept.
 */
public class GeneralizationImpl extends ModelElementImpl implements Generalization {

	protected VisibilityKind visibility = null;

	/**
	 * A Boolean rather than boolean so that null can mean not yet read; once the getter or
	 * setIsVirtual has filled it, it stays non-null and Rhapsody is not asked again.
	 */
	protected Boolean isVirtual = null;

	protected String extensionPoint = null;

	protected Object baseClass = null;

	protected Object derivedClass = null;

	protected GeneralizationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGeneralization();
	}

	public VisibilityKind getVisibility() {
		if (visibility == null) {
			// If the converter returns null the field stays null, so the Rhapsody call and the
			// conversion repeat on the next call.
			visibility = RhapsodyEnumerationConverter.getMDWVisibility(getTypedComAccessor().getVisibility());
		}
		return visibility;
	}

	public void setVisibility(VisibilityKind newVisibility) {
		visibility = newVisibility;
	}

	public boolean isVirtual() {
		if (isVirtual == null) {
			// Only 1 counts as virtual: 1 gives true, while 0 or any other value gives false.
			isVirtual = getTypedComAccessor().getIsVirtual() == 1;
		}
		return isVirtual;
	}

	public void setIsVirtual(boolean newIsVirtual) {
		isVirtual = newIsVirtual;
	}

	public String getExtensionPoint() {
		if (extensionPoint == null) {
			extensionPoint = getTypedComAccessor().getExtensionPoint();
		}
		return extensionPoint;
	}

	public void setExtensionPoint(String newExtensionPoint) {
		extensionPoint = newExtensionPoint;
	}

	public Classifier getBaseClass() {
		if (baseClass == null) {
			baseClass = resolve(getTypedComAccessor().getBaseClass());
		}
		return baseClass != NULL ? (Classifier) baseClass : null;
	}

	public void setBaseClass(Classifier newBaseClass) {
		baseClass = newBaseClass;
	}

	public Classifier getDerivedClass() {
		if (derivedClass == null) {
			derivedClass = resolve(getTypedComAccessor().getDerivedClass());
		}
		return derivedClass != NULL ? (Classifier) derivedClass : null;
	}

	public void setDerivedClass(Classifier newDerivedClass) {
		derivedClass = newDerivedClass;
	}

	private IRPGeneralization getTypedComAccessor() {
		return (IRPGeneralization) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getVisibility();
		case 36:
			// The primitive flag is boxed here for the reflective API.
			return isVirtual() ? Boolean.TRUE : Boolean.FALSE;
		case 37:
			return getExtensionPoint();
		case 38:
			return getBaseClass();
		case 39:
			return getDerivedClass();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setVisibility((VisibilityKind) newValue);
			return;
		case 36:
			setIsVirtual((Boolean) newValue);
			return;
		case 37:
			setExtensionPoint((String) newValue);
			return;
		case 38:
			setBaseClass((Classifier) newValue);
			return;
		case 39:
			setDerivedClass((Classifier) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setVisibility((VisibilityKind) null);
			return;
		case 36:
			// Unset caches false instead of clearing to null, so the Rhapsody flag is not read
			// again after an unset, unlike the other features, which reset to unread.
			setIsVirtual(false);
			return;
		case 37:
			setExtensionPoint((String) null);
			return;
		case 38:
			setBaseClass((Classifier) null);
			return;
		case 39:
			setDerivedClass((Classifier) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// The first three features report set without reading Rhapsody; only the classifier
			// references are checked, through their getters.
			return true;
		case 36:
			return true;
		case 37:
			return true;
		case 38:
			return getBaseClass() != null;
		case 39:
			return getDerivedClass() != null;
		}
		return super.eIsSet(featureID);
	}

}
