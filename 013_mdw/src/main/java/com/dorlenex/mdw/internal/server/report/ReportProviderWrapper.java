/*
 * Holds one contributed provider and forwards both getReport and toString to it, adding no
 * behavior of its own.
 */
package com.dorlenex.mdw.internal.server.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.Report;
import com.dorlenex.mdw.server.report.ReportContext;
import com.dorlenex.mdw.server.report.ReportProvider;

/**
 * The form in which the extension manager hands out a contributed report provider: requests are
 * passed on to it.
 */
public class ReportProviderWrapper implements ReportProvider {

    private final ReportProvider provider;

    public ReportProviderWrapper(ReportProvider provider) {
        // A null provider is accepted here and fails with a NullPointerException on the first
        // getReport or toString call.
        this.provider = provider;
    }

    @Override
    public Report getReport(ReportContext context) throws CoreException {
        return provider.getReport(context);
    }

    @Override
    public String toString() {
        return provider.toString();
    }

}
