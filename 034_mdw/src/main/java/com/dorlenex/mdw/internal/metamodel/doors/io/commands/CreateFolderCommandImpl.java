package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.FolderRef;

import org.eclipse.core.runtime.CoreException;

/**
 * Command creating a folder or a project.
 * 
 */
public class CreateFolderCommandImpl extends CommandImpl {

	private final FolderRef folder;

	// true to create folder as a project, false to create folder as a
	// subfolder.
	private final boolean isProjectMode;

	public CreateFolderCommandImpl(FolderRef folder, boolean isProjectMode) {
		this.folder = folder;
		this.isProjectMode = isProjectMode;
	}

	@Override
	String getCommandDescription() {
		return getCommandDescription("Creating folder ", folder);
	}

	@Override
	void append(DXLBuilderFragment buffer) throws CoreException {
		// A true isProjectMode creates a project, false a subfolder. SUCCESS is written afterwards
		// only if the create step lets the script reach that line.
		if (this.isProjectMode) {
			((FolderRefImpl) this.folder).appendCreateProject(buffer);
		} else {
			((FolderRefImpl) this.folder).appendCreateFolder(buffer);
		}
		buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
	}

}
