/*
 * Base for a concrete evaluation report page. createControl builds a one-column grid with a label
 * showing the report name above a multi-select table. The subclass then supplies an action group
 * that fills the view's bars and popup menu. Setup order matters: the TableLayout and viewer must
 * exist before configureTableViewer adds columns, and the input is set last. Subclasses provide
 * createActionGroup and may override createTableViewer or createStandardGroups.
 */
package com.dorlenex.mdw.platform.reports;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.report.eval.InternalEvaluationReportPage;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.actions.ActionGroup;

public abstract class EvaluationReportPage extends InternalEvaluationReportPage {

	private final EvaluationReport report;
	private ActionGroup actionGroup;
	private MenuManager menuManager;
	private Composite pageComposite;
	private TableViewer tableViewer;
	private Label contentDescriptionLabel;

	public EvaluationReportPage(EvaluationReport report) {
		this.report = report;
	}

	public final EvaluationReport getReport() {
		return report;
	}

	public void createControl(Composite parent) {
		pageComposite = SWTUtils.createComposite(parent);
		GridLayout layout = SWTUtils.setGridLayout(pageComposite, 1, false, false);
		// The shadow color on the page composite shows through the 1-pixel vertical spacing as a
		// thin line between the label and the table.
		pageComposite.setBackground(pageComposite.getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		layout.verticalSpacing = 1;

		// The label must exist before setContentDescription, which writes to it.
		createContentDescription(pageComposite);
		setContentDescription(report.getName());

		createTableViewer(pageComposite);

		actionGroup = createActionGroup();
		actionGroup.fillActionBars(getSite().getActionBars());

		// Because removeAll is set, the menu is rebuilt on every show from the standard groups
		// plus the action group's entries for the current selection. The context is cleared
		// afterwards, so the group holds no selection between menus.
		menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {
				createStandardGroups(manager);

				actionGroup.setContext(new ActionContext(tableViewer.getSelection()));
				actionGroup.fillContextMenu(manager);
				actionGroup.setContext(null);
			}
		});
		tableViewer.getTable().setMenu(menuManager.createContextMenu(tableViewer.getTable()));
		// Registering under the report view id lets other contributions add entries to this popup
		// menu.
		getSite().registerContextMenu(ReportsPlugin.ID_VIEW_REPORT, menuManager, tableViewer);
	}

	protected void createStandardGroups(IMenuManager menu) {
		menu.add(new Separator("group.open")); //$NON-NLS-1$
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		menu.add(new Separator("group.properties")); //$NON-NLS-1$
	}

	protected void createContentDescription(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		composite.setBackground(parent.getParent().getBackground());
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		contentDescriptionLabel = new Label(composite, SWT.NONE);
	}


	private void createTableViewer(Composite parent) {
		// MULTI and FULL_SELECTION allow selecting several whole rows. The TableLayout set here is
		// the one configureTableViewer later casts and fills with column weights.
		Table table = new Table(parent, SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.FILL_BOTH));
		table.setHeaderVisible(true);
		table.setFont(parent.getFont());
		table.setLayout(new TableLayout());

		// The viewer comes from an overridable factory. It is registered as the site's selection
		// provider before configureTableViewer adds listeners and columns to it.
		tableViewer = createTableViewer(table);

		getSite().setSelectionProvider(tableViewer);
		configureTableViewer();

		// The input is set after the columns exist, so the first fill already has its labels and
		// sort order.
		tableViewer.setInput(getReport());
	}

	@Override
	protected void configureTableViewer() {
		super.configureTableViewer();
	}

	protected abstract ActionGroup createActionGroup();

	public Control getControl() {
		return pageComposite;
	}

	/**
	 * Skips setting focus when the table control has already been disposed.
	 */
	public void setFocus() {
		if (!getTableViewer().getControl().isDisposed()) {
			getTableViewer().getControl().setFocus();
		}
	}

	@Override
	protected TableViewer getTableViewer() {
		return tableViewer;
	}

	protected TableViewer createTableViewer(Table table) {
		return new TableViewer(table);
	}

	/**
	 * The null checks cover a page disposed before createControl ran.
	 */
	@Override
	public void dispose() {
		if (actionGroup != null) {
			actionGroup.dispose();
		}
		if (menuManager != null) {
			menuManager.dispose();
		}
		super.dispose();
	}

	/**
	 * Only usable after createControl, because the label is created there.
	 */
	protected void setContentDescription(String text) {
		contentDescriptionLabel.setText(text);
	}
}
