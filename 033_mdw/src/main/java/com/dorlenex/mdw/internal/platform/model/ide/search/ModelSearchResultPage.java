/*
 * Presents model search results as a tree in the Eclipse search view and opens the element behind
 * a chosen match. The tree's content provider is created in configureTreeViewer and receives the
 * element changes and clears forwarded from the base page. createControl builds the open and
 * search action groups used for the action bars and the context menu. showMatch opens an editor
 * for the match's metamodel, model or resource set, then selects the matched element in that
 * editor.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.adapter.InstanceSorter;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ResourceSetEditorInput;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.properties.FeaturesPropertySheetPage;
import com.dorlenex.mdw.platform.model.search.MetamodelMatch;
import com.dorlenex.mdw.platform.model.search.ModelMatch;
import com.dorlenex.mdw.platform.model.search.ResourceSetMatch;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.search.ui.text.AbstractTextSearchViewPage;
import org.eclipse.search.ui.text.Match;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.views.properties.IPropertySheetPage;

public class ModelSearchResultPage extends AbstractTextSearchViewPage implements IAdaptable {

	/**
	 * Null until configureTreeViewer runs, which is why elementsChanged and clear check it before
	 * forwarding.
	 */
	private SearchTreeContentProvider contentProvider;
	/**
	 * Composite of the open and search groups; null until createControl runs, hence the null
	 * checks in fillContextMenu and dispose.
	 */
	private ActionGroup actionGroup;
	private OpenActionGroup openActionGroup;

	public ModelSearchResultPage() {
		super(AbstractTextSearchViewPage.FLAG_LAYOUT_TREE);
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		openActionGroup = new OpenActionGroup(getSite());
		// The search group's input provider hands out the metamodel of the result currently shown,
		// or null when the page holds no model search result.
		actionGroup = new CompositeActionGroup(new ActionGroup[] { //
				openActionGroup, //
				new SearchActionGroup(getViewer(), new IInputProvider() {
					@Override
					public Object getInput() {
						Object input = ModelSearchResultPage.this.getInput();
						if (input instanceof InternalModelSearchResult == false) {
							return null;
						}
						return ((InternalModelSearchResult) input).getMetamodel();
					}
				}) //
		});
		actionGroup.fillActionBars(getSite().getActionBars());
		getSite().getActionBars().updateActionBars();
	}

	@Override
	protected void fillContextMenu(IMenuManager mgr) {
		if (actionGroup != null) {
			actionGroup.fillContextMenu(mgr);
		}
		super.fillContextMenu(mgr);
	}

	@Override
	protected void configureTreeViewer(TreeViewer viewer) {
		this.contentProvider = new SearchTreeContentProvider();
		viewer.setContentProvider(this.contentProvider);
		viewer.setLabelProvider(new ModelLabelProvider());

		ModelViewerSorter sorter = new ModelViewerSorter();
		sorter.addViewerSorter(new InstanceSorter(), Priority.HIGH);
		viewer.setComparator(sorter);
	}

	@Override
	protected void configureTableViewer(TableViewer viewer) {
		// not implemented
	}

	@Override
	protected void elementsChanged(Object[] objects) {
		if (this.contentProvider != null) {
			this.contentProvider.elementsChanged(objects);
		}
	}

	@Override
	protected void clear() {
		if (this.contentProvider != null) {
			this.contentProvider.clear();
		}
	}

	@Override
	public void dispose() {
		if (actionGroup != null) {
			actionGroup.dispose();
		}
		super.dispose();
	}

	@Override
	protected void showMatch(Match match, int currentOffset, int currentLength, boolean activate) throws PartInitException {
		try {
			IEditorPart editor = null;
			// Metamodel matches open through the shared open helper. Model and resource-set
			// matches only reuse an editor already open on that exact object, so when none is
			// found, no editor is opened and nothing is selected.
			if (match instanceof MetamodelMatch) {
				Metamodel metamodel = ((MetamodelMatch) match).getMetamodel();
				editor = OpenModelActionUtil.open(metamodel, activate);
			}
			else if (match instanceof ModelMatch) {
				Model model = ((ModelMatch) match).getModel();
				editor = openEditor(model, activate);
			}
			else if (match instanceof ResourceSetMatch) {
				ResourceSetModel resourceSet = ((ResourceSetMatch) match).getResourceSetModel();
				editor = openEditor(resourceSet, activate);
			}
			if (editor != null) {
				ISelectionProvider selectionProvider = editor.getSite().getSelectionProvider();
				if (selectionProvider != null) {
					// The match element is tried first; the holder case below reads the selection
					// back to see whether the editor actually took it.
					selectionProvider.setSelection(new StructuredSelection(match.getElement()));

					if (match.getElement() instanceof EStructuralFeatureHolder) {
						// if the holder itself could not be selected, select its EObject instead
						EStructuralFeatureHolder holder = (EStructuralFeatureHolder) match.getElement();
						Object selection = selectionProvider.getSelection();
						if ((selection instanceof IStructuredSelection) && !holder.equals(((IStructuredSelection) selection).getFirstElement())) {
							selectionProvider.setSelection(new StructuredSelection(holder.getEObject()));
						}
					}
				}
			}
		}
		catch (CoreException e) {
			// showMatch may only throw PartInitException, so a CoreException from the open helper
			// is rewrapped with its status kept.
			throw new PartInitException(e.getStatus());
		}
	}

	/**
	 * Scans the active page's editors in order and returns the first whose input wraps the given
	 * model object, restoring it through getEditor(true) and activating it only on request. An
	 * editor whose input cannot be read is logged and skipped, so the scan goes on. Returns null
	 * when there is no active page or no editor matches.
	 */
	private IEditorPart openEditor(Object input, boolean activate) {
		IWorkbenchPage page = WorkbenchUtils.getActivePage();
		if (page != null) {
			IEditorReference[] references = page.getEditorReferences();
			for (IEditorReference reference : references) {
				try {
					if (isMatchingInput(reference.getEditorInput(), input)) {
						IEditorPart editor = reference.getEditor(true);
						if (activate && editor != null) {
							page.activate(editor);
						}
						return editor;
					}
				}
				catch (PartInitException e) {
					ModelPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
		}
		return null;
	}

	/**
	 * Compares by identity, not equals: a model matches only a ModelEditorInput holding that same
	 * instance, and a resource-set model only a ResourceSetEditorInput holding it; any other
	 * object never matches.
	 */
	private boolean isMatchingInput(IEditorInput input, Object modelInput) {
		if (modelInput instanceof Model) {
			if ((input instanceof ModelEditorInput) && (((ModelEditorInput) input).getModel() == modelInput)) {
				return true;
			}
			return false;
		}
		else if (modelInput instanceof ResourceSetModel) {
			if ((input instanceof ResourceSetEditorInput) && (((ResourceSetEditorInput) input).getResourceSetModel() == modelInput)) {
				return true;
			}
			return false;
		}
		else {
			return false;
		}
	}

	@Override
	protected void handleOpen(OpenEvent event) {
		// A node with no displayed matches of its own, such as a parent inserted to give matches a
		// path, is opened through the open action when that action is enabled; every other case
		// falls through to the base page's match navigation.
		if ((this.openActionGroup != null) && this.openActionGroup.isRunOpenEnabled()) {
			Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
			if (getDisplayedMatchCount(firstElement) == 0) {
				this.openActionGroup.runOpen();
				return;
			}
		}
		super.handleOpen(event);
	}

	@Override
	public <T> T getAdapter(Class<T> key) {
		// A new FeaturesPropertySheetPage is returned on each request for a property sheet page;
		// any other adapter key yields null.
		if (key == IPropertySheetPage.class) {
			return (T) new FeaturesPropertySheetPage();
		}
		return null;
	}
}
