/*
 * Exposes a Rhapsody relation's text fields (role name, multiplicity, qualifier, link name,
 * label), its kind and visibility, three flags and six model references. Each is cached in a field
 * after the first read through IRPRelation. Kind and visibility pass through
 * RhapsodyEnumerationConverter to become model enums. EMF's reflective eGet, eSet, eUnset and
 * eIsSet map feature IDs 46 to 61 onto these accessors in field order and hand other IDs to
 * UnitImpl. Setters change only the cache and never write to Rhapsody.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPRelation;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Relation</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPRelation of the element, and kept.
 */
public class RelationImpl extends UnitImpl implements Relation {

	/**
	 * All String caches here treat null as not loaded: a null from Rhapsody is never kept, so
	 * every get calls Rhapsody again until a non-null value comes back.
	 */
	protected String relationRoleName = null;

	protected String multiplicity = null;

	protected String qualifier = null;

	/**
	 * Holds the converted enum; null means not yet converted.
	 */
	protected RelationKind relationType = null;

	protected VisibilityKind visibility = null;

	/**
	 * Boolean wrappers let null mean not yet read; the getters unbox them to primitive boolean.
	 */
	protected Boolean isSymmetric = null;

	protected String relationLinkName = null;

	protected String relationLabel = null;

	protected Boolean isNavigable = null;

	protected Boolean isTypelessObject = null;

	/**
	 * Reference caches use three states: null before lookup, the NULL marker when Rhapsody has no
	 * such element, or the resolved model object.
	 */
	protected Object ofClass = null;

	protected Object otherClass = null;

	protected Object inverse = null;

	protected Object objectAsObjectType = null;

	protected Object associationClass = null;

	protected Object qualifierType = null;

	protected RelationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF reports this metaclass as the object's class, so it must stay the Relation EClass
		// for the feature IDs below to line up.
		return RhapsodyPackage.eINSTANCE.getRelation();
	}

	public String getRelationRoleName() {
		if (relationRoleName == null) {
			relationRoleName = getTypedComAccessor().getRelationRoleName();
		}
		return relationRoleName;
	}

	public void setRelationRoleName(String newRelationRoleName) {
		relationRoleName = newRelationRoleName;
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

	public String getQualifier() {
		if (qualifier == null) {
			qualifier = getTypedComAccessor().getQualifier();
		}
		return qualifier;
	}

	public void setQualifier(String newQualifier) {
		qualifier = newQualifier;
	}

	public RelationKind getRelationType() {
		if (relationType == null) {
			// IRPRelation's raw value is mapped by RhapsodyEnumerationConverter; if the mapping
			// yields null, nothing is cached and the next call converts again.
			relationType = RhapsodyEnumerationConverter.getMDWRelationType(getTypedComAccessor().getRelationType());
		}
		return relationType;
	}

	public void setRelationType(RelationKind newRelationType) {
		relationType = newRelationType;
	}

	public VisibilityKind getVisibility() {
		if (visibility == null) {
			// Uses the same conversion path as the relation type, through getMDWVisibility.
			visibility = RhapsodyEnumerationConverter.getMDWVisibility(getTypedComAccessor().getVisibility());
		}
		return visibility;
	}

	public void setVisibility(VisibilityKind newVisibility) {
		visibility = newVisibility;
	}

	public boolean isSymmetric() {
		if (isSymmetric == null) {
			// Rhapsody reports flags as ints: 1 gives true and any other value gives false, e.g. 0
			// caches Boolean.FALSE.
			isSymmetric = getTypedComAccessor().getIsSymmetric() == 1;
		}
		return isSymmetric;
	}

	public void setIsSymmetric(boolean newIsSymmetric) {
		isSymmetric = newIsSymmetric;
	}

	public String getRelationLinkName() {
		if (relationLinkName == null) {
			relationLinkName = getTypedComAccessor().getRelationLinkName();
		}
		return relationLinkName;
	}

	public void setRelationLinkName(String newRelationLinkName) {
		relationLinkName = newRelationLinkName;
	}

	public String getRelationLabel() {
		if (relationLabel == null) {
			relationLabel = getTypedComAccessor().getRelationLabel();
		}
		return relationLabel;
	}

	public void setRelationLabel(String newRelationLabel) {
		relationLabel = newRelationLabel;
	}

	public boolean isNavigable() {
		if (isNavigable == null) {
			isNavigable = getTypedComAccessor().getIsNavigable() == 1;
		}
		return isNavigable;
	}

	public void setIsNavigable(boolean newIsNavigable) {
		isNavigable = newIsNavigable;
	}

	public boolean isTypelessObject() {
		if (isTypelessObject == null) {
			// This flag is read through isTypelessObject rather than a get method, but is decoded
			// the same way.
			isTypelessObject = getTypedComAccessor().isTypelessObject() == 1;
		}
		return isTypelessObject;
	}

	public void setIsTypelessObject(boolean newIsTypelessObject) {
		isTypelessObject = newIsTypelessObject;
	}

	public Classifier getOfClass() {
		if (ofClass == null) {
			ofClass = resolve(getTypedComAccessor().getOfClass());
		}
		// When resolve gives NULL the field keeps it, so later calls return null without another
		// lookup.
		return ofClass != NULL ? (Classifier) ofClass : null;
	}

	public void setOfClass(Classifier newOfClass) {
		ofClass = newOfClass;
	}

	public Classifier getOtherClass() {
		if (otherClass == null) {
			otherClass = resolve(getTypedComAccessor().getOtherClass());
		}
		return otherClass != NULL ? (Classifier) otherClass : null;
	}

	public void setOtherClass(Classifier newOtherClass) {
		otherClass = newOtherClass;
	}

	public Relation getInverse() {
		if (inverse == null) {
			inverse = resolve(getTypedComAccessor().getInverse());
		}
		// The inverse is resolved like any other reference; nothing here links this relation back
		// to it or checks that it points here.
		return inverse != NULL ? (Relation) inverse : null;
	}

	public void setInverse(Relation newInverse) {
		// Writes only the cache: passing null sends the next getInverse back to Rhapsody, while
		// passing a relation fixes that value until it is set again.
		inverse = newInverse;
	}

	public com.dorlenex.mdw.metamodel.rhapsody.Class getObjectAsObjectType() {
		if (objectAsObjectType == null) {
			objectAsObjectType = resolve(getTypedComAccessor().getObjectAsObjectType());
		}
		return objectAsObjectType != NULL ? (com.dorlenex.mdw.metamodel.rhapsody.Class) objectAsObjectType : null;
	}

	public void setObjectAsObjectType(com.dorlenex.mdw.metamodel.rhapsody.Class newObjectAsObjectType) {
		objectAsObjectType = newObjectAsObjectType;
	}

	public AssociationClass getAssociationClass() {
		if (associationClass == null) {
			associationClass = resolve(getTypedComAccessor().getAssociationClass());
		}
		return associationClass != NULL ? (AssociationClass) associationClass : null;
	}

	public void setAssociationClass(AssociationClass newAssociationClass) {
		associationClass = newAssociationClass;
	}

	public Classifier getQualifierType() {
		if (qualifierType == null) {
			qualifierType = resolve(getTypedComAccessor().getQualifierType());
		}
		return qualifierType != NULL ? (Classifier) qualifierType : null;
	}

	public void setQualifierType(Classifier newQualifierType) {
		qualifierType = newQualifierType;
	}

	private IRPRelation getTypedComAccessor() {
		// Casts the accessor held by the superclass to IRPRelation; every getter depends on this,
		// so a proxy built around another kind of Rhapsody element fails with ClassCastException
		// on its first read.
		return (IRPRelation) super.getComAccessor();
	}

	/**
	 * The resolve and coreType flags are not used for this class's features; they are only passed
	 * on for IDs handled by UnitImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 46:
			return getRelationRoleName();
		case 47:
			return getMultiplicity();
		case 48:
			return getQualifier();
		case 49:
			return getRelationType();
		case 50:
			return getVisibility();
		case 51:
			// Booleans are boxed with the shared TRUE and FALSE constants.
			return isSymmetric() ? Boolean.TRUE : Boolean.FALSE;
		case 52:
			return getRelationLinkName();
		case 53:
			return getRelationLabel();
		case 54:
			return isNavigable() ? Boolean.TRUE : Boolean.FALSE;
		case 55:
			return isTypelessObject() ? Boolean.TRUE : Boolean.FALSE;
		case 56:
			return getOfClass();
		case 57:
			return getOtherClass();
		case 58:
			return getInverse();
		case 59:
			return getObjectAsObjectType();
		case 60:
			return getAssociationClass();
		case 61:
			return getQualifierType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 46:
			setRelationRoleName((String) newValue);
			return;
		case 47:
			setMultiplicity((String) newValue);
			return;
		case 48:
			setQualifier((String) newValue);
			return;
		case 49:
			// Each case casts newValue to the feature's type, so a value of the wrong type throws
			// ClassCastException.
			setRelationType((RelationKind) newValue);
			return;
		case 50:
			setVisibility((VisibilityKind) newValue);
			return;
		case 51:
			setIsSymmetric((Boolean) newValue);
			return;
		case 52:
			setRelationLinkName((String) newValue);
			return;
		case 53:
			setRelationLabel((String) newValue);
			return;
		case 54:
			setIsNavigable((Boolean) newValue);
			return;
		case 55:
			setIsTypelessObject((Boolean) newValue);
			return;
		case 56:
			setOfClass((Classifier) newValue);
			return;
		case 57:
			setOtherClass((Classifier) newValue);
			return;
		case 58:
			setInverse((Relation) newValue);
			return;
		case 59:
			setObjectAsObjectType((com.dorlenex.mdw.metamodel.rhapsody.Class) newValue);
			return;
		case 60:
			setAssociationClass((AssociationClass) newValue);
			return;
		case 61:
			setQualifierType((Classifier) newValue);
			return;
		}
		// IDs outside 46 to 61 are left to UnitImpl, which covers the inherited features.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 46:
			setRelationRoleName((String) null);
			return;
		case 47:
			setMultiplicity((String) null);
			return;
		case 48:
			setQualifier((String) null);
			return;
		case 49:
			setRelationType((RelationKind) null);
			return;
		case 50:
			setVisibility((VisibilityKind) null);
			return;
		case 51:
			// Unsetting a flag stores false, which stays cached, whereas unsetting a String or
			// reference stores null and makes the next get reload from Rhapsody.
			setIsSymmetric(false);
			return;
		case 52:
			setRelationLinkName((String) null);
			return;
		case 53:
			setRelationLabel((String) null);
			return;
		case 54:
			setIsNavigable(false);
			return;
		case 55:
			setIsTypelessObject(false);
			return;
		case 56:
			setOfClass((Classifier) null);
			return;
		case 57:
			setOtherClass((Classifier) null);
			return;
		case 58:
			setInverse((Relation) null);
			return;
		case 59:
			setObjectAsObjectType((com.dorlenex.mdw.metamodel.rhapsody.Class) null);
			return;
		case 60:
			setAssociationClass((AssociationClass) null);
			return;
		case 61:
			setQualifierType((Classifier) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 46:
			// All ten attribute features count as set whatever their value; only the six
			// references below depend on content.
			return true;
		case 47:
			return true;
		case 48:
			return true;
		case 49:
			return true;
		case 50:
			return true;
		case 51:
			return true;
		case 52:
			return true;
		case 53:
			return true;
		case 54:
			return true;
		case 55:
			return true;
		case 56:
			// Goes through the getter, so it can trigger the first Rhapsody lookup, and reports
			// false if the result is the NULL marker.
			return getOfClass() != null;
		case 57:
			return getOtherClass() != null;
		case 58:
			return getInverse() != null;
		case 59:
			return getObjectAsObjectType() != null;
		case 60:
			return getAssociationClass() != null;
		case 61:
			return getQualifierType() != null;
		}
		return super.eIsSet(featureID);
	}

}
