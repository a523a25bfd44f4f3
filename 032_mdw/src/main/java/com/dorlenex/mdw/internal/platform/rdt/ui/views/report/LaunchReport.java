/*
 * Evaluation report tied to one launch. It reads the launch's report file and turns the unread
 * models and the generated files into UI elements for a LaunchReportPage. refreshElements rebuilds
 * the shared elements list in place, so getElements returns the same collection before and after a
 * refresh. getName builds the report's label from the termination state, the launch configuration
 * name and the parenthesized tail of a process label.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.report;

import com.dorlenex.mdw.core.eval.report.GeneratedFile;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.eval.report.ReportModel;
import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.report.ReportObjectUI;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunch;
import com.dorlenex.mdw.platform.reports.EvaluationReport;
import com.dorlenex.mdw.platform.reports.ReportView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.part.IPageBookViewPage;

class LaunchReport implements EvaluationReport {

    private final MDWLaunch launch;
    /**
     * Only refreshElements fills this list, and getElements hands out this same list rather than a
     * copy.
     */
    private final Collection<ReportObjectUI> elements;

    LaunchReport(MDWLaunch launch) {
        this.launch = launch;
        this.elements = new ArrayList<ReportObjectUI>();
    }

    @Override
    public Collection getElements() {
        return this.elements;
    }

    void refreshElements() {
        // The list is cleared first, so a missing report file, or a failure before the first
        // element is added, leaves it empty.
        this.elements.clear();

        if (hasReport()) {
            SafeRunner.run(new ISafeRunnable() {
                @Override
                public void run() throws Exception {
                    File reportFile = launch.getReportFile();
                    Report report = PlatformPlugin.getDefault().getWorkbench().getEvaluationManager().loadReport(reportFile);
                    refreshElements(report);
                }

                // Any failure while loading or converting is swallowed, and the elements added
                // before it stay in the list.
                @Override
                public void handleException(Throwable exception) {
                    // ignore any exception
                }
            });
        }
    }

    boolean hasReport() {
        File reportFile = launch.getReportFile();
        // A zero-length file counts as no report, the same as a null or missing file.
        if (reportFile == null || !reportFile.exists() || reportFile.length() == 0) {
            return false;
        }
        return true;
    }

    private void refreshElements(Report report) {
        if (report == null) {
            return;
        }
        // add new model reports:
        for (ReportModel model : report.getReportModels()) {
            // Only models whose isRead() is false are listed, while every generated file is listed
            // after being cast to InternalGeneratedFile.
            if (!model.isRead()) {
                this.elements.add(IDEAdapter.getDefault().getReportAdapter().create(model));
            }
        }
        // add generated files:
        for (GeneratedFile element : report.getGeneratedFiles()) {
            this.elements.add(IDEAdapter.getDefault().getReportAdapter().create((InternalGeneratedFile) element));
        }
    }

    MDWLaunch getLaunch() {
        return this.launch;
    }

    @Override
    public String getName() {
        StringBuilder buffer = new StringBuilder();
        // The name is the terminated prefix (only when the launch has terminated), then the
        // configuration name, a space and the timestamp; with no matching process label it ends in
        // a bare space.
        if (this.launch.getLaunch().isTerminated()) {
            buffer.append(Messages.LaunchReport_messageTerminated);
        }
        buffer.append(this.launch.getLaunch().getLaunchConfiguration().getName());
        buffer.append(" "); //$NON-NLS-1$
        buffer.append(getTimestamp());
        return buffer.toString();
    }

    // the timestamp is taken from the last parenthesized part of a process label:
    private String getTimestamp() {
        for (IProcess process : launch.getLaunch().getProcesses()) {
            String label = process.getLabel();
            int index = label.lastIndexOf('(');
            // index > 0 skips a label that starts with '('. The first process with a later '('
            // wins: "tool (run 2)" gives "(run 2)", closing parenthesis included.
            if (index > 0) {
                return label.substring(index);
            }
        }
        return ""; //$NON-NLS-1$
    }

    @Override
    public ImageDescriptor getImageDescriptor() {
        return MDWImageRegistry.getDescriptor("/icons/eview16/mdw_launch.gif"); //$NON-NLS-1$
    }

    @Override
    public IPageBookViewPage createPage(ReportView view) {
        return new LaunchReportPage(this);
    }
}
