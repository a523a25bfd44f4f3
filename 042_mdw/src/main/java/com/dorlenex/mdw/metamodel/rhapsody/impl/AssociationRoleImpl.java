/*
 * Represents an association role model object that extends ModelElementImpl with a role kind and
 * two reference lists, one of ClassifierRole and one of Relation. These are accessible through
 * typed getters and through the reflective eGet, eSet, eUnset and eIsSet under feature IDs 35 to
 * 37. The lists are created lazily on first access and bound to this object and their feature ID.
 * The role-kind setter notifies listeners with the old and new values. Feature IDs outside this
 * range are delegated to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AssociationRoleImpl extends ModelElementImpl implements AssociationRole {

	protected static final RoleKind ROLE_TYPE_EDEFAULT = RoleKind.ROLE_TYPE_UNSPECIFIED_LITERAL;

	protected RoleKind roleType = ROLE_TYPE_EDEFAULT;

	protected MDWEList classifierRoles;

	protected MDWEList formalRelations;

	protected AssociationRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAssociationRole();
	}

	public RoleKind getRoleType() {
		return this.roleType;
	}

	public void setRoleType(RoleKind newRoleType) {
		RoleKind oldRoleType = this.roleType;
		// Null is replaced by ROLE_TYPE_EDEFAULT, so the field stays non-null when written through
		// this setter. As a result, eSet with null and eUnset have the same effect.
		this.roleType = newRoleType == null ? ROLE_TYPE_EDEFAULT : newRoleType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					35, oldRoleType, this.roleType));
		}
	}

	public MDWEList getClassifierRoles() {
		// The list exists only after the first getter call. eIsSet tests the field for null first,
		// so it can answer without creating the list.
		if (this.classifierRoles == null) {
			this.classifierRoles = new MDWEObjectResolvingEList(
					ClassifierRole.class, this, 36);
		}
		return this.classifierRoles;
	}

	public MDWEList getFormalRelations() {
		if (this.formalRelations == null) {
			this.formalRelations = new MDWEObjectResolvingEList(
					Relation.class, this, 37);
		}
		return this.formalRelations;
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
				setRoleType((RoleKind)newValue);
				return;
			case 36:
				// Replacing a list feature clears it and then adds every element of newValue, so
				// the old contents are discarded even where the new collection repeats them.
				getClassifierRoles().clear();
				getClassifierRoles().addAll((Collection<? extends ClassifierRole>)newValue);
				return;
			case 37:
				getFormalRelations().clear();
				getFormalRelations().addAll((Collection<? extends Relation>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				setRoleType(ROLE_TYPE_EDEFAULT);
				return;
			case 36:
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
				return this.roleType != ROLE_TYPE_EDEFAULT;
			case 36:
				return this.classifierRoles != null && !this.classifierRoles.isEmpty();
			case 37:
				return this.formalRelations != null && !this.formalRelations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
