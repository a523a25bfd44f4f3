/*
 * Report column that shows each row's status string, read by casting the row to
 * EvaluationReportElement and sorted by the base class collator.
 */
package com.dorlenex.mdw.internal.platform.report.eval;

import com.dorlenex.mdw.ext.platform.reports.nls.Messages;
import com.dorlenex.mdw.platform.reports.EvaluationReportElement;

class FieldStatus extends AbstractField {

	@Override
	public String getColumnHeaderText() {
		return Messages.FieldStatus_columnStatus;
	}

	@Override
	public String getValue(Object obj) {
		return ((EvaluationReportElement) obj).getStatus();
	}

}
