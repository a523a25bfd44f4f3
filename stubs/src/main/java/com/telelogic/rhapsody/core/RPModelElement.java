/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPModelElement}.
 */
public class RPModelElement extends RPObject implements IRPModelElement {

	RPModelElement(RPElement element) {
		super(element);
	}

	public IRPDependency addDependencyBetween(IRPModelElement dependent, IRPModelElement dependsOn) {
		return (IRPDependency) element().call(this, "addDependencyBetween", IRPDependency.class, dependent, dependsOn);
	}

	public IRPDependency addDependencyTo(IRPModelElement dependsOn) {
		return (IRPDependency) element().call(this, "addDependencyTo", IRPDependency.class, dependsOn);
	}

	public IRPLink addLinkToElement(IRPModelElement toElement, IRPRelation relation, IRPModelElement fromPort, IRPModelElement toPort) {
		return (IRPLink) element().call(this, "addLinkToElement", IRPLink.class, toElement, relation, fromPort, toPort);
	}

	public IRPModelElement addNewAggr(String metaType, String name) {
		return (IRPModelElement) element().call(this, "addNewAggr", IRPModelElement.class, metaType, name);
	}

	public void addSpecificStereotype(IRPStereotype stereotype) {
		element().call(this, "addSpecificStereotype", void.class, stereotype);
	}

	public void deleteFromProject() {
		element().call(this, "deleteFromProject", void.class);
	}

	public IRPModelElement findNestedElement(String name, String metaType) {
		return (IRPModelElement) element().call(this, "findNestedElement", IRPModelElement.class, name, metaType);
	}

	public IRPCollection getAllTags() {
		return (IRPCollection) element().call(this, "getAllTags", IRPCollection.class);
	}

	public IRPCollection getAnnotations() {
		return (IRPCollection) element().call(this, "getAnnotations", IRPCollection.class);
	}

	public IRPCollection getConstraints() {
		return (IRPCollection) element().call(this, "getConstraints", IRPCollection.class);
	}

	public IRPCollection getConstraintsByHim() {
		return (IRPCollection) element().call(this, "getConstraintsByHim", IRPCollection.class);
	}

	public IRPCollection getControlledFiles() {
		return (IRPCollection) element().call(this, "getControlledFiles", IRPCollection.class);
	}

	public IRPCollection getDependencies() {
		return (IRPCollection) element().call(this, "getDependencies", IRPCollection.class);
	}

	public String getDescription() {
		return (String) element().call(this, "getDescription", String.class);
	}

	public String getDescriptionHTML() {
		return (String) element().call(this, "getDescriptionHTML", String.class);
	}

	public String getDescriptionRTF() {
		return (String) element().call(this, "getDescriptionRTF", String.class);
	}

	public String getDisplayName() {
		return (String) element().call(this, "getDisplayName", String.class);
	}

	public String getDisplayNameRTF() {
		return (String) element().call(this, "getDisplayNameRTF", String.class);
	}

	public String getFullPathName() {
		return (String) element().call(this, "getFullPathName", String.class);
	}

	public String getGUID() {
		return (String) element().call(this, "getGUID", String.class);
	}

	public IRPCollection getHyperLinks() {
		return (IRPCollection) element().call(this, "getHyperLinks", IRPCollection.class);
	}

	public String getInterfaceName() {
		return (String) element().call(this, "getInterfaceName", String.class);
	}

	public int getIsExternal() {
		return (Integer) element().call(this, "getIsExternal", int.class);
	}

	public int getIsShowDisplayName() {
		return (Integer) element().call(this, "getIsShowDisplayName", int.class);
	}

	public int getIsUnresolved() {
		return (Integer) element().call(this, "getIsUnresolved", int.class);
	}

	public IRPCollection getLocalTags() {
		return (IRPCollection) element().call(this, "getLocalTags", IRPCollection.class);
	}

	public IRPDiagram getMainDiagram() {
		return (IRPDiagram) element().call(this, "getMainDiagram", IRPDiagram.class);
	}

	public String getMetaClass() {
		return (String) element().call(this, "getMetaClass", String.class);
	}

	public String getName() {
		return (String) element().call(this, "getName", String.class);
	}

	public IRPCollection getNestedElementsRecursive() {
		return (IRPCollection) element().call(this, "getNestedElementsRecursive", IRPCollection.class);
	}

	public IRPModelElement getOfTemplate() {
		return (IRPModelElement) element().call(this, "getOfTemplate", IRPModelElement.class);
	}

	public IRPCollection getOverriddenPropertiesByPattern(String pattern, int locallyOverridden, int withDefaults) {
		return (IRPCollection) element().call(this, "getOverriddenPropertiesByPattern", IRPCollection.class, pattern, locallyOverridden, withDefaults);
	}

	public IRPCollection getOwnedDependencies() {
		return (IRPCollection) element().call(this, "getOwnedDependencies", IRPCollection.class);
	}

	public IRPModelElement getOwner() {
		return (IRPModelElement) element().call(this, "getOwner", IRPModelElement.class);
	}

	public IRPProject getProject() {
		return (IRPProject) element().call(this, "getProject", IRPProject.class);
	}

	public String getPropertyValue(String propertyKey) {
		return (String) element().call(this, "getPropertyValue", String.class, propertyKey);
	}

	public String getPropertyValueConditional(String propertyKey, IRPCollection context, IRPCollection values) {
		return (String) element().call(this, "getPropertyValueConditional", String.class, propertyKey, context, values);
	}

	public IRPCollection getReferences() {
		return (IRPCollection) element().call(this, "getReferences", IRPCollection.class);
	}

	public int getRequirementTraceabilityHandle() {
		return (Integer) element().call(this, "getRequirementTraceabilityHandle", int.class);
	}

	public IRPStereotype getStereotype() {
		return (IRPStereotype) element().call(this, "getStereotype", IRPStereotype.class);
	}

	public IRPCollection getStereotypes() {
		return (IRPCollection) element().call(this, "getStereotypes", IRPCollection.class);
	}

	public IRPTag getTag(String name) {
		return (IRPTag) element().call(this, "getTag", IRPTag.class, name);
	}

	public IRPCollection getTemplateParameters() {
		return (IRPCollection) element().call(this, "getTemplateParameters", IRPCollection.class);
	}

	public IRPTemplateInstantiation getTi() {
		return (IRPTemplateInstantiation) element().call(this, "getTi", IRPTemplateInstantiation.class);
	}

	public String getUserDefinedMetaClass() {
		return (String) element().call(this, "getUserDefinedMetaClass", String.class);
	}

	public int isATemplate() {
		return (Integer) element().call(this, "isATemplate", int.class);
	}

	public void removeStereotype(IRPStereotype stereotype) {
		element().call(this, "removeStereotype", void.class, stereotype);
	}

	public void setName(String name) {
		element().call(this, "setName", void.class, name);
	}

	public void setOwner(IRPModelElement owner) {
		element().call(this, "setOwner", void.class, owner);
	}

	public void setPropertyValue(String propertyKey, String value) {
		element().call(this, "setPropertyValue", void.class, propertyKey, value);
	}

	public IRPTag setTagValue(IRPTag tag, String value) {
		return (IRPTag) element().call(this, "setTagValue", IRPTag.class, tag, value);
	}

	public void addProperty(String key, String type, String value) {
		element().call(this, "addProperty", void.class, key, type, value);
	}

	public IRPStereotype addStereotype(String name, String metaType) {
		return (IRPStereotype) element().call(this, "addStereotype", IRPStereotype.class, name, metaType);
	}

	public void setDescription(String value) {
		element().call(this, "setDescription", void.class, value);
	}

	public void setDescriptionRTF(String value) {
		element().call(this, "setDescriptionRTF", void.class, value);
	}

	public void setDisplayName(String value) {
		element().call(this, "setDisplayName", void.class, value);
	}

	public void setDisplayNameRTF(String value) {
		element().call(this, "setDisplayNameRTF", void.class, value);
	}

	public void setGUID(String value) {
		element().call(this, "setGUID", void.class, value);
	}

	public void setIsShowDisplayName(int value) {
		element().call(this, "setIsShowDisplayName", void.class, value);
	}

	public void setMainDiagram(IRPDiagram diagram) {
		element().call(this, "setMainDiagram", void.class, diagram);
	}

	public void setOfTemplate(IRPModelElement modelElement) {
		element().call(this, "setOfTemplate", void.class, modelElement);
	}

	public void setRequirementTraceabilityHandle(int value) {
		element().call(this, "setRequirementTraceabilityHandle", void.class, value);
	}

	public void setStereotype(IRPStereotype stereotype) {
		element().call(this, "setStereotype", void.class, stereotype);
	}
}
