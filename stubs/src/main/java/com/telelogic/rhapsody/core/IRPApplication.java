/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPApplication {

	IRPProject activeProject();

	IRPCollection createNewCollection();

	String getBuildNo();

	String getErrorMessage();

	String getExecutableFolder();

	int getIsHiddenUI();

	String getLanguage();

	IRPCollection getListOfSelectedElements();

	String getOMROOT();

	IRPCollection getProjects();

	IRPModelElement getSelectedElement();

	String getSerialNo();

	String getToolSet();

	String getUserOMROOT();

	void quit();

	String version();

	void addToModel(String unitPath, int withDescendants);

	void allowBrowserRefresh(int allow);

	void allowGERefresh(int allow);

	void applyNewTermsProfile(String profileName);

	void createAndInsertProject(String directory, String name);

	String errorMessage();

	IRPProject insertProject(String name);
}
