/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPProject}.
 */
public class RPProject extends RPPackage implements IRPProject {

	RPProject(RPElement element) {
		super(element);
	}

	public IRPModelElement findElementByGUID(String guid) {
		return (IRPModelElement) element().call(this, "findElementByGUID", IRPModelElement.class, guid);
	}

	public IRPComponent getActiveComponent() {
		return (IRPComponent) element().call(this, "getActiveComponent", IRPComponent.class);
	}

	public IRPConfiguration getActiveConfiguration() {
		return (IRPConfiguration) element().call(this, "getActiveConfiguration", IRPConfiguration.class);
	}

	public IRPPackage getCgSimplifiedModelPackage() {
		return (IRPPackage) element().call(this, "getCgSimplifiedModelPackage", IRPPackage.class);
	}

	public IRPCollection getComponents() {
		return (IRPCollection) element().call(this, "getComponents", IRPCollection.class);
	}

	public String getDefaultDirectoryScheme() {
		return (String) element().call(this, "getDefaultDirectoryScheme", String.class);
	}

	public IRPCollection getProfiles() {
		return (IRPCollection) element().call(this, "getProfiles", IRPCollection.class);
	}

	public IRPComponent addComponent(String name) {
		return (IRPComponent) element().call(this, "addComponent", IRPComponent.class, name);
	}

	public IRPPackage addPackage(String name) {
		return (IRPPackage) element().call(this, "addPackage", IRPPackage.class, name);
	}

	public IRPProfile addProfile(String name) {
		return (IRPProfile) element().call(this, "addProfile", IRPProfile.class, name);
	}

	public void close() {
		element().call(this, "close", void.class);
	}

	public IRPModelElement findElementsByFullName(String fullName, String metaType) {
		return (IRPModelElement) element().call(this, "findElementsByFullName", IRPModelElement.class, fullName, metaType);
	}

	public IRPCollection getAllStereotypes() {
		return (IRPCollection) element().call(this, "getAllStereotypes", IRPCollection.class);
	}

	public IRPCollaboration getNewCollaboration() {
		return (IRPCollaboration) element().call(this, "getNewCollaboration", IRPCollaboration.class);
	}

	public void setActiveComponent(IRPComponent component) {
		element().call(this, "setActiveComponent", void.class, component);
	}

	public void setActiveConfiguration(IRPConfiguration configuration) {
		element().call(this, "setActiveConfiguration", void.class, configuration);
	}

	public void setDefaultDirectoryScheme(String value) {
		element().call(this, "setDefaultDirectoryScheme", void.class, value);
	}
}
