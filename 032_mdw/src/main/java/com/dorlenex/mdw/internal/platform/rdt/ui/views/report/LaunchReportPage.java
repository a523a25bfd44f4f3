/*
 * Report-view page for one LaunchReport. It holds a problem table of the report's elements, a
 * content description with the report name and a link to the launch's debug hierarchy, and
 * Terminate and Remove All toolbar actions. The page listens to the launch manager from
 * createControl until dispose. When any launch terminates, it refreshes the report, the actions
 * and the open group on the UI thread. The table stays disabled until the launch has terminated
 * and its report file is non-empty.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.report;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenViewActionGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.MDWProblemTableViewer;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunch;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchListener;
import com.dorlenex.mdw.platform.reports.EvaluationReportPage;
import com.dorlenex.mdw.platform.reports.TableDecoratingLabelProvider;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import java.io.File;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionGroup;

class LaunchReportPage extends EvaluationReportPage implements MDWLaunchListener {

    /**
     * This is the same object passed to super, kept with its own type to reach the launch and
     * refreshElements.
     */
    private final LaunchReport report;
    private Label debugHierarchyIconLabel;
    private Link debugHierarchyLink;
    private TerminateAction terminateAction;
    private RemoveAllAction removeAllAction;
    private ReportOpenActionGroup openGroup;

    LaunchReportPage(LaunchReport report) {
        super(report);
        this.report = report;
    }

    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);
        // refreshReport runs last because it uses the icon label, the link and the table viewer,
        // which must exist by then.
        createActions();
        RDTUIPlugin.getDefault().getLaunchManager().addLaunchListener(this);
        refreshReport();
    }

    @Override
    protected TableViewer createTableViewer(Table table) {
        return new MDWProblemTableViewer(table);
    }

    @Override
    protected void configureTableViewer() {
        super.configureTableViewer();
        // Wraps the viewer's current label provider, which must be an ITableLabelProvider, so
        // ReportProblemLabelDecorator can decorate each cell.
        getTableViewer().setLabelProvider(new TableDecoratingLabelProvider((ITableLabelProvider) getTableViewer().getLabelProvider(), new ReportProblemLabelDecorator()));
    }

    private void createActions() {
        this.terminateAction = new TerminateAction(this.report.getLaunch());
        this.removeAllAction = new RemoveAllAction();

        IToolBarManager toolBar = getSite().getActionBars().getToolBarManager();
        // Both actions go into a toolbar group named launchGroup, which must already exist on the
        // view's toolbar or appendToGroup fails.
        toolBar.appendToGroup("launchGroup", this.terminateAction); //$NON-NLS-1$
        toolBar.appendToGroup("launchGroup", this.removeAllAction); //$NON-NLS-1$
        getSite().getActionBars().updateActionBars();
    }

    @Override
    protected void createContentDescription(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        composite.setBackground(parent.getParent().getBackground());
        composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

        // Three columns: the inherited description, the debug icon and the link.
        GridLayout layout = SWTUtils.setGridLayout(composite, 3, false, false, false);
        layout.marginRight = 3;
        layout.marginBottom = 1;
        {
            Composite superComposite = SWTUtils.createComposite(composite);
            SWTUtils.setGridLayout(superComposite, 1, false, false);
            superComposite.setLayoutData(new GridData(GridData.BEGINNING));
            super.createContentDescription(superComposite);
        }
        {
            this.debugHierarchyIconLabel = new Label(composite, SWT.NONE);
            GridData data = new GridData();
            // Indents the icon 10 pixels away from the description.
            data.horizontalIndent = 10;
            this.debugHierarchyIconLabel.setLayoutData(data);
            // The icon and the link start empty, and refreshReport fills them when a debug
            // hierarchy file exists.
            this.debugHierarchyLink = new Link(composite, SWT.NONE);
        }
    }

    @Override
    protected ActionGroup createActionGroup() {
        this.openGroup = new ReportOpenActionGroup(getSite(), this.report.getLaunch());
        // debugHierarchyLink must already exist here, so createContentDescription has to run
        // before this method.
        this.debugHierarchyLink.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // open debug hierarchy editor
                openGroup.runOpenDebug();
            }
        });
        OpenStrategy strategy = new OpenStrategy(getTableViewer().getTable());
        // Opening a table row, by whatever gesture the workbench open strategy uses, runs the open
        // group's default open.
        strategy.addOpenListener(e -> this.openGroup.runOpen());
        return new CompositeActionGroup(new ActionGroup[] { this.openGroup, new OpenViewActionGroup(getSite()) });
    }

    @Override
    public void dispose() {
        // Removing the listener here keeps later terminations from reaching this page's widgets
        // after disposal.
        RDTUIPlugin.getDefault().getLaunchManager().removeLaunchListener(this);
        super.dispose();
    }

    private void refreshReport() {
        // Rebuilds the elements from the report file before the name and the table are read from
        // them.
        this.report.refreshElements();
        setContentDescription(getReport().getName());

        File debugHierarchyFile = this.report.getLaunch().getDebugHierarchyFile();
        boolean debugEnabled = debugHierarchyFile != null && debugHierarchyFile.exists();
        if (debugEnabled) {
            this.debugHierarchyIconLabel.setImage(MDWImageRegistry.get("/icons/obj16/debug_obj.gif")); //$NON-NLS-1$
            this.debugHierarchyLink.setText(Messages.LaunchReportPage_linkOpenDebug);
        } else {
            this.debugHierarchyIconLabel.setImage(null);
            this.debugHierarchyLink.setText(""); //$NON-NLS-1$
        }
        // A fresh layout is needed because the link text and the icon change size.
        this.debugHierarchyIconLabel.getParent().layout();

        getTableViewer().refresh();
        getTableViewer().getTable().setEnabled(this.report.getLaunch().getLaunch().isTerminated() && this.report.hasReport());
    }

    @Override
    public void launchAdded(MDWLaunch launch) {
    }

    @Override
    public void launchChanged(MDWLaunch launch) {
    }

    @Override
    public void launchRemoved(MDWLaunch launch) {
        // Widget work is posted to the display thread with asyncExec. The null check covers a
        // removal that arrives before createControl has made the actions.
        PlatformUI.getWorkbench().getDisplay().asyncExec(() -> {
                if (this.removeAllAction != null) {
                    this.removeAllAction.update();
                }
        });
    }

    @Override
    public void launchTerminated(MDWLaunch launch) {
        PlatformUI.getWorkbench().getDisplay().asyncExec(() -> {
                if (getControl().isDisposed()) {
                    return;
                }
                this.removeAllAction.update();
                this.terminateAction.update();
                this.openGroup.launchTerminated();
                refreshReport();
        });
    }
}
