/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Interface item with body, initializer, visibility and return type, int getters such as
 * getIsStatic, and setters for some of them.
 */
public interface IRPOperation extends IRPInterfaceItem {

	String getBody();

	IRPFlowchart getFlowchart();

	String getImplementationSignature();

	String getInitializer();

	int getIsAbstract();

	int getIsCgDerived();

	int getIsConst();

	int getIsCtor();

	int getIsDtor();

	int getIsFinal();

	int getIsInline();

	int getIsStatic();

	int getIsTrigger();

	int getIsVirtual();

	IRPClassifier getReturns();

	String getVisibility();

	void setBody(String body);

	void setReturns(IRPClassifier returns);

	void setInitializer(String value);

	void setIsAbstract(int value);

	void setIsConst(int value);

	void setIsFinal(int value);

	void setIsStatic(int value);

	void setIsVirtual(int value);

	void setReturnTypeDeclaration(String value);

	void setVisibility(String value);
}
