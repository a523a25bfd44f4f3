package com.dorlenex.mdw.ext.platform.reports.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the reports plug-in, each field filled from the bundle key of the same name.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.reports.nls.messages"; //$NON-NLS-1$

	public static String FieldInFolder_columnFolder;
	public static String FieldResource_columnResource;
	public static String FieldStatus_columnStatus;
	public static String FieldType_columnType;

	public static String RemoveReportAction_text;

	public static String ReportsPlugin_statusChanged;
	public static String ReportsPlugin_statusNew;
	public static String ReportsPlugin_statusUnchanged;

	public static String InternalReportView_noReport;
	public static String InternalReportView_selectReport;
	public static String ReportSortAction_text;
	public static String TableSortDialog_title;
	public static String TableSortDialog_sortBy;
	public static String TableSortDialog_thenBy;
	public static String TableSortDialog_ascending;
	public static String TableSortDialog_descending;
	public static String ReportStatusBarUpdater_selected;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
