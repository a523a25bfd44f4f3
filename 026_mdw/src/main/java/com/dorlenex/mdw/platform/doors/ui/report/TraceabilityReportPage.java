/*
 * Base page that shows a report as a sortable table and keeps the table current. createControl
 * puts a label with the report name above the table and sets the report as the viewer input. It
 * also registers a database listener whose change events schedule a refresh on the UI thread.
 * createTableViewer wires the viewer into the page site: selection provider, label, content and
 * sort providers, a label-change listener, the context menu and toolbar from the action group,
 * double-click handling, and drag and drop. dispose removes both database listeners registered
 * here.
 */
package com.dorlenex.mdw.platform.doors.ui.report;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.doors.ui.properties.DoorsPropertySheetPageContributor;
import com.dorlenex.mdw.internal.platform.doors.ui.report.TableViewerComparator;
import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogateDoubleClickListener;
import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogateLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogatePresenterRegistry;
import com.dorlenex.mdw.platform.doors.model.DoorsElementListener;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.SurrogateProviderRegistry;
import com.dorlenex.mdw.platform.doors.ui.actions.OpenAction;
import com.dorlenex.mdw.platform.doors.ui.dnd.DoorsDragSourceListener;
import com.dorlenex.mdw.platform.doors.ui.dnd.DoorsDropTargetListener;
import com.dorlenex.mdw.platform.doors.ui.views.LabelElementListener;
import com.dorlenex.mdw.platform.reports.actions.RemoveReportAction;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.part.Page;
import org.eclipse.ui.part.PluginTransfer;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public abstract class TraceabilityReportPage extends Page implements IAdaptable {

	private final TraceabilityReport report;

	private TableViewer viewer;

	private Composite pageComposite;

	private Label contentDescriptionLabel;

	/**
	 * Registered in createControl and removed in dispose. It never touches the table directly; it
	 * only schedules a UIJob, so the refresh runs on the UI thread.
	 */
	private DoorsElementListener synchronizeListener;

	private ActionGroup actionGroup;

	/**
	 * Added in createTableViewer and removed in dispose together with synchronizeListener.
	 */
	private LabelElementListener doorsLabelChangeAdapter;

	public TraceabilityReportPage(TraceabilityReport report) {
		this.report = report;
	}

	protected final TraceabilityReport getReport() {
		return this.report;
	}

	/**
	 * Hook for subclasses to supply their own menu and toolbar actions; it is called once, from
	 * createTableViewer.
	 */
	protected ActionGroup createActionGroup() {
		return new ReportActionGroup();
	}

	@Override
	public void createControl(Composite parent) {
		this.pageComposite = SWTUtils.createComposite(parent);
		GridLayout layout = SWTUtils.setGridLayout(this.pageComposite, 1, false, false);
		this.pageComposite.setBackground(this.pageComposite.getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		// The one-pixel vertical gap lets the shadow-coloured background show between the label
		// area and the table as a thin separator.
		layout.verticalSpacing = 1;
		createContentDescription(this.pageComposite);
		// The label is created by createContentDescription, so that call has to come first.
		this.contentDescriptionLabel.setText(this.report.getName());
		// A subclass override runs here. The input is set only afterwards, so its content
		// provider, filters and columns are in place before the first fetch.
		createTableViewer(this.pageComposite);
		this.viewer.setInput(this.report);

		this.synchronizeListener = new DoorsElementListener() {
			public void elementsChanged(Object[] elements) {
				scheduleRefreshViewer();
			}
		};
		// Added after the viewer exists, because scheduleRefreshViewer reads the viewer's control.
		DoorsModelActivator.getDefault().getDatabaseManager().addElementListener(this.synchronizeListener);
	}

	private void createContentDescription(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.contentDescriptionLabel = new Label(composite, SWT.NONE);
	}

	protected final StructuredViewer getViewer() {
		return this.viewer;
	}

	/**
	 * Subclasses call this first and then add their own providers and columns. One presenter
	 * registry is shared by the label provider and the double-click listener.
	 */
	protected TableViewer createTableViewer(Composite parent) {
		SurrogateProviderRegistry surrogateProvider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
		final SurrogatePresenterRegistry surrogatePresenterRegistry = new SurrogatePresenterRegistry(surrogateProvider);

		final Table table = new Table(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		table.setFont(parent.getFont());
		table.setLayout(new TableLayout());

		TableLayout layout = new TableLayout();
		table.setHeaderVisible(true);
		table.setLayout(layout);

		this.viewer = new TableViewer(table);
		getSite().setSelectionProvider(this.viewer);
		this.viewer.setLabelProvider(new SurrogateLabelProvider(surrogatePresenterRegistry));
		// Plain array provider by default; the module page replaces it with its own provider.
		this.viewer.setContentProvider(new ArrayContentProvider());
		this.viewer.setComparator(new TableViewerComparator());
		getSite().setSelectionProvider(this.viewer);

		this.doorsLabelChangeAdapter = new LabelElementListener(this.viewer);
		DoorsModelActivator.getDefault().getDatabaseManager().addElementListener(this.doorsLabelChangeAdapter);

		// context menu
		this.actionGroup = createActionGroup();
		// removeAllWhenShown empties the menu before each showing. The listener then refills it
		// through the plugin adapter, using this page's action group.
		MenuManager manager = new MenuManager("#PopupMenu");
		manager.setRemoveAllWhenShown(true);
		manager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				InternalModelPlugin.getDefaultInternal().getPluginAdapter()
						.fillContextMenu(manager, TraceabilityReportPage.this.actionGroup);
			}
		});
		this.viewer.getControl().setMenu(manager.createContextMenu(this.viewer.getControl()));
		// Registering the menu under the concrete class name lets other plug-ins contribute to it.
		getSite().registerContextMenu(getClass().getName(), manager, this.viewer);

		// toolbar
		this.actionGroup.fillActionBars(getSite().getActionBars());
		// Required so that the toolbar actually shows the action just added.
		getSite().getActionBars().updateActionBars();

		// double click
		this.viewer.addDoubleClickListener(new SurrogateDoubleClickListener(surrogatePresenterRegistry));

		// drag and drop
		this.viewer.addDragSupport(DND.DROP_MOVE | DND.DROP_COPY,
				new Transfer[] { PluginTransfer.getInstance() }, new DoorsDragSourceListener(this.viewer));
		// Drops accept both plugin and text transfers, while drags offer only the plugin transfer.
		this.viewer.addDropSupport(DND.DROP_MOVE | DND.DROP_COPY,
				new Transfer[] { PluginTransfer.getInstance(), TextTransfer.getInstance() }, new DoorsDropTargetListener(getSite(),
						this.viewer));

		return this.viewer;
	}

	protected TableColumn createColumn(final TableViewer viewer, String text, ColumnLayoutData layoutData) {
		// The cast below requires the table layout to be a TableLayout, which createTableViewer
		// sets. Column widths come from the layout data passed in, for example a fixed 250 pixels
		// or a relative weight of 4.
		final TableColumn column = new TableColumn(viewer.getTable(), SWT.LEFT);
		column.setText(text);
		((TableLayout) viewer.getTable().getLayout()).addColumnData(layoutData);
		column.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clicking the current sort column flips its direction; clicking another column
				// makes it the sort column, ascending. For example, clicking Module gives UP, a
				// second click gives DOWN, and a third gives UP again. refresh then re-sorts the
				// rows.
				TableColumn sortColumn = viewer.getTable().getSortColumn();
				if (sortColumn == column) {
					int direction = viewer.getTable().getSortDirection();
					if (direction == SWT.UP) {
						viewer.getTable().setSortDirection(SWT.DOWN);
					}
					else {
						viewer.getTable().setSortDirection(SWT.UP);
					}
				}
				else {
					viewer.getTable().setSortColumn(column);
					viewer.getTable().setSortDirection(SWT.UP);
				}
				viewer.refresh();
			}
		});

		// The first column created becomes the initial ascending sort column; later columns leave
		// the sort settings alone.
		if (viewer.getTable().getColumnCount() == 1) {
			viewer.getTable().setSortColumn(column);
			viewer.getTable().setSortDirection(SWT.UP);
		}

		return column;
	}

	@Override
	public void dispose() {
		// actionGroup stays null when createTableViewer has not run.
		if (this.actionGroup != null) {
			this.actionGroup.dispose();
		}
		DoorsModelActivator.getDefault().getDatabaseManager().removeElementListener(this.doorsLabelChangeAdapter);
		DoorsModelActivator.getDefault().getDatabaseManager().removeElementListener(this.synchronizeListener);
		super.dispose();
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySheetPage.class) {
			return new TabbedPropertySheetPage(new DoorsPropertySheetPageContributor());
		}
		return null;
	}

	@Override
	public void setFocus() {
		getControl().setFocus();
	}

	private void scheduleRefreshViewer() {
		// Each change event schedules a new job. The job is skipped both at scheduling and at run
		// time if the table was disposed in between, for example when the page closes before the
		// job starts.
		UIJob job = new UIJob(this.viewer.getControl().getDisplay(), "Refresh Viewer") {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				TraceabilityReportPage.this.viewer.refresh();
				return Status.OK_STATUS;
			}

			@Override
			public boolean shouldSchedule() {
				return !TraceabilityReportPage.this.viewer.getControl().isDisposed();
			}

			@Override
			public boolean shouldRun() {
				return shouldSchedule();
			}
		};
		// A system job is hidden from the progress views.
		job.setSystem(true);
		job.schedule();
	}

	@Override
	public Control getControl() {
		// The outer composite holding the label and the table; it is null until createControl has
		// run.
		return this.pageComposite;
	}

	/**
	 * The open action goes into the context menu and the remove action into the toolbar. dispose
	 * releases only the open action.
	 */
	private class ReportActionGroup extends ActionGroup {

		private final OpenAction openAction;

		private final RemoveReportAction removeAction;

		/**
		 * Built inside createTableViewer after the site's selection provider has been set to the
		 * viewer, so OpenAction follows the table selection.
		 */
		ReportActionGroup() {
			this.openAction = new OpenAction(getSite().getSelectionProvider());
			this.removeAction = new RemoveReportAction(TraceabilityReportPage.this.report);
		}

		@Override
		public void fillContextMenu(IMenuManager menu) {
			// The menu must already contain a group with this id; otherwise appendToGroup throws
			// IllegalArgumentException.
			menu.appendToGroup("group.open", this.openAction);
		}

		@Override
		public void fillActionBars(IActionBars actionBars) {
			actionBars.getToolBarManager().add(this.removeAction);
		}

		@Override
		public void dispose() {
			this.openAction.dispose();
		}
	}

}
