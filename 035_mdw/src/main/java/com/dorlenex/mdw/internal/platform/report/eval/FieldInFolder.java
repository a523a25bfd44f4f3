/*
 * Report column that shows each row's folder name; getValue casts the row to
 * EvaluationReportElement, so any other row type throws ClassCastException.
 */
package com.dorlenex.mdw.internal.platform.report.eval;

import com.dorlenex.mdw.ext.platform.reports.nls.Messages;
import com.dorlenex.mdw.platform.reports.EvaluationReportElement;

class FieldInFolder extends AbstractField {

	@Override
	public String getColumnHeaderText() {
		return Messages.FieldInFolder_columnFolder;
	}

	@Override
	public String getValue(Object obj) {
		return ((EvaluationReportElement) obj).getFolderName();
	}
}
