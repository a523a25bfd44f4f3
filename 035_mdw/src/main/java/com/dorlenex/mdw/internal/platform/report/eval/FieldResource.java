/*
 * Report column that shows each row's resource name and, unlike the base class, that row's image.
 * Both getters cast the row to EvaluationReportElement, so any other row type throws
 * ClassCastException.
 */
package com.dorlenex.mdw.internal.platform.report.eval;

import com.dorlenex.mdw.ext.platform.reports.nls.Messages;
import com.dorlenex.mdw.platform.reports.EvaluationReportElement;

import org.eclipse.swt.graphics.Image;

class FieldResource extends AbstractField {

	@Override
	public Image getImage(Object obj) {
		return ((EvaluationReportElement) obj).getImage();
	}

	@Override
	public String getColumnHeaderText() {
		return Messages.FieldResource_columnResource;
	}

	@Override
	public String getValue(Object obj) {
		return ((EvaluationReportElement) obj).getResourceName();
	}
}
