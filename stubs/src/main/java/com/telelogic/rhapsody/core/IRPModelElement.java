/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared.
 */
package com.telelogic.rhapsody.core;

public interface IRPModelElement {

	String getName();

	void setName(String name);

	String getGUID();

	String getMetaClass();

	String getInterfaceName();

	String getFullPathName();

	IRPModelElement getOwner();

	IRPProject getProject();

	String getPropertyValue(String propertyKey);

	void setPropertyValue(String propertyKey, String value);

	IRPCollection getOverriddenPropertiesByPattern(String pattern, int locallyOverridden, int withDefaults);

	IRPModelElement addNewAggr(String metaType, String name);

	IRPModelElement findNestedElement(String name, String metaType);

	IRPCollection getOwnedDependencies();

	IRPDependency addDependencyTo(IRPModelElement dependsOn);

	IRPDependency addDependencyBetween(IRPModelElement dependent, IRPModelElement dependsOn);

	IRPLink addLinkToElement(IRPModelElement toElement, IRPRelation relation, IRPModelElement fromPort, IRPModelElement toPort);
}
