/*
 * Receives a call when a report is added and when one is removed.
 */
package com.dorlenex.mdw.platform.reports;

public interface ReportListener {

	void reportAdded(Report report);

	void reportRemoved(Report report);
}
