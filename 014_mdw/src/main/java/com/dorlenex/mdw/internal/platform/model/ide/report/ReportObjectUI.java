package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.platform.reports.EvaluationReportElement;

import java.io.File;

import org.eclipse.core.runtime.PlatformObject;

/**
 * An abstract {@link EvaluationReportElement} for use in the {@link ReportView}. All sub classes implement the concrete or abstract methods of
 * this class.
 */
public abstract class ReportObjectUI extends PlatformObject implements EvaluationReportElement {

  public abstract String getResourceName();

  public abstract String getFolderName();

  /**
   * Null means there is no physical file to open. ReportOpenAction checks for this before
   * launching.
   */
  public abstract File getFile();

  /**
   * Final, so the label shown by viewers always comes from getResourceName().
   */
  @Override
  public final String toString() {
    return getResourceName();
  }

}
