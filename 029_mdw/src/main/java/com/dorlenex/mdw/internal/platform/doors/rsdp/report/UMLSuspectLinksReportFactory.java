/*
 * Builds a traceability report whose page hides every UML element that has no suspect DOORS links.
 * createReport wraps the source element in an anonymous UMLTraceabilityReport whose page receives
 * a NonSuspectLinkFilter. For each NamedElement, the filter looks up the DOORS surrogate through
 * the shared SurrogateProvider, resolves it, and asks the resolved object whether it has suspect
 * links. Elements with no surrogate, or whose surrogate fails to resolve, count as having none and
 * are hidden.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.report;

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
 * report of links marked as suspects.
 */
public class UMLSuspectLinksReportFactory extends UMLTraceabilityReportFactory {

  @Override
  protected Report createReport(NamedElement source, TraceabilityReportSite site) {
    return new UMLTraceabilityReport(source, site) {
      @Override
      public IPageBookViewPage createPage(ReportView view) {
        // Each page gets its own filter instance, and the filter keeps no state between select
        // calls.
        return new UMLTraceabilityReportPage(this, new NonSuspectLinkFilter());
      }
    };
  }

  /**
   * Filter out elements having no suspect links.
   */
  private static class NonSuspectLinkFilter extends ViewerFilter {

    @Override
    public boolean select(Viewer viewer, Object parentElement, Object element) {
      // Only NamedElement instances are tested; any other element is always kept.
      if (element instanceof NamedElement && hasSuspectLinks((NamedElement) element) == false) {
        return false;
      }
      return true;
    }

    private DoorsObject getDoorsObject(NamedElement element) {
      SurrogateProvider provider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
      DoorsObjectID id = provider.getDoorsObjectId(element);
      if (id != null) {
        try {
          return id.resolve();
        } catch (CoreException e) {
          // A resolution failure is swallowed and treated like a missing surrogate, so the element
          // is hidden instead of the exception reaching the viewer.
          return null;
        }
      }
      return null;
    }

    private boolean hasSuspectLinks(NamedElement element) {
      DoorsObject object = getDoorsObject(element);
      if (object != null) {
        return object.hasSuspectLinks();
      }
      return false;
    }
  }
}
