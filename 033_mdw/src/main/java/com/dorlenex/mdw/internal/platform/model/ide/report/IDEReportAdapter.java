package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.core.eval.report.ReportModel;
import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;
import com.dorlenex.mdw.internal.platform.model.ide.DefaultIDEAdapter;
import com.dorlenex.mdw.platform.reports.Report;

import java.io.File;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchSite;

/**
 * A report adapter when report and reference a {@link IResource}. The generated file only reference
 * a resource if the generated file file path is in the workspace.
 */
public class IDEReportAdapter extends ReportAdapter {

	@Override
	public GeneratedFileUI create(InternalGeneratedFile generatedFile) {
		// Generated files outside the workspace, or whose resource is inaccessible, fall back to
		// the superclass UI with no resource.
		IResource resource = findResource(generatedFile.getFile().getPath());
		if (resource != null) {
			return new IDEGeneratedFileUI(generatedFile, resource);
		}
		else {
			return super.create(generatedFile);
		}
	}

	@Override
	public ReportModelUI create(ReportModel model) {
		// Same rule for the model: its URI must resolve to an accessible workspace resource,
		// otherwise the superclass UI is used.
		IResource resource = findResource(model.getURI());
		if (resource != null) {
			return new IDEReportModelUI(model, resource);
		}
		else {
			return super.create(model);
		}
	}
	
	/**
	 * Returns null instead of throwing for a null or empty name, for a path outside the workspace,
	 * and for any failure during lookup.
	 */
	private static IResource findResource(String filename) {
		if (filename == null || filename.length() == 0) {
			return null;
		}
		// Any Throwable, not only checked exceptions, means "no resource", so one bad path cannot
		// stop the report from being displayed.
		try {
			IResource resource = DefaultIDEAdapter.findAccessibleResource(new File(filename));
			return (resource != null) ? resource : null; // consider only accessible (not deleted) resource
		}
		catch (Throwable t) {
			// path not describing or corresponding to a resource in the context of the workspace (but maybe
			// the text view may handle it (created through an External File Editor Input)
			return null;
		}
	}
	
	@Override
	public ReportActionGroup createActionGroup(IWorkbenchSite site, Report report) {
		return new IDEReportActionGroup(site, report);
	}

	@Override
	public IAction createOpenAction(IWorkbenchSite site) {
		return new IDEReportOpenAction(site);
	}
}
