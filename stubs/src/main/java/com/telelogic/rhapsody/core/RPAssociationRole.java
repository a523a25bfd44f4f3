/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPAssociationRole}.
 */
public class RPAssociationRole extends RPModelElement implements IRPAssociationRole {

	RPAssociationRole(RPElement element) {
		super(element);
	}

	public IRPCollection getClassifierRoles() {
		return (IRPCollection) element().call(this, "getClassifierRoles", IRPCollection.class);
	}

	public IRPCollection getFormalRelations() {
		return (IRPCollection) element().call(this, "getFormalRelations", IRPCollection.class);
	}

	public String getRoleType() {
		return (String) element().call(this, "getRoleType", String.class);
	}
}
