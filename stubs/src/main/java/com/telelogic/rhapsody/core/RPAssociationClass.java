/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPAssociationClass}.
 */
public class RPAssociationClass extends RPClass implements IRPAssociationClass {

	RPAssociationClass(RPElement element) {
		super(element);
	}

	public IRPRelation getEnd1() {
		return (IRPRelation) element().call(this, "getEnd1", IRPRelation.class);
	}

	public IRPRelation getEnd2() {
		return (IRPRelation) element().call(this, "getEnd2", IRPRelation.class);
	}

	public int getIsClass() {
		return (Integer) element().call(this, "getIsClass", int.class);
	}
}
