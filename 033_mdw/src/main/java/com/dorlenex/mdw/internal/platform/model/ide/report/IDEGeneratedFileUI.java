package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;

import org.eclipse.core.resources.IResource;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * A {@link GeneratedFileUI} implementation based on an internal generated file.
 */
public class IDEGeneratedFileUI extends GeneratedFileUI {

	/**
	 * Null only when no workspace resource matched the generated file; the methods below other
	 * than getAdapter dereference it without a check.
	 */
	private final IResource resource;

	/**
	 * Creates a UI for the generated file.
	 * 
	 * @param generatedFile a generated file
	 * @param resource if not null, a resource originating the generated file
	 */
	public IDEGeneratedFileUI(InternalGeneratedFile generatedFile, IResource resource) {
		super(generatedFile);
		this.resource = resource;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Class<T> adapter) {
		// Only IResource is answered here; every other adapter type, and every type when there is
		// no resource, goes to the superclass.
		if (resource != null) {
			if (adapter == IResource.class) {
				return (T) resource;
			}
		}
		return super.getAdapter(adapter);
	}

	@Override
	public Image getImage() {
		return WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider().getImage(resource);
	}

	public String getResourceName() {
		return resource.getName();
	}

	@Override
	public String getFolderName() {
		// Workspace path of the containing folder, without the leading slash.
		return resource.getParent().getFullPath().makeRelative().toString();
	}
}
