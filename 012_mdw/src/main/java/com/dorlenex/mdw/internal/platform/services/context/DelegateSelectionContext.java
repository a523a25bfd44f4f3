/*
 * Chooses a concrete selection context once, from the workbench part and the selection, and
 * forwards every call to it. The editor input comes first: a model editor yields a model context,
 * and a metamodel editor yields a metamodel context. Then a single Reference or MetaObject element
 * is tried, then the first model object or feature holder in the selection. If nothing matches, a
 * default context is used.
 */
package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.services.SelectionContext;

import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;

public class DelegateSelectionContext implements SelectionContext {

	private final SelectionContext delegate;
	
	public DelegateSelectionContext(IWorkbenchPart part, IStructuredSelection selection) {
		this.delegate = createDelegate(part, selection);
	}

	private SelectionContext createDelegate(IWorkbenchPart part, IStructuredSelection selection) {

		if (part instanceof IEditorPart) {
			Object editorInput = ((IEditorPart) part).getEditorInput();
			// A model editor whose model is null falls through to the selection checks.
			if (editorInput instanceof ModelEditorInput) {
				Model model = ((ModelEditorInput) editorInput).getModel();
				if (model != null) {
					return new ModelEditorSelectionContext(selection, model);
				}
			} else if (editorInput instanceof MetamodelEditorInput) {
				try {
					Metamodel metamodel = ((MetamodelEditorInput) editorInput).getMetamodelReference().getMetamodel();
					return new MetamodelEditorSelectionContext(selection, metamodel);
				} catch (CoreException ex) {
					// ignore
				}
			}
		}
		// Only a selection of exactly one element is checked here. A selected MetaObject gives a
		// metamodel context built from its own metamodel.
		if (selection.size() == 1) {
			Object input = selection.getFirstElement();
			if (input instanceof Reference) {
				return new ReferenceSelectionContext(selection, (Reference) input);
				
			} else if (input instanceof MetaObject) {
				MetaObject mclass = (MetaObject) input;
				return new MetamodelEditorSelectionContext(selection, mclass.getMetamodel());
			}
		}

		// The first element that is a model object or a feature holder decides the model, and
		// later elements are not examined. A selection spanning two models therefore gets the
		// model of whichever comes first.
		Iterator<?> iterator = selection.iterator();
		while (iterator.hasNext()) {
			Object objet = iterator.next();
			if (objet instanceof MDWObject) {
				Model model = ((MDWObject) objet).eModel();
				return new ModelEditorSelectionContext(selection, model);
				
			} else if (objet instanceof EMFFeatureHolder) {
				Model model = ((EMFFeatureHolder) objet).getSource().eModel();
				return new ModelEditorSelectionContext(selection, model);
			}
		}
		
		return new DefaultSelectionContext(selection);
	}
	
	@Override
	public boolean isExtensible() {
		return delegate.isExtensible();
	}

	@Override
	public IStructuredSelection getSelection() {
		return delegate.getSelection();
	}
	
	@Override
	public MDWList<MDWObject> getInstances() {
		return delegate.getInstances();
	}
	
	@Override
	public Metamodel getMetamodel() {
		return delegate.getMetamodel();
	}

	@Override
	public Model getModel() {
		return delegate.getModel();
	}
}
