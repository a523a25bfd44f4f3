/*
 * Preference page that edits the set of DOORS surrogate modules held by the surrogate provider
 * registry, plus two flags for diagram export and alias labels. The table's input is an ArrayList
 * copied from the registry. Remove and the Refresh wizard both edit that same list in place. Only
 * performOk writes the list back, together with the two check boxes. performDefaults reloads the
 * stored registry values and drops unsaved edits, and createContents must build the widgets before
 * any handler or restoreModules touches them.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.prefs;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.SurrogateProviderRegistry;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Preference page to configure surrogate modules for a DOORS database.
 */
public class SurrogateModulesPage extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Its input is only ever the mutable ArrayList set in restoreModules, which handleRemove,
	 * handleRefresh and performOk cast and share.
	 */
	private TableViewer viewer;
	/**
	 * These are check boxes despite the field names, and their state reaches the registry only in
	 * performOk.
	 */
	private Button radioExportDiagrams;
	private Button radioUseAlias;
	private Button removeButton;

	public SurrogateModulesPage() {
		super("DOORS Surrogate Modules"); //$NON-NLS-1$
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		StringBuffer buffer = new StringBuffer();
		buffer.append("Surrogate Modules are DOORS formal modules that are the representation of modeling elements.\n"); //$NON-NLS-1$
		buffer.append("These modules allow to link modeling elements with DOORS requirements."); //$NON-NLS-1$
		SWTUtils.createLabel(composite, buffer.toString());

		SWTUtils.createLabel(composite, "Surrogate Modules:"); //$NON-NLS-1$
		createSurrogateArea(composite);

		this.radioExportDiagrams = SWTUtils.createCheckButton(composite, "Export diagrams in surrogate modules"); //$NON-NLS-1$
		this.radioUseAlias = SWTUtils.createCheckButton(composite, "Use alias as label in surrogate modules"); //$NON-NLS-1$
		// Runs last because restoreModules fills the viewer and both check boxes, which must
		// already exist.
		restoreModules();
		return composite;
	}

	private void createSurrogateArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		SWTUtils.setGridLayout(composite, 2, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		createViewer(composite);
		createButtonsArea(composite);
	}

	private void createViewer(Composite parent) {
		// SWT.MULTI lets Remove delete several modules in one action.
		this.viewer = new TableViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		this.viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		this.viewer.setContentProvider(new ArrayContentProvider());
		this.viewer.setLabelProvider(new SurrogateLabelProvider());
		// The default comparator sorts rows by the text from SurrogateLabelProvider.
		this.viewer.setComparator(new ViewerComparator());
	}

	private void createButtonsArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		Button button = SWTUtils.createPushButton(composite, "Refresh..."); //$NON-NLS-1$
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				SurrogateModulesPage.this.handleRefresh();
			}
		});

		this.removeButton = SWTUtils.createPushButton(composite, "Remove"); //$NON-NLS-1$
		this.removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				SurrogateModulesPage.this.handleRemove();
			}
		});
		// Starts disabled because the table has no selection yet, and the listener below keeps it
		// in step with the selection.
		this.removeButton.setEnabled(false);

		this.viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				SurrogateModulesPage.this.removeButton.setEnabled(!SurrogateModulesPage.this.viewer.getSelection().isEmpty());
			}
		});
	}

	/**
	 * Initialize the displayed modules.
	 */
	private void restoreModules() {
		SurrogateProviderRegistry registry = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
		Collection<DoorsModule> modules = registry.getSurrogateModules();
		// Copied into a new list so that Remove and Refresh can change it without touching the
		// registry before performOk.
		viewer.setInput(new ArrayList<DoorsModule>(modules));
		radioExportDiagrams.setSelection(registry.isDiagramExportedInSurrogate());
		radioUseAlias.setSelection(registry.isAliasUsedInSurrogate());
	}

	private void handleRemove() {
		// Only DoorsModule entries of the selection are taken, and an empty result returns without
		// refreshing.
		List selectedModules = WorkbenchUtils.getSelection(viewer, DoorsModule.class).toList();
		if (selectedModules.isEmpty()) {
			return;
		}
		// Removes from the viewer's own input list, and refresh then redraws the table from that
		// list.
		List input = (List) viewer.getInput();
		input.removeAll(selectedModules);
		viewer.refresh();
	}

	private void handleRefresh() {
		try {
			DoorsDatabase database = DoorsModelActivator.getDefault().getDatabaseManager().getApplication().getDatabase();
			// The wizard gets the live input list and replaces its contents on a successful
			// finish, so a refresh is enough afterwards; on cancel the list is unchanged.
			SurrogateModulesWizard wizard = new SurrogateModulesWizard(database, (Collection<DoorsModule>) viewer.getInput());
			WizardDialog dialog = new WizardDialog(getShell(), wizard);
			if (dialog.open() == Window.OK) {
				viewer.refresh();
			}
		} catch (CoreException e) {
			// A CoreException while getting the database is shown with its own status, and the
			// wizard is not opened.
			ErrorDialog.openError(getShell(), null, null, e.getStatus());
		}
	}

	@Override
	protected void performDefaults() {
		// Reloads the values saved in the registry rather than factory defaults, undoing unsaved
		// removals and refreshes.
		restoreModules();
		super.performDefaults();
	}

	public boolean performOk() {
		SurrogateProviderRegistry registry = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
		Collection<DoorsModule> modules = (Collection<DoorsModule>) viewer.getInput();
		// Writes back the edited list and both flags, and returning true lets the preference
		// dialog accept.
		registry.setSurrogateModules(modules);
		registry.setDiagramExportedInSurrogate(radioExportDiagrams.getSelection());
		registry.setAliasUsedInSurrogate(radioUseAlias.getSelection());
		return true;
	}

	public void init(IWorkbench workbench) {
		// do nothing
	}

	private static class SurrogateLabelProvider extends LabelProvider {

		/**
		 * Owned by this provider and disposed with it, which frees the single module icon.
		 */
		private final ImageRegistry registry;

		public SurrogateLabelProvider() {
			this.registry = new ImageRegistry();
			this.registry.put("module", ImageDescriptor.createFromURL(DoorsUIActivator.getDefault().getBundle() //$NON-NLS-1$
					.getEntry("/icons/obj16/surrogate_module.gif"))); //$NON-NLS-1$
		}

		public void dispose() {
			this.registry.dispose();
			super.dispose();
		}

		public Image getImage(Object element) {
			// Every row shows the same module icon, whatever the element.
			return this.registry.get("module"); //$NON-NLS-1$
		}

		public String getText(Object element) {
			// The label comes from the element's IWorkbenchAdapter, which is obtained through
			// AdapterUtils.
			IWorkbenchAdapter adapter = (IWorkbenchAdapter) AdapterUtils.getAdapter(element, IWorkbenchAdapter.class);
			return adapter.getLabel(element);
		}
	}
}
