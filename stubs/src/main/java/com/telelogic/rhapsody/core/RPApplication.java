/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An application of the in-memory Rhapsody. It runs hidden, with no user interface; its share
 * folder is the one named by the system property rhapsody.omroot. Projects are made in it with
 * {@link #createProject(String, String)}; the last one made is the active project.
 */
public class RPApplication implements IRPApplication {

	final Map<String, String> defaultProperties = new HashMap<>();
	private final List<IRPProject> projects = new ArrayList<>();
	private IRPProject activeProject;
	private final List<IRPModelElement> selectedElements = new ArrayList<>();

	/**
	 * Makes a project kept in the given directory; it becomes the active project.
	 */
	public IRPProject createProject(String name, String directory) {
		IRPProject project = (IRPProject) RPElement.create("Project", name);
		RPElement.setValue(project, "CurrentDirectory", directory);
		RPElement.setApplication(project, this);
		projects.add(project);
		activeProject = project;
		return project;
	}

	/**
	 * Sets the default value of a property, the one an element holds when no owner sets it.
	 */
	public void setDefaultProperty(String key, String value) {
		defaultProperties.put(key, value);
	}

	/**
	 * Selects the element, as a user does in the browser.
	 */
	public void select(IRPModelElement element) {
		selectedElements.add(element);
	}

	public IRPProject activeProject() {
		return activeProject;
	}

	public IRPCollection getProjects() {
		RPCollection result = new RPCollection();
		projects.forEach(result::add);
		return result;
	}

	public IRPCollection createNewCollection() {
		return new RPCollection();
	}

	public IRPCollection getListOfSelectedElements() {
		RPCollection result = new RPCollection();
		selectedElements.forEach(result::add);
		return result;
	}

	public IRPModelElement getSelectedElement() {
		return selectedElements.isEmpty() ? null : selectedElements.get(0);
	}

	public String getExecutableFolder() {
		String omroot = getOMROOT();
		return omroot == null ? null : new File(omroot).getParent();
	}

	public int getIsHiddenUI() {
		// Always 1 in this stub, unlike Rhapsody, which gives 0 while its window is shown.
		return 1;
	}

	/**
	 * The language of the active project, its property General.Model.Language; null when there is
	 * no active project or the project sets none.
	 */
	public String getLanguage() {
		try {
			return activeProject == null ? null : activeProject.getPropertyValue("General.Model.Language");
		} catch (RhapsodyRuntimeException e) {
			return null;
		}
	}

	public String getToolSet() {
		return "";
	}

	/**
	 * Empty here, as are the serial number and version below, unlike Rhapsody, which reports its
	 * build number, serial number and version.
	 */
	public String getBuildNo() {
		return "";
	}

	public String getSerialNo() {
		return "";
	}

	public String version() {
		return "";
	}

	public String getOMROOT() {
		return System.getProperty("rhapsody.omroot");
	}

	public String getUserOMROOT() {
		return getOMROOT();
	}

	/**
	 * The in-memory Rhapsody keeps no error: its failures are thrown as exceptions.
	 */
	public String getErrorMessage() {
		return "";
	}

	public void quit() {
		activeProject = null;
		projects.clear();
		RhapsodyAppServer.quit(this);
	}

	/**
	 * The in-memory Rhapsody keeps no files: a unit cannot be loaded from one.
	 */
	public void addToModel(String unitPath, int withDescendants) {
		throw new RhapsodyRuntimeException("The in-memory Rhapsody cannot load " + unitPath);
	}

	/**
	 * The in-memory Rhapsody has no browser or graphic editor to refresh.
	 */
	public void allowBrowserRefresh(int allow) {
	}

	public void allowGERefresh(int allow) {
	}

	/**
	 * Adds to the active project the profile of that name, unless it holds one already.
	 */
	public void applyNewTermsProfile(String profileName) {
		if (activeProject != null && activeProject.findNestedElement(profileName, "Profile") == null) {
			RPElement.add(activeProject, RPElement.create("Profile", profileName));
		}
	}

	/**
	 * Makes a project in the directory; it becomes the active project.
	 */
	public void createAndInsertProject(String directory, String name) {
		createProject(name, directory);
	}

	public String errorMessage() {
		return getErrorMessage();
	}

	/**
	 * The project of that name, made beside the active project when there is none.
	 */
	public IRPProject insertProject(String name) {
		// Unlike Rhapsody, where the argument locates an existing project file to insert, this
		// stub treats it as a project name and makes an empty project when none matches.
		for (IRPProject project : projects) {
			if (project.getName().equals(name)) {
				return project;
			}
		}
		IRPProject active = activeProject;
		IRPProject project = createProject(name, active == null ? null : (String) RPElement.valueOf(active, "CurrentDirectory"));
		activeProject = active == null ? project : active;
		return project;
	}
}
