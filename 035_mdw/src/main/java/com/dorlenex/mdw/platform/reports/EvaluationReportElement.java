/*
 * One row of an evaluation report; each getter feeds one column, and getImage is drawn beside the
 * resource name.
 */
package com.dorlenex.mdw.platform.reports;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.graphics.Image;

public interface EvaluationReportElement extends IAdaptable {

	String getResourceName();

	Image getImage();

	String getFolderName();

	String getStatus();

	String getType();
}
