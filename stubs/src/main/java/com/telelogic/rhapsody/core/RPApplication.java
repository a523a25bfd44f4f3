/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

import java.util.HashMap;
import java.util.Map;

/**
 * An application of the in-memory Rhapsody. It runs hidden, with no user interface; its share
 * folder is the one named by the system property rhapsody.omroot. A project is opened in it with
 * {@link #openProject(RPProject)}.
 */
public class RPApplication implements IRPApplication {

	final Map<String, String> defaultProperties = new HashMap<>();
	private RPProject activeProject;

	public IRPProject activeProject() {
		return activeProject;
	}

	/**
	 * Opens the project in this application; it becomes the active project.
	 */
	public void openProject(RPProject project) {
		project.setApplication(this);
		activeProject = project;
	}

	/**
	 * Sets the default value of a property, the one an element holds when no owner sets it.
	 */
	public void setDefaultProperty(String key, String value) {
		defaultProperties.put(key, value);
	}

	public IRPCollection createNewCollection() {
		return new RPCollection();
	}

	public String getExecutableFolder() {
		String omroot = getOMROOT();
		return omroot == null ? null : new java.io.File(omroot).getParent();
	}

	public int getIsHiddenUI() {
		return 1;
	}

	public String getLanguage() {
		return activeProject == null ? null : activeProject.getPropertyValue("General.Model.Language");
	}

	public String getToolSet() {
		return "";
	}

	public String getOMROOT() {
		return System.getProperty("rhapsody.omroot");
	}

	public String getUserOMROOT() {
		return getOMROOT();
	}

	public void quit() {
		activeProject = null;
		RhapsodyAppServer.quit(this);
	}
}
