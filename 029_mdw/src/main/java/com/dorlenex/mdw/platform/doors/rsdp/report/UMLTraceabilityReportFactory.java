/*
 * Turns a structured selection into a UML named element through UMLSelectionUtils and hands it to
 * the subclass's createReport. isEnabled applies the same lookup and enables the factory only when
 * it finds an element.
 */
package com.dorlenex.mdw.platform.doors.rsdp.report;

import com.dorlenex.mdw.internal.platform.doors.rsdp.actions.UMLSelectionUtils;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportFactory;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportSite;
import com.dorlenex.mdw.platform.reports.Report;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.uml2.uml.NamedElement;

public abstract class UMLTraceabilityReportFactory implements TraceabilityReportFactory {

    @Override
    public Report createReport(IStructuredSelection selection, TraceabilityReportSite site) {
        NamedElement element = UMLSelectionUtils.getNamedElement(selection);
        // The element is passed on unchecked, so a subclass receives null if the lookup finds
        // nothing.
        return createReport(element, site);
    }

    protected abstract Report createReport(NamedElement element, TraceabilityReportSite site);

    @Override
    public boolean isEnabled(IStructuredSelection selection) {
        if (UMLSelectionUtils.getNamedElement(selection) != null) {
            // selection contains (or is) an UML element
            return true;
        }
        return false;
    }

}
