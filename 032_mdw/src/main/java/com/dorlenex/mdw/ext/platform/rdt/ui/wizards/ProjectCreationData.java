/*
 * Mutable settings for a project to create: its name, an optional location outside the workspace,
 * whether a system root folder is wanted, and the referenced metamodels.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import com.dorlenex.mdw.core.model.Metamodel;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.eclipse.core.runtime.IPath;

public class ProjectCreationData {

	/**
	 * The name starts empty instead of null, and with no location isExternal is false.
	 */
	public ProjectCreationData() {
		this.projectName = "";
	}

	public ProjectCreationData(String projectName, IPath projectLocation) {
		this.projectName = projectName;
		this.projectLocation = projectLocation;
	}

	private String projectName;

	private IPath projectLocation;

	private boolean needsSystemFolder;

	private Collection<Metamodel> referencedMetamodels;

	public String getProjectName() {
		return projectName;
	}

	public IPath getProjectLocation() {
		return projectLocation;
	}

	public void setProjectLocation(IPath projectLocation) {
		this.projectLocation = projectLocation;
	}

	/**
	 * True exactly when a location was set; a null location means the workspace directory.
	 */
	public boolean isExternal() {
		if (this.getProjectLocation() != null) {
			return true;
		}

		return false;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public boolean isCreateSystemRootFolder() {
		return needsSystemFolder;
	}

	public void setCreateSystemRootFolder(boolean value) {
		this.needsSystemFolder = value;
	}

	/**
	 * Hands out the stored set itself, or an immutable empty list if none was ever set.
	 */
	public Collection<Metamodel> getReferencedMetamodels() {
		if (referencedMetamodels != null) {
			return referencedMetamodels;
		}

		return Collections.emptyList();
	}

	/**
	 * Copies into a HashSet, so duplicates collapse and the order is lost.
	 */
	public void setReferencedMetamodels(Collection<Metamodel> referencedMetamodels) {
		this.referencedMetamodels = new HashSet<Metamodel>(referencedMetamodels);
	}
}
