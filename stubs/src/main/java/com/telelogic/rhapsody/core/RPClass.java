/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPClass}.
 */
public class RPClass extends RPClassifier implements IRPClass {

	RPClass(RPElement element) {
		super(element);
	}

	public int getIsAbstract() {
		return (Integer) element().call(this, "getIsAbstract", int.class);
	}

	public int getIsActive() {
		return (Integer) element().call(this, "getIsActive", int.class);
	}

	public int getIsBehaviorOverriden() {
		return (Integer) element().call(this, "getIsBehaviorOverriden", int.class);
	}

	public int getIsComposite() {
		return (Integer) element().call(this, "getIsComposite", int.class);
	}

	public int getIsReactive() {
		return (Integer) element().call(this, "getIsReactive", int.class);
	}

	public IRPOperation addConstructor(String name) {
		return (IRPOperation) element().call(this, "addConstructor", IRPOperation.class, name);
	}

	public IRPOperation addDestructor() {
		return (IRPOperation) element().call(this, "addDestructor", IRPOperation.class);
	}

	public IRPEventReception addEventReception(String name) {
		return (IRPEventReception) element().call(this, "addEventReception", IRPEventReception.class, name);
	}

	public IRPOperation addTriggeredOperation(String name) {
		return (IRPOperation) element().call(this, "addTriggeredOperation", IRPOperation.class, name);
	}

	public void setIsAbstract(int value) {
		element().call(this, "setIsAbstract", void.class, value);
	}

	public void setIsActive(int value) {
		element().call(this, "setIsActive", void.class, value);
	}

	public void setIsBehaviorOverriden(int value) {
		element().call(this, "setIsBehaviorOverriden", void.class, value);
	}
}
