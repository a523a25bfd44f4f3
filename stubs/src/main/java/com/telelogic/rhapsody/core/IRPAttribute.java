/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPAttribute extends IRPVariable {

	int getIsConstant();

	int getIsOrdered();

	int getIsReference();

	int getIsStatic();

	String getMultiplicity();

	String getVisibility();

	void setTypeDeclaration(String value);

	void setVisibility(String value);
}
