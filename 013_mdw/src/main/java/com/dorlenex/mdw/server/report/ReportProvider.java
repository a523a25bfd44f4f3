package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.CoreException;

/**
 * Provides the report to run for a given context.
 */
public interface ReportProvider {

  /**
   * Option name to specify the request's URI that originated the report.
   */
  public static final String OPTION_REQUEST_URI = "report.requestURI"; //$NON-NLS-1$

  /**
   * Returns the report that matches the request described by the context.
   */
  public Report getReport(ReportContext context) throws CoreException;

}
