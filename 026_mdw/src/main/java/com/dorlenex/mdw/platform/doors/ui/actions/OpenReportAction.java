/*
 * Lets the user create a traceability report for the current selection. The action is enabled when
 * at least one registered report site's factory accepts the selection. Running it lists just those
 * sites in a dialog and, once a site is chosen, checks out the DOORS trace license. The site's
 * factory then builds the report, which is registered with the report manager and shown in its
 * view.
 */
package com.dorlenex.mdw.platform.doors.ui.actions;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.internal.platform.doors.ui.report.TraceabilityReportRegistry;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportSite;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Action to create a traceability report.
 */
public class OpenReportAction extends BaseSelectionListenerAction {

    private final ISelectionProvider selectionProvider;

    /**
     * Constructor.
     * 
     * @param selectionProvider the provider whose selection the reports are created for
     */
    public OpenReportAction(ISelectionProvider selectionProvider) {
        super("Open Traceability Report...");
        this.selectionProvider = selectionProvider;
        // Listener registration drives updateSelection; pair each instance with a dispose call.
        this.selectionProvider.addSelectionChangedListener(this);
    }

    public void dispose() {
        selectionProvider.removeSelectionChangedListener(this);
    }

    @Override
    public void run() {
        // Read from the provider at run time rather than from the selection cached by the base
        // action; the cast assumes a structured selection.
        IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();

        Collection<TraceabilityReportSite> sites = new ArrayList<TraceabilityReportSite>();
        for (TraceabilityReportSite site : TraceabilityReportRegistry.INSTANCE.getReportSites()) {
            // Same filter as updateSelection, so the dialog offers only reports that can be built
            // for this selection.
            if (TraceabilityReportRegistry.INSTANCE.getFactory(site).isEnabled(selection)) {
                sites.add(site);
            }
        }

        ElementListSelectionDialog dialog = new ElementListSelectionDialog(WorkbenchUtils.getActiveShell(), new WorkbenchLabelProvider());
        dialog.setTitle("Traceability Report");
        dialog.setMessage("Select a report to create:");
        dialog.setElements(sites.toArray());

        if (dialog.open() == Window.OK) {

            try {
                // The license is checked only after the user confirms a site. On failure, the
                // status is shown in an error dialog and no report is created.
                checkLicense();
            } catch (CoreException e) {
                ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, e.getStatus());
                return;
            }

            // Only the first chosen element is used.
            TraceabilityReportSite site = (TraceabilityReportSite) dialog.getResult()[0];
            Report report = TraceabilityReportRegistry.INSTANCE.getFactory(site).createReport(selection, site);
            ReportsPlugin.getDefault().getReportManager().addReport(report);
            ReportsPlugin.getDefault().getReportManager().showReportView(report);
        }
    }

    @Override
    protected boolean updateSelection(IStructuredSelection selection) {
        for (TraceabilityReportSite site : TraceabilityReportRegistry.INSTANCE.getReportSites()) {
            if (TraceabilityReportRegistry.INSTANCE.getFactory(site).isEnabled(selection)) {
                return true;
            }
        }
        return false;
    }

    private void checkLicense() throws CoreException {
        try {
            InternalMDWorkbench workbench = (InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench();
            workbench.getSecurityManager().checkout(DoorsModelActivator.LICENSE_MDCONNECT_DOORS_TRACE);
        } catch (CoreException e) {
            // CoreExceptions keep their own status. Any other failure, such as the cast or the
            // checkout throwing, is wrapped in an ERROR status carrying its message under the
            // DOORS model plug-in id.
            throw e;
        } catch (Exception e) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", e.getMessage()));
        }
    }
}
