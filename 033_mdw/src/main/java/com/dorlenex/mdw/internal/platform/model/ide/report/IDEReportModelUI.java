package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.core.eval.report.ReportModel;

import org.eclipse.core.resources.IResource;

/**
 * A {@link ReportModelUI} implementation based on an internal model.
 */
public class IDEReportModelUI extends ReportModelUI {

	/**
	 * Callers in this package only pass a non-null resource, which getFolderName and
	 * getResourceName rely on.
	 */
	private final IResource resource;

	/**
	 * Creates a UI for the model.
	 * 
	 * @param model a model at the origin of a report
	 * @param resource a resource at the origin of the report, associated to the model
	 */
	public IDEReportModelUI(ReportModel model, IResource resource) {
		super(model);
		this.resource = resource;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Class<T> adapter) {
		// Only IResource is answered here; other adapter types are delegated to the superclass.
		if (resource != null) {
			if (adapter == IResource.class) {
				return (T) resource;
			}
		}
		return super.getAdapter(adapter);
	}

	@Override
	public String getFolderName() {
		return resource.getParent().getFullPath().makeRelative().toString();
	}

	@Override
	public String getResourceName() {
		return resource.getName();
	}
}
