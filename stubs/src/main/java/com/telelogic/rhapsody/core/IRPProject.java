/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPProject extends IRPPackage {

	IRPModelElement findElementByGUID(String guid);

	IRPComponent getActiveComponent();

	IRPConfiguration getActiveConfiguration();

	IRPPackage getCgSimplifiedModelPackage();

	IRPCollection getComponents();

	String getDefaultDirectoryScheme();

	IRPCollection getProfiles();

	IRPComponent addComponent(String name);

	IRPPackage addPackage(String name);

	IRPProfile addProfile(String name);

	void close();

	IRPModelElement findElementsByFullName(String fullName, String metaType);

	IRPCollection getAllStereotypes();

	IRPCollaboration getNewCollaboration();

	void setActiveComponent(IRPComponent component);

	void setActiveConfiguration(IRPConfiguration configuration);

	void setDefaultDirectoryScheme(String value);
}
