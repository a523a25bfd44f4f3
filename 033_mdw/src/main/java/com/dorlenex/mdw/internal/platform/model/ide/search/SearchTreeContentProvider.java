/*
 * Builds the search result tree from the matched elements. Each match is hung under a parent
 * computed by getParent, and the chain of parents is added up to the top, so matches appear in
 * their model context. The children map is the only source for getChildren and hasChildren, with
 * the search result itself as the key for top-level nodes. The viewer is updated in step with
 * every map change, driven by inputChanged, elementsChanged and clear.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

class SearchTreeContentProvider implements ITreeContentProvider {

	private TreeViewer viewer;
	private InternalMetamodel metamodel;
	/**
	 * The query pattern's input when it has one, otherwise the metamodel; metaobjects and data
	 * types hang directly under it.
	 */
	private Object rootElement;
	private final ListMap children = new DefaultListMap();

	private InternalModelSearchResult result;

	@Override
	public Object[] getChildren(Object parentElement) {
		return children.get(parentElement).toArray();
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof EEnumLiteral) {
			return ((EEnumLiteral) element).getEEnum();
		}
		else if (element instanceof EStructuralFeature) {
			try {
				// A feature whose containing class has no metaobject gets no parent and therefore
				// becomes a top-level node.
				return metamodel.getMetaObject(EMFUtils.getEContainingClass((EStructuralFeature) element));
			}
			catch (NoSuchTypeException e) {
				return null;
			}
		}
		else if (element instanceof MetaObject) {
			return rootElement;
		}
		else if (element instanceof EDataType) {
			return rootElement;
		}
		else if (element instanceof EStructuralFeatureHolder) {
			return ((EStructuralFeatureHolder) element).getEObject();
		}
		else if (element instanceof EObject) {
			EObject object = (EObject) element;
			MetaObject metaObject = EObjectUtils.getMetaObject(object);
			if (metaObject != null) {
				return metaObject;
			}
			if (object.eContainer() != null) {
				return object.eContainer();
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}

	@Override
	public boolean hasChildren(Object element) {
		return !children.get(element).isEmpty();
	}

	@Override
	public void dispose() {
		// not implemented
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = (TreeViewer) viewer;
		// Any other input only replaces the viewer reference and keeps the previous tree data.
		if (newInput instanceof InternalModelSearchResult) {
			initialize((InternalModelSearchResult) newInput);
		}
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	private void initialize(InternalModelSearchResult result) {
		this.result = result;
		metamodel = result.getMetamodel();

		children.clear();
		rootElement = null;

		if (result.getQuery() instanceof ModelSearchQuery) {
			Object pattern = ((ModelSearchQuery) result.getQuery()).getPattern();
			if (pattern instanceof ModelSearchPattern) {
				rootElement = ((ModelSearchPattern) pattern).getInput();
			}
		}

		if (rootElement == null) {
			rootElement = metamodel;
		}

		// Redraw is suspended around the bulk add so that the tree is painted once, not after
		// every inserted node.
		viewer.getControl().setRedraw(false);

		Object[] elements = result.getElements();
		for (Object element : elements) {
			add(element);
		}

		viewer.getControl().setRedraw(true);
	}

	void elementsChanged(Object[] elements) {
		if (result == null) {
			return;
		}

		viewer.getControl().setRedraw(false);

		for (Object element : elements) {
			if (result.getMatchCount(element) > 0) {
				add(element);
			}
			else {
				remove(element);
			}
		}

		viewer.getControl().setRedraw(true);
	}

	/**
	 * For a feature f of class C, f is added under the metaobject of C and that under the root
	 * element; once a parent is null, the last element is attached under the result. A pair the
	 * map does not accept means the chain above is already present, so only that parent is
	 * refreshed.
	 */
	private void add(Object element) {
		// walk up the parent chain, stopping at the first parent already known
		Object parent = getParent(element);
		while (parent != null) {
			if (children.add(parent, element)) {
				viewer.add(parent, element);
			}
			else {
				viewer.refresh(parent);
				return;
			}

			element = parent;
			parent = getParent(element);
		}

		if (children.add(result, element)) {
			viewer.add(result, element);
		}
	}

	private void remove(Object element) {
		// An element that still holds children or its own matches stays and is only refreshed;
		// otherwise it is dropped and the removal repeats on its parent, pruning every ancestor
		// left empty.
		if (hasChildren(element) || result.getMatchCount(element) > 0) {
			viewer.refresh(element);
		}
		else {
			children.remove(element);
			Object parent = getParent(element);
			if (parent != null) {
				children.remove(parent, element);
				remove(parent);
			}
			else {
				children.remove(result, element);
				viewer.refresh();
			}
		}
	}

	void clear() {
		// Rebuilds from the current result, so an input must have been set before this is called.
		initialize(result);
		viewer.refresh();
	}

}
