/*
 * Plugin activator that keeps the running instance in a static field for getDefault, creates the
 * report manager on first use and turns generated-file statuses into display labels.
 */
package com.dorlenex.mdw.platform.reports;

import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.ext.platform.reports.nls.Messages;
import com.dorlenex.mdw.internal.platform.report.ReportManagerImpl;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ReportsPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.reports"; //$NON-NLS-1$
	public static final String ID_VIEW_REPORT = "com.dorlenex.mdw.ide.ui.reportView"; //$NON-NLS-1$

	private static ReportsPlugin plugin;

	private ReportManagerImpl manager;

	/**
	 * getDefault returns null before this constructor runs and again after stop.
	 */
	public ReportsPlugin() {
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static ReportsPlugin getDefault() {
		return plugin;
	}

	/**
	 * Created on the first call and the same instance returned on later calls.
	 */
	public ReportManager getReportManager() {
		if (manager == null) {
			manager = new ReportManagerImpl();
		}
		return manager;
	}

	/**
	 * CHANGED, UNCHANGED and NEW map to their translated labels; any other status, including null,
	 * gives an empty string.
	 */
	public String getStatusLabel(GeneratedFileStatus status) {
		if (status == GeneratedFileStatus.CHANGED) {
			return Messages.ReportsPlugin_statusChanged;
		} else if (status == GeneratedFileStatus.UNCHANGED) {
			return Messages.ReportsPlugin_statusUnchanged;
		} else if (status == GeneratedFileStatus.NEW) {
			return Messages.ReportsPlugin_statusNew;
		} else {
			return ""; //$NON-NLS-1$
		}
	}
}
