/*
 * Keeps the list of reports and their add and remove listeners, and asks the report view to show a
 * report or flag that its content changed.
 */
package com.dorlenex.mdw.platform.reports;

import java.util.List;

public interface ReportManager {

	void addReport(Report report);

	void removeReport(Report report);

	List<Report> getReports();

	void addReportListener(ReportListener listener);

	void removeReportListener(ReportListener listener);

	void showReportView(Report report);

	void warnOfContentChange(Report report);
}
