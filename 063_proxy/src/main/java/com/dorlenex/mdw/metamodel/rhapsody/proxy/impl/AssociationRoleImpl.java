/*
 * Presents a Rhapsody association role as an EMF object. The role kind is read through
 * IRPAssociationRole and turned into a RoleKind by RhapsodyEnumerationConverter. The classifier
 * roles and formal relations are fetched as COM collections and passed through resolve into
 * MDWELists. Each value is read at most once and then cached in its field. The reflective methods
 * map feature IDs 35 to 37 onto these getters and hand all other IDs to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPAssociationRole;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>AssociationRole</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPAssociationRole of the element, and kept.
 */
public class AssociationRoleImpl extends ModelElementImpl implements AssociationRole {

	/**
	 * Null until the first getRoleType call; setRoleType may preset it so that Rhapsody is never
	 * asked.
	 */
	protected RoleKind roleType = null;

	/**
	 * Both list fields stay null until first requested. From then on the same list instance is
	 * returned and edited in place.
	 */
	protected MDWEList classifierRoles = null;

	protected MDWEList formalRelations = null;

	protected AssociationRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAssociationRole();
	}

	public RoleKind getRoleType() {
		if (roleType == null) {
			roleType = RhapsodyEnumerationConverter.getMDWRoleType(getTypedComAccessor().getRoleType());
		}
		return roleType;
	}

	public void setRoleType(RoleKind newRoleType) {
		roleType = newRoleType;
	}

	public MDWEList getClassifierRoles() {
		if (classifierRoles == null) {
			classifierRoles = resolve(getTypedComAccessor().getClassifierRoles());
		}
		return classifierRoles;
	}

	public MDWEList getFormalRelations() {
		if (formalRelations == null) {
			formalRelations = resolve(getTypedComAccessor().getFormalRelations());
		}
		return formalRelations;
	}

	private IRPAssociationRole getTypedComAccessor() {
		return (IRPAssociationRole) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getRoleType();
		case 36:
			return getClassifierRoles();
		case 37:
			return getFormalRelations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setRoleType((RoleKind) newValue);
			return;
		case 36:
			// The getter runs first, so a list not yet loaded is fetched from Rhapsody before its
			// contents are replaced by the given Collection. A newValue that is not a Collection
			// fails the cast.
			getClassifierRoles().clear();
			getClassifierRoles().addAll((Collection) newValue);
			return;
		case 37:
			getFormalRelations().clear();
			getFormalRelations().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setRoleType((RoleKind) null);
			return;
		case 36:
			// Unsetting empties the cached list rather than dropping it, so later reads see the
			// empty list, not fresh Rhapsody data.
			getClassifierRoles().clear();
			return;
		case 37:
			getFormalRelations().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// The role kind counts as set even after eUnset, while each list counts only when
			// non-empty. Either list check loads its list from Rhapsody if it was not loaded yet.
			return true;
		case 36:
			return !getClassifierRoles().isEmpty();
		case 37:
			return !getFormalRelations().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
