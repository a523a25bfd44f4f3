/*
 * Carries the provider, output stream and properties a Report uses while running; each is fixed at
 * construction.
 */
package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.util.PropertySet;

import java.io.OutputStream;

/**
 * A context used to run a report.
 */
public class ReportContext {

  private final ReportProvider reportProvider;
  private final OutputStream os;
  private final PropertySet properties;

  public ReportContext(ReportProvider reportProvider, OutputStream os, PropertySet properties) {
    this.reportProvider = reportProvider;
    this.os = os;
    this.properties = properties;
  }

  public final OutputStream getOutputStream() {
    return os;
  }

  public final ReportProvider getReportProvider() {
    return reportProvider;
  }

  /**
   * Read for metadata=schema to pick a schema report, and by model reports for the fields XPath
   * expression.
   */
  public final PropertySet getProperties() {
    return properties;
  }

}
