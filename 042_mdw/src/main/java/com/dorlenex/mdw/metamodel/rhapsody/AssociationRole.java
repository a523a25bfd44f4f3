package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface AssociationRole extends ModelElement {
	/**
	 * @model
	 */
	RoleKind getRoleType();

	/**
	 * @model
	 */
	void setRoleType(RoleKind value);

	/**
	 * @model
	 */
	MDWEList getClassifierRoles();

	/**
	 * @model
	 */
	MDWEList getFormalRelations();

} // AssociationRole
