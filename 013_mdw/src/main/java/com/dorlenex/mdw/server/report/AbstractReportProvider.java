package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;

/**
 * A provider on top of a server application responsible for offering the relevant
 * entry point for generation of reports depending on the kind of request coming
 * from the client.
 */
public abstract class AbstractReportProvider implements ReportProvider {

  @Override
  public Report getReport(ReportContext context) throws CoreException {
    if (isSchemaReport(context.getProperties())) {
      return createShemaReport(context);
    } else {
      return createModelReport(context);
    }
  }

  /** Creates a report implementation that builds up a schema report. */
  protected abstract Report createShemaReport(ReportContext context);

  /** Creates a report implementation that builds up the model report. */
  protected abstract Report createModelReport(ReportContext context);

  /** Determines whether or not the report provided was requested as a schema. */
  private static boolean isSchemaReport(PropertySet properties) {
    // Only the exact, case-sensitive value "schema" selects the schema report. A missing metadata
    // property or any other value gives the model report, and putting the literal first avoids a
    // null dereference.
    return "schema".equals(properties.getProperty("metadata")); //$NON-NLS-1$ //$NON-NLS-2$
  }

}
