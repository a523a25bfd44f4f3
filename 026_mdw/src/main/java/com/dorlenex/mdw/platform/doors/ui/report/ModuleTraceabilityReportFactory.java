/*
 * Finds the module that a workbench selection refers to and passes it to a subclass, which builds
 * the report. A selected module is used as it is, and a selected object gives its owning module.
 * Anything else yields null. The same lookup decides whether the report can be enabled.
 */
package com.dorlenex.mdw.platform.doors.ui.report;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.viewers.IStructuredSelection;

public abstract class ModuleTraceabilityReportFactory implements TraceabilityReportFactory {

	protected DoorsModule getModule(IStructuredSelection selection) {
		Object element = WorkbenchUtils.getSelectedElement(selection);
		if (element instanceof DoorsModule) {
			return (DoorsModule) element;
		}
		else if (element instanceof DoorsObject) {
			return ((DoorsObject) element).getModule();
		}
		return null;
	}

	@Override
	public Report createReport(IStructuredSelection selection, TraceabilityReportSite site) {
		DoorsModule module = getModule(selection);
		return createReport(module, site);
	}

	/**
	 * Receives the module that getModule resolved. isEnabled returns true only for selections
	 * where that module is non-null.
	 */
	protected abstract Report createReport(DoorsModule module, TraceabilityReportSite site);

	@Override
	public boolean isEnabled(IStructuredSelection selection) {
		if (getModule(selection) != null) {
			return true;
		}
		return false;
	}

}
