/*
 * Builds a traceability report whose page lists only UML elements that are not linked to any DOORS
 * object. createReport hands the page a BoundFilter, which looks each NamedElement up in the
 * shared SurrogateProvider. Elements backed by a DOORS module are hidden, elements whose resolved
 * DOORS object has incoming or outgoing links are hidden, and the rest are shown. Unlike the
 * suspect-links filter, resolution errors propagate from getDoorsObject up to select, which then
 * keeps the element.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.report;

import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;
import com.dorlenex.mdw.platform.doors.rsdp.report.UMLTraceabilityReport;
import com.dorlenex.mdw.platform.doors.rsdp.report.UMLTraceabilityReportFactory;
import com.dorlenex.mdw.platform.doors.rsdp.report.UMLTraceabilityReportPage;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportSite;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.ReportView;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.ui.part.IPageBookViewPage;
import org.eclipse.uml2.uml.NamedElement;

/**
 * A <code>TraceabilityReportFactory</code> creating <code>Report</code> instances that can read a UML traceability
 * report of unbound elements.
 */
public class UMLUnboundReportFactory extends UMLTraceabilityReportFactory {

  @Override
  protected Report createReport(NamedElement source, TraceabilityReportSite site) {
    return new UMLTraceabilityReport(source, site) {
      @Override
      public IPageBookViewPage createPage(ReportView view) {
        return new UMLTraceabilityReportPage(this, new BoundFilter());
      }
    };
  }

  /**
   * Filter out elements that are not unbound.
   */
  private static class BoundFilter extends ViewerFilter {

    @Override
    public boolean select(Viewer viewer, Object parentElement, Object element) {
      if (element instanceof NamedElement) {
        SurrogateProvider provider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
        if (provider.getDoorsModuleId(element) != null) {
          // element is a module (not an object): no need to look for links
          return false;
        }
        // A CoreException while resolving keeps the element, so an object that cannot be read is
        // reported as unbound rather than dropped.
        try {
          if (isBound((NamedElement) element) == false) {
            return true;
          }
          return false;
        } catch (CoreException e) {
          return true;
        }
      }
      // Elements that are not NamedElement instances are always shown.
      return true;
    }

    private DoorsObject getDoorsObject(NamedElement element) throws CoreException {
      SurrogateProvider provider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
      DoorsObjectID id = provider.getDoorsObjectId(element);
      if (id != null) {
        return id.resolve();
      }
      return null;
    }

    private boolean isBound(NamedElement element) throws CoreException {
      DoorsObject object = getDoorsObject(element);
      if (object != null) {
        // Outgoing links are checked first, and incoming links are fetched only when there are
        // none. An element with no DOORS object surrogate at all also counts as unbound.
        if (object.getLinks(DoorsLinkDirection.OUT).isEmpty() == false || object.getLinks(DoorsLinkDirection.IN).isEmpty() == false) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    }
  }
}
