/*
 * Presents a Rhapsody attribute on top of the variable proxy, adding visibility, multiplicity and
 * four flags. Each is fetched once through IRPAttribute and held in a nullable field. Flags arrive
 * from COM as integers and are turned into booleans, and visibility is translated by
 * RhapsodyEnumerationConverter. The reflective methods dispatch on the RhapsodyPackage ATTRIBUTE__
 * feature constants and pass other IDs to VariableImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPAttribute;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Attribute</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPAttribute of the element, and kept.
 */
public class AttributeImpl extends VariableImpl implements Attribute {

	protected VisibilityKind visibility = null;

	/**
	 * The flags use Boolean rather than boolean so that null can mean not yet read. Once a flag is
	 * read or set, it is not fetched again unless it is reset to null.
	 */
	protected Boolean isStatic = null;

	protected String multiplicity = null;

	protected Boolean isOrdered = null;

	protected Boolean isReference = null;

	protected Boolean isConstant = null;

	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAttribute();
	}

	public VisibilityKind getVisibility() {
		if (visibility == null) {
			// Whatever the converter returns is stored. If it returns null, nothing is effectively
			// cached and the next call reads again.
			visibility = RhapsodyEnumerationConverter.getMDWVisibility(getTypedComAccessor().getVisibility());
		}
		return visibility;
	}

	public void setVisibility(VisibilityKind newVisibility) {
		visibility = newVisibility;
	}

	public boolean isStatic() {
		if (isStatic == null) {
			// Only the COM value 1 gives true: 1 yields true, while 0, 2 or -1 all yield false.
			// The other three flags use the same test.
			isStatic = getTypedComAccessor().getIsStatic() == 1;
		}
		return isStatic;
	}

	public void setIsStatic(boolean newIsStatic) {
		isStatic = newIsStatic;
	}

	public String getMultiplicity() {
		if (multiplicity == null) {
			multiplicity = getTypedComAccessor().getMultiplicity();
		}
		return multiplicity;
	}

	public void setMultiplicity(String newMultiplicity) {
		multiplicity = newMultiplicity;
	}

	public boolean isOrdered() {
		if (isOrdered == null) {
			isOrdered = getTypedComAccessor().getIsOrdered() == 1;
		}
		return isOrdered;
	}

	public void setIsOrdered(boolean newIsOrdered) {
		isOrdered = newIsOrdered;
	}

	public boolean isReference() {
		if (isReference == null) {
			isReference = getTypedComAccessor().getIsReference() == 1;
		}
		return isReference;
	}

	public void setIsReference(boolean newIsReference) {
		isReference = newIsReference;
	}

	public boolean isConstant() {
		if (isConstant == null) {
			isConstant = getTypedComAccessor().getIsConstant() == 1;
		}
		return isConstant;
	}

	public void setIsConstant(boolean newIsConstant) {
		isConstant = newIsConstant;
	}

	private IRPAttribute getTypedComAccessor() {
		return (IRPAttribute) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
			return getVisibility();
		case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
			// The primitive flags are boxed into the shared Boolean constants so that eGet always
			// returns an Object.
			return isStatic() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
			return getMultiplicity();
		case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
			return isOrdered() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
			return isReference() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
			return isConstant() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
			setVisibility((VisibilityKind) newValue);
			return;
		case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
			// The value is unboxed for the setter, so it must be a non-null Boolean; null raises
			// NullPointerException. The same holds for the other three flags.
			setIsStatic((Boolean) newValue);
			return;
		case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
			setMultiplicity((String) newValue);
			return;
		case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
			setIsOrdered((Boolean) newValue);
			return;
		case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
			setIsReference((Boolean) newValue);
			return;
		case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
			setIsConstant((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
			// Visibility and multiplicity go back to null, so their next read fetches from
			// Rhapsody again. The flags below are instead pinned to false and stay false until
			// set.
			setVisibility((VisibilityKind) null);
			return;
		case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
			setIsStatic(false);
			return;
		case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
			setMultiplicity((String) null);
			return;
		case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
			setIsOrdered(false);
			return;
		case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
			setIsReference(false);
			return;
		case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
			setIsConstant(false);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
			// Every attribute feature reports set, even after eUnset.
			return true;
		case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
			return true;
		case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
			return true;
		case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
			return true;
		case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
			return true;
		case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
			return true;
		}
		return super.eIsSet(featureID);
	}

}
