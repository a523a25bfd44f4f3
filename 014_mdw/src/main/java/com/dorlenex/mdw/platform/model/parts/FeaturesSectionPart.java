/*
 * Shows, in a multi-select tree, the features or literals of the type selected in a separate
 * selection provider. createViewer installs the model providers and subscribes to that provider.
 * updateTypeSelection turns a single MetaObject, GroupedMetaObject or EDataType selection into the
 * tree input and toolbar title, and clears both for anything else. setFormInput reruns it with the
 * provider's current selection. Dragging exports the selected elements' names as comma-separated
 * text.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.editors.metamodel.FocusOnActionGroup;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.actions.WorkingSetActionGroup;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import java.util.Iterator;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.jface.viewers.IPostSelectionProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.widgets.Section;

public class FeaturesSectionPart extends SectionViewerPart {

	/**
	 * External source of the type selection that drives this tree's input; FocusOnActionGroup
	 * receives the same provider.
	 */
	private final ISelectionProvider typeSelectionProvider;

	public FeaturesSectionPart(ModelSite site, Section section, String id, ISelectionProvider typeSelectionProvider) {
		super(site, section, id);
		this.typeSelectionProvider = typeSelectionProvider;
	}

	@Override
	protected StructuredViewer createViewer() {
		// create tree viewer
		Tree tree = FormUtils.createSectionTree(getManagedForm().getToolkit(), getSection(), SWT.MULTI);
		TreeViewer viewer = new TreeViewer(tree);
		viewer.setContentProvider(new ModelContentProvider());
		viewer.setLabelProvider(new ModelLabelProvider(viewer));
		viewer.setComparator(new ModelViewerSorter());

		// react to metamodel selection change
		ISelectionChangedListener listener = new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				updateTypeSelection((IStructuredSelection) event.getSelection());
			}
		};
		// JFace delays post-selection events during keyboard navigation, so when available they
		// keep the tree from being rebuilt on every arrow key.
		if (this.typeSelectionProvider instanceof IPostSelectionProvider) {
			((IPostSelectionProvider) this.typeSelectionProvider).addPostSelectionChangedListener(listener);
		} else {
			this.typeSelectionProvider.addSelectionChangedListener(listener);
		}

		createDndListeners(viewer);
		return viewer;
	}

	/**
	 * Dragging supports only copy, carrying plain text.
	 */
	private void createDndListeners(TreeViewer viewer) {
		// source Transfers
		viewer.addDragSupport(DND.DROP_COPY, new Transfer[] { TextTransfer.getInstance() }, new DragSourceAdapter() {
			@Override
			public void dragSetData(DragSourceEvent event) {
				// Names are joined with ", ", for example features "name" and "age" give "name,
				// age"; elements that are not ENamedElements use toString.
				StringBuffer buffer = new StringBuffer();
				Iterator<?> i = ((IStructuredSelection) getViewer().getSelection()).iterator();
				while (i.hasNext()) {
					if (buffer.length() != 0) {
						buffer.append(", "); //$NON-NLS-1$
					}
					Object element = i.next();
					if (element instanceof ENamedElement) {
						buffer.append(((ENamedElement) element).getName());
					} else {
						buffer.append(element.toString());
					}
				}
				event.data = buffer.toString();
			}
		});
	}

	/**
	 * Only a single selection sets the input. Returning early when the element is already the
	 * input avoids resetting the tree and title on repeated events. Types use the features title,
	 * and data types use the literals title with TranslatedLabelProvider text. Empty, multiple or
	 * other selections restore the generic title and a null input.
	 */
	protected void updateTypeSelection(IStructuredSelection selection) {
		if (selection.size() == 1) {
			Object element = selection.getFirstElement();
			if (element == getViewer().getInput()) {
				return;
			}
			if (element instanceof MetaObject) {
				String viewName = TranslationUtils.getText((MetaObject) element);
				viewName = NLS.bind(Messages.FeaturesSectionPart_toolBarTextFeaturesSelection, viewName);
				setToolBarText(viewName);
				getViewer().setInput(element);
				return;
			}
			if (element instanceof GroupedMetaObject) {
				String viewName = TranslationUtils.getText(((GroupedMetaObject) element).getMetaObject());
				viewName = NLS.bind(Messages.FeaturesSectionPart_toolBarTextFeaturesSelection, viewName);
				setToolBarText(viewName);
				getViewer().setInput(element);
				return;
			}
			if (element instanceof EDataType) {
				String viewName = TranslatedLabelProvider.getInstance().getText(element);
				viewName = NLS.bind(Messages.FeaturesSectionPart_toolBarTextLiteralsSelection, viewName);
				setToolBarText(viewName);
				getViewer().setInput(element);
				return;
			}
		}
		setToolBarText(Messages.FeaturesSectionPart_toolBarTextFeatures);
		getViewer().setInput(null);
	}

	@Override
	public boolean setFormInput(Object input) {
		// Syncs with the type selection that exists when the form input arrives, since the
		// listener only reports later changes.
		updateTypeSelection((IStructuredSelection) this.typeSelectionProvider.getSelection());
		return super.setFormInput(input);
	}

	@Override
	protected ActionGroup createActionGroup() {
		return new CompositeActionGroup(new ActionGroup[] { //
				new ShowInActionGroup(this), //
					new FocusOnActionGroup(this, this.typeSelectionProvider), //
					new EditActionGroup(this), //
					new FeaturesActionGroup(this), //
					new WorkingSetActionGroup(this), //
					new ViewerAdapterActionGroup(this), //
					new SearchActionGroup(this), //
					new PropertiesActionGroup(getSite().getWorkbenchSite()) //
				});
	}
}
