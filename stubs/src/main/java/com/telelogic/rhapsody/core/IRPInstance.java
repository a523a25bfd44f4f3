/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Relation instance with attribute values by name, in and out links, an instantiating operation
 * and explicit or implicit setters.
 */
public interface IRPInstance extends IRPRelation {

	String getAttributeValue(String attributeName);

	IRPCollection getInLinks();

	IRPOperation getInstantiatedBy();

	IRPCollection getListOfInitializerArguments();

	IRPCollection getOutLinks();

	void setExplicit();

	void setImplicit();

	void setAttributeValue(String attributeName, String value);

	void setInstantiatedBy(IRPOperation operation);

	void setInverse(String roleName, String linkType);
}
