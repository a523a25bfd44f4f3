/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPClass extends IRPClassifier {

	int getIsAbstract();

	int getIsActive();

	int getIsBehaviorOverriden();

	int getIsComposite();

	int getIsReactive();

	IRPOperation addConstructor(String name);

	IRPOperation addDestructor();

	IRPEventReception addEventReception(String name);

	IRPOperation addTriggeredOperation(String name);

	void setIsAbstract(int value);

	void setIsActive(int value);

	void setIsBehaviorOverriden(int value);
}
