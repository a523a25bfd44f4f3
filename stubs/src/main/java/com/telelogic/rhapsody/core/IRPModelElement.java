/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Base of the model hierarchy: name, owner, GUID, descriptions, stereotypes, tags, properties and
 * dependencies are read here and mostly settable, with factories such as addNewAggr and lookups
 * such as findNestedElement.
 */
public interface IRPModelElement {

	IRPDependency addDependencyBetween(IRPModelElement dependent, IRPModelElement dependsOn);

	IRPDependency addDependencyTo(IRPModelElement dependsOn);

	IRPLink addLinkToElement(IRPModelElement toElement, IRPRelation relation, IRPModelElement fromPort, IRPModelElement toPort);

	IRPModelElement addNewAggr(String metaType, String name);

	void addSpecificStereotype(IRPStereotype stereotype);

	void deleteFromProject();

	IRPModelElement findNestedElement(String name, String metaType);

	IRPCollection getAllTags();

	IRPCollection getAnnotations();

	IRPCollection getConstraints();

	IRPCollection getConstraintsByHim();

	IRPCollection getControlledFiles();

	IRPCollection getDependencies();

	String getDescription();

	String getDescriptionHTML();

	String getDescriptionRTF();

	String getDisplayName();

	String getDisplayNameRTF();

	String getFullPathName();

	String getGUID();

	IRPCollection getHyperLinks();

	String getInterfaceName();

	int getIsExternal();

	int getIsShowDisplayName();

	int getIsUnresolved();

	IRPCollection getLocalTags();

	IRPDiagram getMainDiagram();

	String getMetaClass();

	String getName();

	IRPCollection getNestedElementsRecursive();

	IRPModelElement getOfTemplate();

	IRPCollection getOverriddenPropertiesByPattern(String pattern, int locallyOverridden, int withDefaults);

	IRPCollection getOwnedDependencies();

	IRPModelElement getOwner();

	IRPProject getProject();

	String getPropertyValue(String propertyKey);

	String getPropertyValueConditional(String propertyKey, IRPCollection context, IRPCollection values);

	IRPCollection getReferences();

	int getRequirementTraceabilityHandle();

	IRPStereotype getStereotype();

	IRPCollection getStereotypes();

	IRPTag getTag(String name);

	IRPCollection getTemplateParameters();

	IRPTemplateInstantiation getTi();

	String getUserDefinedMetaClass();

	int isATemplate();

	void removeStereotype(IRPStereotype stereotype);

	void setName(String name);

	void setOwner(IRPModelElement owner);

	void setPropertyValue(String propertyKey, String value);

	IRPTag setTagValue(IRPTag tag, String value);

	void addProperty(String key, String type, String value);

	IRPStereotype addStereotype(String name, String metaType);

	void setDescription(String value);

	void setDescriptionRTF(String value);

	void setDisplayName(String value);

	void setDisplayNameRTF(String value);

	void setGUID(String value);

	void setIsShowDisplayName(int value);

	void setMainDiagram(IRPDiagram diagram);

	void setOfTemplate(IRPModelElement modelElement);

	void setRequirementTraceabilityHandle(int value);

	void setStereotype(IRPStereotype stereotype);
}
