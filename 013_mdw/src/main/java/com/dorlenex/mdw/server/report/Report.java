package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.CoreException;

/**
 * Retrieve a specified set of information about a launch or model.
 * The retrieved information is written as an XML document to the specified
 * output stream provided by the context.
 */
public interface Report {

  /**
   * Runs this report to write the output stream.
   */
  public void run(ReportContext context) throws CoreException;

}
