/*
 * Report column that shows each row's type string, read by casting the row to
 * EvaluationReportElement and sorted through the base collator.
 */
package com.dorlenex.mdw.internal.platform.report.eval;

import com.dorlenex.mdw.ext.platform.reports.nls.Messages;
import com.dorlenex.mdw.platform.reports.EvaluationReportElement;

class FieldType extends AbstractField {

	@Override
	public String getColumnHeaderText() {
		return Messages.FieldType_columnType;
	}

	@Override
	public String getValue(Object obj) {
		return ((EvaluationReportElement) obj).getType();
	}
}
