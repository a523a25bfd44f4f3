/*
 * Base for reports about one module. It copies the module's simple and full names when it is
 * built. The display name joins the site's report name with the quoted simple name.
 */
package com.dorlenex.mdw.platform.doors.ui.report;

import com.dorlenex.mdw.platform.doors.DoorsModule;

public abstract class ModuleTraceabilityReport extends TraceabilityReport {
	private final String moduleFullName;

	private final String simpleName;

	public ModuleTraceabilityReport(DoorsModule module, TraceabilityReportSite site) {
		super(site);
		this.simpleName = module.getName();
		this.moduleFullName = module.getFullName();
	}

	protected final String getModuleFullName() {
		return this.moduleFullName;
	}

	protected final String getModuleName() {
		return this.simpleName;
	}

	@Override
	public String getName() {
		// Example: a site named Incoming Links and a module named Specs give: Incoming Links in
		// "Specs".
		return getSite().getReportName() + " in \"" + getModuleName() + "\"";
	}

}
