/*
 * Preference page that shows diagram templates in a tree with a details editor beside it, both
 * sharing one DiagramTemplateEditManager created in init. init also checks for an active diagram
 * part in an open diagrams view so createContents can preselect that template. A tree selection is
 * passed to the details block; OK saves through the manager and, when it reports a change,
 * notifies the template manager, while Restore Defaults asks the manager to restore its state.
 */
package com.dorlenex.mdw.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.DetailsEditBlock;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.DiagramTemplateEditManager;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.TreeBlock;
import com.dorlenex.mdw.internal.platform.model.diagrams.pages.DiagramTemplateManager;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsView;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPart;
import com.dorlenex.mdw.platform.model.diagrams.pages.MultiDiagramPage;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Provides a preference page customizing the diagram templates.
 */
public class DiagramTemplatePreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Must equal the id ShowDiagramsAction uses for the same view.
	 */
	private static final String DIAGRAMS_VIEW_ID = "com.dorlenex.mdw.platform.model.diagrams.diagramView";

	/**
	 * Created in init, which the workbench calls before createContents; both blocks receive this
	 * instance.
	 */
	private DiagramTemplateEditManager editManager;
	
	private String initialTemplateId;

	private TreeBlock treeBlock;
	private DetailsEditBlock detailsBlock;

	@Override
	protected Control createContents(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);

		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		SWTUtils.createLabel(composite, Messages.DiagramTemplatePreferencePage_labelMain);

		// sash form for tree and details parts
		final SashForm sashForm = new SashForm(composite, SWT.HORIZONTAL);
		GridData data = new GridData(GridData.FILL_BOTH);
		// Size hints give the sash a starting size of 600 by 380 pixels.
		data.widthHint = 600;
		data.heightHint = 380;
		sashForm.setLayoutData(data);

		// the tree part
		treeBlock = new TreeBlock(editManager);
		treeBlock.createContents(sashForm);
		// Registered before the initial selection is applied below, so that selection reaches the
		// details block through the same listener if the provider notifies on setSelection.
		treeBlock.getSelectionProvider().addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateSelectedTemplate();
			}
		});

		// the details part
		detailsBlock = new DetailsEditBlock(editManager);
		detailsBlock.createControl(sashForm);

		// Splits the width 35 to 65 between tree and details.
		sashForm.setWeights(new int[] { 35, 65 });

		// eventually show initial template selection
		if (initialTemplateId != null) {
			DiagramTemplateDescriptor descriptor = editManager.getTemplateDescriptor(initialTemplateId);
			// An id unknown to the edit manager gives null and no preselection.
			if (descriptor != null) {
				treeBlock.getSelectionProvider().setSelection(new StructuredSelection(descriptor));
			}
		}
		return composite;
	}

	private void updateSelectedTemplate() {
		// Null when the selection holds no DiagramTemplateDescriptor; it is passed on unchanged.
		DiagramTemplateDescriptor descriptor = WorkbenchUtils.getSelectedElement(
				treeBlock.getSelectionProvider(), DiagramTemplateDescriptor.class);
		detailsBlock.setInput(descriptor);
	}

	@Override
	public void dispose() {
		// Checked because createContents may never have run before disposal.
		if (treeBlock != null) {
			treeBlock.dispose();
		}
		if (detailsBlock != null) {
			detailsBlock.dispose();
		}
		super.dispose();
	}

	@Override
	public void init(IWorkbench workbench) {
		// create edit manager
		editManager = new DiagramTemplateEditManager();

		// detect active view
		initialTemplateId = getInitialTemplateId(workbench);
	}

	/**
	 * Prefers the active part when it is a diagrams view; otherwise scans the page's views for the
	 * diagrams view id and takes the first one yielding an id. getPart(false) does not restore a
	 * view that has not been created.
	 */
	private String getInitialTemplateId(IWorkbench workbench) {
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		if (window != null) {
			IWorkbenchPage page = window.getActivePage();
			if (page != null) {
				if (page.getActivePart() instanceof DiagramsView) {
					return getInitialTemplateId((DiagramsView) page.getActivePart());
				} else {
					for (IViewReference view : page.getViewReferences()) {
						if (view.getId().equals(DIAGRAMS_VIEW_ID)) {
							Object part = view.getPart(false);
							if (part instanceof DiagramsView) {
								String id = getInitialTemplateId((DiagramsView) part);
								if (id != null) {
									return id;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Only a MultiDiagramPage with an active part yields an id, the part site's id, used as the
	 * template id; any other page gives null.
	 */
	private String getInitialTemplateId(DiagramsView view) {
		Object page = view.getDiagramPageFolder().getActivePage();
		if (page instanceof MultiDiagramPage) {
			DiagramPart part = ((MultiDiagramPage) page).getActivePart();
			if (part != null) {
				return part.getPartSite().getId();
			}
		}
		return null;
	}

	@Override
	public boolean performOk() {
		try {
			// Listeners are notified only when saveState returns true; a CoreException is logged
			// and the page still closes through super.performOk.
			if (editManager.saveState()) {
				DiagramTemplateManager.getInstance().fireTemplateChanged();
			}
		} catch (CoreException e) {
			DiagramsPlugin.getDefault().getLog().log(e.getStatus());
		}
		return super.performOk();
	}

	@Override
	protected void performDefaults() {
		// Resets the shared manager, so both blocks see the restored state.
		editManager.restoreState();
		super.performDefaults();
	}

}
