package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import com.dorlenex.mdw.internal.platform.rdt.ui.wizards.InternalCreateProjectOperation;

import org.eclipse.core.runtime.IPath;

public class CreateProjectOperation extends InternalCreateProjectOperation {
	
	public CreateProjectOperation(ProjectCreationData projectCreationData) {
		super(projectCreationData);
	}

	/**
	 * @param projectName
	 */
	public CreateProjectOperation(String projectName) {
		// A null location means the project is created inside the workspace directory.
		this(new ProjectCreationData(projectName, null));
	}
	
	/**
	 * @param projectName
	 * @param projectLocation Specify {@code null} to let the project be created inside the workspace directory
	 */
	public CreateProjectOperation(String projectName, IPath projectLocation) {
		this(new ProjectCreationData(projectName, projectLocation));
	}

	/**
	 * Reads the flag from the ProjectCreationData given at construction; false unless set.
	 */
	@Override
	public boolean isCreateSystemRootFolder() {
		return getProjectData().isCreateSystemRootFolder();
	}

	/**
	 * Stored in the shared ProjectCreationData, so isCreateSystemRootFolder returns the new value.
	 */
	public void setCreateSystemRootFolder(boolean value) {
		getProjectData().setCreateSystemRootFolder(value);
	}
}
