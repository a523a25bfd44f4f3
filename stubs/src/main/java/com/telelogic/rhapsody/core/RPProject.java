/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * A project of the in-memory Rhapsody; each member is answered by its {@link RPElement}.
 */
public class RPProject implements IRPProject {

	private final RPElement element;

	RPProject(RPElement element) {
		this.element = element;
	}

	RPElement element() {
		return element;
	}

	@Override
	public String toString() {
		return (String) element.call(this, "toString", String.class);
	}

	public IRPDependency addDependencyBetween(IRPModelElement dependent, IRPModelElement dependsOn) {
		return (IRPDependency) element.call(this, "addDependencyBetween", IRPDependency.class, dependent, dependsOn);
	}

	public IRPDependency addDependencyTo(IRPModelElement dependsOn) {
		return (IRPDependency) element.call(this, "addDependencyTo", IRPDependency.class, dependsOn);
	}

	public IRPInstance addImplicitObject(String name) {
		return (IRPInstance) element.call(this, "addImplicitObject", IRPInstance.class, name);
	}

	public IRPLink addLinkToElement(IRPModelElement toElement, IRPRelation relation, IRPModelElement fromPort, IRPModelElement toPort) {
		return (IRPLink) element.call(this, "addLinkToElement", IRPLink.class, toElement, relation, fromPort, toPort);
	}

	public IRPModelElement addNewAggr(String metaType, String name) {
		return (IRPModelElement) element.call(this, "addNewAggr", IRPModelElement.class, metaType, name);
	}

	public void addSpecificStereotype(IRPStereotype stereotype) {
		element.call(this, "addSpecificStereotype", void.class, stereotype);
	}

	public void deleteFromProject() {
		element.call(this, "deleteFromProject", void.class);
	}

	public IRPModelElement findElementByGUID(String guid) {
		return (IRPModelElement) element.call(this, "findElementByGUID", IRPModelElement.class, guid);
	}

	public IRPModelElement findNestedElement(String name, String metaType) {
		return (IRPModelElement) element.call(this, "findNestedElement", IRPModelElement.class, name, metaType);
	}

	public IRPComponent getActiveComponent() {
		return (IRPComponent) element.call(this, "getActiveComponent", IRPComponent.class);
	}

	public IRPConfiguration getActiveConfiguration() {
		return (IRPConfiguration) element.call(this, "getActiveConfiguration", IRPConfiguration.class);
	}

	public IRPCollection getActors() {
		return (IRPCollection) element.call(this, "getActors", IRPCollection.class);
	}

	public IRPCollection getAllTags() {
		return (IRPCollection) element.call(this, "getAllTags", IRPCollection.class);
	}

	public IRPCollection getAnnotations() {
		return (IRPCollection) element.call(this, "getAnnotations", IRPCollection.class);
	}

	public IRPCollection getBehavioralDiagrams() {
		return (IRPCollection) element.call(this, "getBehavioralDiagrams", IRPCollection.class);
	}

	public String getCMHeader() {
		return (String) element.call(this, "getCMHeader", String.class);
	}

	public IRPPackage getCgSimplifiedModelPackage() {
		return (IRPPackage) element.call(this, "getCgSimplifiedModelPackage", IRPPackage.class);
	}

	public IRPCollection getClasses() {
		return (IRPCollection) element.call(this, "getClasses", IRPCollection.class);
	}

	public IRPCollection getCollaborationDiagrams() {
		return (IRPCollection) element.call(this, "getCollaborationDiagrams", IRPCollection.class);
	}

	public IRPCollection getComponentDiagrams() {
		return (IRPCollection) element.call(this, "getComponentDiagrams", IRPCollection.class);
	}

	public IRPCollection getComponents() {
		return (IRPCollection) element.call(this, "getComponents", IRPCollection.class);
	}

	public IRPCollection getConstraints() {
		return (IRPCollection) element.call(this, "getConstraints", IRPCollection.class);
	}

	public IRPCollection getConstraintsByHim() {
		return (IRPCollection) element.call(this, "getConstraintsByHim", IRPCollection.class);
	}

	public IRPCollection getControlledFiles() {
		return (IRPCollection) element.call(this, "getControlledFiles", IRPCollection.class);
	}

	public String getCurrentDirectory() {
		return (String) element.call(this, "getCurrentDirectory", String.class);
	}

	public String getDefaultDirectoryScheme() {
		return (String) element.call(this, "getDefaultDirectoryScheme", String.class);
	}

	public IRPCollection getDependencies() {
		return (IRPCollection) element.call(this, "getDependencies", IRPCollection.class);
	}

	public IRPCollection getDeploymentDiagrams() {
		return (IRPCollection) element.call(this, "getDeploymentDiagrams", IRPCollection.class);
	}

	public String getDescription() {
		return (String) element.call(this, "getDescription", String.class);
	}

	public String getDescriptionHTML() {
		return (String) element.call(this, "getDescriptionHTML", String.class);
	}

	public String getDescriptionRTF() {
		return (String) element.call(this, "getDescriptionRTF", String.class);
	}

	public String getDisplayName() {
		return (String) element.call(this, "getDisplayName", String.class);
	}

	public String getDisplayNameRTF() {
		return (String) element.call(this, "getDisplayNameRTF", String.class);
	}

	public IRPCollection getEvents() {
		return (IRPCollection) element.call(this, "getEvents", IRPCollection.class);
	}

	public int getEventsBaseId() {
		return (Integer) element.call(this, "getEventsBaseId", int.class);
	}

	public String getFilename() {
		return (String) element.call(this, "getFilename", String.class);
	}

	public IRPCollection getFlowItems() {
		return (IRPCollection) element.call(this, "getFlowItems", IRPCollection.class);
	}

	public IRPCollection getFlows() {
		return (IRPCollection) element.call(this, "getFlows", IRPCollection.class);
	}

	public String getFullPathName() {
		return (String) element.call(this, "getFullPathName", String.class);
	}

	public String getGUID() {
		return (String) element.call(this, "getGUID", String.class);
	}

	public IRPCollection getGlobalFunctions() {
		return (IRPCollection) element.call(this, "getGlobalFunctions", IRPCollection.class);
	}

	public IRPCollection getGlobalObjects() {
		return (IRPCollection) element.call(this, "getGlobalObjects", IRPCollection.class);
	}

	public IRPCollection getGlobalVariables() {
		return (IRPCollection) element.call(this, "getGlobalVariables", IRPCollection.class);
	}

	public IRPCollection getHyperLinks() {
		return (IRPCollection) element.call(this, "getHyperLinks", IRPCollection.class);
	}

	public int getIncludeInNextLoad() {
		return (Integer) element.call(this, "getIncludeInNextLoad", int.class);
	}

	public IRPCollection getInstanceSpecifications() {
		return (IRPCollection) element.call(this, "getInstanceSpecifications", IRPCollection.class);
	}

	public String getInterfaceName() {
		return (String) element.call(this, "getInterfaceName", String.class);
	}

	public int getIsExternal() {
		return (Integer) element.call(this, "getIsExternal", int.class);
	}

	public int getIsShowDisplayName() {
		return (Integer) element.call(this, "getIsShowDisplayName", int.class);
	}

	public int getIsStub() {
		return (Integer) element.call(this, "getIsStub", int.class);
	}

	public int getIsUnresolved() {
		return (Integer) element.call(this, "getIsUnresolved", int.class);
	}

	public String getLanguage() {
		return (String) element.call(this, "getLanguage", String.class);
	}

	public String getLastModifiedTime() {
		return (String) element.call(this, "getLastModifiedTime", String.class);
	}

	public IRPCollection getLinks() {
		return (IRPCollection) element.call(this, "getLinks", IRPCollection.class);
	}

	public IRPCollection getLocalTags() {
		return (IRPCollection) element.call(this, "getLocalTags", IRPCollection.class);
	}

	public IRPDiagram getMainDiagram() {
		return (IRPDiagram) element.call(this, "getMainDiagram", IRPDiagram.class);
	}

	public String getMetaClass() {
		return (String) element.call(this, "getMetaClass", String.class);
	}

	public IRPCollection getModules() {
		return (IRPCollection) element.call(this, "getModules", IRPCollection.class);
	}

	public String getName() {
		return (String) element.call(this, "getName", String.class);
	}

	public IRPCollection getNestedClassifiers() {
		return (IRPCollection) element.call(this, "getNestedClassifiers", IRPCollection.class);
	}

	public IRPCollection getNestedComponents() {
		return (IRPCollection) element.call(this, "getNestedComponents", IRPCollection.class);
	}

	public IRPCollection getNestedElementsRecursive() {
		return (IRPCollection) element.call(this, "getNestedElementsRecursive", IRPCollection.class);
	}

	public IRPCollection getNodes() {
		return (IRPCollection) element.call(this, "getNodes", IRPCollection.class);
	}

	public IRPCollection getObjectModelDiagrams() {
		return (IRPCollection) element.call(this, "getObjectModelDiagrams", IRPCollection.class);
	}

	public IRPModelElement getOfTemplate() {
		return (IRPModelElement) element.call(this, "getOfTemplate", IRPModelElement.class);
	}

	public IRPCollection getOverriddenPropertiesByPattern(String pattern, int locallyOverridden, int withDefaults) {
		return (IRPCollection) element.call(this, "getOverriddenPropertiesByPattern", IRPCollection.class, pattern, locallyOverridden, withDefaults);
	}

	public IRPCollection getOwnedDependencies() {
		return (IRPCollection) element.call(this, "getOwnedDependencies", IRPCollection.class);
	}

	public IRPModelElement getOwner() {
		return (IRPModelElement) element.call(this, "getOwner", IRPModelElement.class);
	}

	public IRPCollection getPackages() {
		return (IRPCollection) element.call(this, "getPackages", IRPCollection.class);
	}

	public IRPCollection getProfiles() {
		return (IRPCollection) element.call(this, "getProfiles", IRPCollection.class);
	}

	public IRPProject getProject() {
		return (IRPProject) element.call(this, "getProject", IRPProject.class);
	}

	public String getPropertyValue(String propertyKey) {
		return (String) element.call(this, "getPropertyValue", String.class, propertyKey);
	}

	public String getPropertyValueConditional(String propertyKey, IRPCollection context, IRPCollection values) {
		return (String) element.call(this, "getPropertyValueConditional", String.class, propertyKey, context, values);
	}

	public IRPCollection getReferences() {
		return (IRPCollection) element.call(this, "getReferences", IRPCollection.class);
	}

	public int getRequirementTraceabilityHandle() {
		return (Integer) element.call(this, "getRequirementTraceabilityHandle", int.class);
	}

	public int getSavedInSeperateDirectory() {
		return (Integer) element.call(this, "getSavedInSeperateDirectory", int.class);
	}

	public IRPCollection getSequenceDiagrams() {
		return (IRPCollection) element.call(this, "getSequenceDiagrams", IRPCollection.class);
	}

	public IRPStereotype getStereotype() {
		return (IRPStereotype) element.call(this, "getStereotype", IRPStereotype.class);
	}

	public IRPCollection getStereotypes() {
		return (IRPCollection) element.call(this, "getStereotypes", IRPCollection.class);
	}

	public IRPCollection getStructureDiagrams() {
		return (IRPCollection) element.call(this, "getStructureDiagrams", IRPCollection.class);
	}

	public IRPTag getTag(String name) {
		return (IRPTag) element.call(this, "getTag", IRPTag.class, name);
	}

	public IRPCollection getTemplateParameters() {
		return (IRPCollection) element.call(this, "getTemplateParameters", IRPCollection.class);
	}

	public IRPTemplateInstantiation getTi() {
		return (IRPTemplateInstantiation) element.call(this, "getTi", IRPTemplateInstantiation.class);
	}

	public IRPCollection getTimingDiagrams() {
		return (IRPCollection) element.call(this, "getTimingDiagrams", IRPCollection.class);
	}

	public IRPCollection getTypes() {
		return (IRPCollection) element.call(this, "getTypes", IRPCollection.class);
	}

	public IRPCollection getUseCaseDiagrams() {
		return (IRPCollection) element.call(this, "getUseCaseDiagrams", IRPCollection.class);
	}

	public IRPCollection getUseCases() {
		return (IRPCollection) element.call(this, "getUseCases", IRPCollection.class);
	}

	public String getUserDefinedMetaClass() {
		return (String) element.call(this, "getUserDefinedMetaClass", String.class);
	}

	public IRPCollection getUserDefinedStereotypes() {
		return (IRPCollection) element.call(this, "getUserDefinedStereotypes", IRPCollection.class);
	}

	public int isATemplate() {
		return (Integer) element.call(this, "isATemplate", int.class);
	}

	public int isModified() {
		return (Integer) element.call(this, "isModified", int.class);
	}

	public int isReadOnly() {
		return (Integer) element.call(this, "isReadOnly", int.class);
	}

	public int isReferenceUnit() {
		return (Integer) element.call(this, "isReferenceUnit", int.class);
	}

	public int isSeparateSaveUnit() {
		return (Integer) element.call(this, "isSeparateSaveUnit", int.class);
	}

	public void removeStereotype(IRPStereotype stereotype) {
		element.call(this, "removeStereotype", void.class, stereotype);
	}

	public void save() {
		element.call(this, "save", void.class);
	}

	public void save(int withSubUnits) {
		element.call(this, "save", void.class, withSubUnits);
	}

	public void setName(String name) {
		element.call(this, "setName", void.class, name);
	}

	public void setOwner(IRPModelElement owner) {
		element.call(this, "setOwner", void.class, owner);
	}

	public void setPropertyValue(String propertyKey, String value) {
		element.call(this, "setPropertyValue", void.class, propertyKey, value);
	}

	public void setReadOnly(int readOnly) {
		element.call(this, "setReadOnly", void.class, readOnly);
	}

	public void setSeparateSaveUnit(int separateSaveUnit) {
		element.call(this, "setSeparateSaveUnit", void.class, separateSaveUnit);
	}

	public IRPModelElement setTagValue(IRPTag tag, String value) {
		return (IRPModelElement) element.call(this, "setTagValue", IRPModelElement.class, tag, value);
	}
}
