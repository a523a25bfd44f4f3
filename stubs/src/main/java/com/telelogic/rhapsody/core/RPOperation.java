/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPOperation}.
 */
public class RPOperation extends RPInterfaceItem implements IRPOperation {

	RPOperation(RPElement element) {
		super(element);
	}

	public String getBody() {
		return (String) element().call(this, "getBody", String.class);
	}

	public IRPFlowchart getFlowchart() {
		return (IRPFlowchart) element().call(this, "getFlowchart", IRPFlowchart.class);
	}

	public String getImplementationSignature() {
		return (String) element().call(this, "getImplementationSignature", String.class);
	}

	public String getInitializer() {
		return (String) element().call(this, "getInitializer", String.class);
	}

	public int getIsAbstract() {
		return (Integer) element().call(this, "getIsAbstract", int.class);
	}

	public int getIsCgDerived() {
		return (Integer) element().call(this, "getIsCgDerived", int.class);
	}

	public int getIsConst() {
		return (Integer) element().call(this, "getIsConst", int.class);
	}

	public int getIsCtor() {
		return (Integer) element().call(this, "getIsCtor", int.class);
	}

	public int getIsDtor() {
		return (Integer) element().call(this, "getIsDtor", int.class);
	}

	public int getIsFinal() {
		return (Integer) element().call(this, "getIsFinal", int.class);
	}

	public int getIsInline() {
		return (Integer) element().call(this, "getIsInline", int.class);
	}

	public int getIsStatic() {
		return (Integer) element().call(this, "getIsStatic", int.class);
	}

	public int getIsTrigger() {
		return (Integer) element().call(this, "getIsTrigger", int.class);
	}

	public int getIsVirtual() {
		return (Integer) element().call(this, "getIsVirtual", int.class);
	}

	public IRPClassifier getReturns() {
		return (IRPClassifier) element().call(this, "getReturns", IRPClassifier.class);
	}

	public String getVisibility() {
		return (String) element().call(this, "getVisibility", String.class);
	}

	public void setBody(String body) {
		element().call(this, "setBody", void.class, body);
	}

	public void setReturns(IRPClassifier returns) {
		element().call(this, "setReturns", void.class, returns);
	}

	public void setInitializer(String value) {
		element().call(this, "setInitializer", void.class, value);
	}

	public void setIsAbstract(int value) {
		element().call(this, "setIsAbstract", void.class, value);
	}

	public void setIsConst(int value) {
		element().call(this, "setIsConst", void.class, value);
	}

	public void setIsFinal(int value) {
		element().call(this, "setIsFinal", void.class, value);
	}

	public void setIsStatic(int value) {
		element().call(this, "setIsStatic", void.class, value);
	}

	public void setIsVirtual(int value) {
		element().call(this, "setIsVirtual", void.class, value);
	}

	public void setReturnTypeDeclaration(String value) {
		element().call(this, "setReturnTypeDeclaration", void.class, value);
	}

	public void setVisibility(String value) {
		element().call(this, "setVisibility", void.class, value);
	}
}
