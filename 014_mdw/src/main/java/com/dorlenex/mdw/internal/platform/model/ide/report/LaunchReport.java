package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.eval.report.ReportModel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.reports.EvaluationReport;
import com.dorlenex.mdw.platform.reports.ReportView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.part.IPageBookViewPage;

/**
 * Represents a report for a single evaluation. It extends {@link EvaluationReport} for use in the reports view.<br>
 * It can be created from an existing {@link Report} model.
 */
public class LaunchReport implements EvaluationReport {

  private final ImageDescriptor imageDescriptor;
  private final String name;
  /**
   * Filled once in the constructor: kept models first, then generated files, each in report order.
   * The same list is returned by getElements().
   */
  private final Collection<Object> elements = new ArrayList<>();

  public LaunchReport(Report report, String name, ImageDescriptor imageDescriptor) {
    this.name = name;
    this.imageDescriptor = imageDescriptor;

    // links to resources that exist and are not only read (for example source models fo a M2M)
    for (ReportModel model : report.getReportModels()) {
      // Read-only models and written models whose file is gone are left out of the report view.
      if (!isIgnorable(model)) {
        this.elements.add(IDEAdapter.getDefault().getReportAdapter().create(model));
      }
    }

    // links to generated files
    for (Object generatedFile : report.getGeneratedFiles()) {
      // The cast expects every generated file to be an InternalGeneratedFile. Any other element
      // throws ClassCastException and aborts construction.
      this.elements.add(IDEAdapter.getDefault().getReportAdapter().create((InternalGeneratedFile) generatedFile));
    }
  }

  public Collection<Object> getElements() {
    return elements;
  }

  public String getName() {
    return name;
  }

  public ImageDescriptor getImageDescriptor() {
    return imageDescriptor;
  }

  public IPageBookViewPage createPage(ReportView view) {
    return new LaunchReportPage(this);
  }

  /**
   * Test if a {@link ReportModel} has to be ignored or not.<br>
   * A {@link ReportModel} is ignored if it is read-only, or related to a file that does not exist anymore.
   */
  private boolean isIgnorable(ReportModel model) {
    if (model.isRead()) {
      // ignore read resources since they should have not changed
      return true;
    }
    // Every path that cannot prove the file is missing keeps the model. That covers a null
    // connector, a non-file connector, a null resolved URI and any failure.
    try {
      // check if file connectors still exist for resources

      // reconstruct information about the model, as it was before being written
      MetamodelReference metamodel = ModelManager.INSTANCE.getMetamodelReference(model.getMetamodelID());
      // isRead() is always false at this point, so the reference is rebuilt as a written model.
      ModelReference modelRef = metamodel.createModelReference(model.getConnectorName(), model.isRead(), model.getURI());

      // reconstruct its connector, to get information on the connector kind
      ConnectorDescriptor connector = modelRef.getConnector();
      if (connector != null) {
        if (connector.getKind().isFile()) {
          // check whether the related resource still exists
          String uri = modelRef.getResolvedURI();
          if (uri != null) {
            // The resolved URI is treated as a local file path.
            if (!new File(uri).exists()) {
              // it does not exist anymore, so ignore it
              return true;
            }
          }
        }
      }
    } catch (Throwable e) {
      // whatever happens, the report item is kept in that case
      return false;
    }
    return false;
  }

}
