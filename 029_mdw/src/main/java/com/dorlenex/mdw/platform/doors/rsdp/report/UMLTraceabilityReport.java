/*
 * Abstract base for traceability reports about one UML named element, fixed at construction.
 * Subclasses read the element through getElement and get a display name built from the site's
 * report name.
 */
package com.dorlenex.mdw.platform.doors.rsdp.report;

import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReport;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportSite;

import org.eclipse.uml2.uml.NamedElement;

/**
 * Base class for traceability reports dedicated to UML elements (classes, properties, operations,...).
 * 
 */
public abstract class UMLTraceabilityReport extends TraceabilityReport {

    private final NamedElement element;

    public UMLTraceabilityReport(NamedElement element, TraceabilityReportSite site) {
        super(site);
        this.element = element;
    }

    protected final NamedElement getElement() {
        return element;
    }

    @Override
    public String getName() {
        // Report name "Links" on element "Customer" gives: Links in "Customer".
        return getSite().getReportName() + " in \"" + getElement().getName() + "\"";
    }
}
