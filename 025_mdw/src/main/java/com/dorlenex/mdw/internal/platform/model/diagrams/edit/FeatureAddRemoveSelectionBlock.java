/*
 * Two-tree selector for structural features. The left filtered tree lists the current metamodel's
 * meta objects that have features, with those features as children. The right tree shows the
 * target input, a collection of "Type.feature" strings grouped by type through FeatureStringUtils.
 * Adding turns selected features, or every visible feature of a selected meta object, into
 * qualified strings in the target input. Removing deletes single strings or all strings under a
 * selected type. The base class drives the create, change and handle hooks, and metamodelChanged
 * needs both viewers to exist first.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.adapter.FeatureTypeSuffixDecorator;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * The selection block for AddRemoveTable where selector need to pick features.
 * 
 */
public class FeatureAddRemoveSelectionBlock extends AddRemoveSelectionBlock {
	
	/**
	 * Left tree; its viewer's input is the metamodel.
	 */
	private FilteredTree filteredList;
               /**
                * Right tree; its input is the target collection itself, so changes to that
                * collection show after a refresh.
                */
               private TreeViewer targetViewer;
	
	/**
	 * Filtered tree viewer content provider that shows available features for a given type.
	 */
	private static class LeftContentProvider implements ITreeContentProvider {

		/**
		 * Set by inputChanged; getElements and getParent need it set first.
		 */
		private InternalMetamodel metamodel;
		
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof MetaObject) {
				MetaObject metaObject = (MetaObject) parentElement;
				return metaObject.getEStructuralFeatures().toArray();
			}
			return new Object[0];
		}

		/**
		 * Maps a feature to the meta object of its containing class; returns null when the
		 * metamodel has no such type.
		 */
		public Object getParent(Object element) {
			if (element instanceof EStructuralFeature) {
				EStructuralFeature feature = (EStructuralFeature) element;
				try {
					return metamodel.getMetaObject(EMFUtils.getEContainingClass(feature));
				} catch (NoSuchTypeException e) {
					return null;
				}
			}
			return null;
		}

		public boolean hasChildren(Object element) {
			return getChildren(element).length != 0;
		}

		/**
		 * The input argument is not used; the stored metamodel supplies the roots, and meta
		 * objects without features are left out.
		 */
		public Object[] getElements(Object inputElement) {
			Collection result = new ArrayList();
			
			// collect every meta object that has features.
			for (Object metaObject : metamodel.getMetaObjects()) {
				if (hasChildren(metaObject)) {
					result.add(metaObject);
				}
			}
			
			return result.toArray();
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			metamodel = (InternalMetamodel) newInput;
		}
	}

	/**
	 * Target viewer content provider. Elements are of the form <type>.<feature name> 
	 */
	private static class RightContentProvider implements ITreeContentProvider {

		/**
		 * The qualified feature strings the right tree displays.
		 */
		private Collection input;
		
		public Object[] getChildren(Object parentElement) {
			String element = (String) parentElement;
			if (FeatureStringUtils.isMetaObject(element)) {
				return FeatureStringUtils.getFeatures(element, input);
			}
			return new Object[0];
		}

		public Object getParent(Object element) {
			String str = (String) element;
			if (FeatureStringUtils.isFeature(str)) {
				return FeatureStringUtils.getMetaObject(str);
			}
			return null;
		}

		public boolean hasChildren(Object element) {
			String str = (String) element;
			return FeatureStringUtils.isMetaObject(str);
		}

		/**
		 * The HashSet collapses duplicates, so each type appears once however many of its features
		 * are selected.
		 */
		public Object[] getElements(Object inputElement) {
			Set types = new HashSet();
			for (Object element : (Collection) inputElement) {
				String str = (String) element;
				types.add(FeatureStringUtils.getMetaObject(str));
			}
			return types.toArray();
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			input = (Collection) newInput;
		}
	}


	/**
	 * The base class holds targetInput, and add and remove change this collection in place.
	 */
	public FeatureAddRemoveSelectionBlock(Collection targetInput) {
		super(targetInput);
	}

	/**
	 * The right tree's label provider must be a MetamodelStringLabelProvider; a refresh is needed
	 * to redraw labels for the new metamodel.
	 */
	@Override
               void metamodelChanged(Metamodel metamodel) {
		filteredList.getViewer().setInput(metamodel);
		MetamodelStringLabelProvider labelProvider = (MetamodelStringLabelProvider) targetViewer.getLabelProvider();
		labelProvider.setMetamodel((InternalMetamodel) metamodel);
		targetViewer.refresh();
	}

	@Override
	void createLeftViewer(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		SWTUtils.createLabel(composite, Messages.FeatureAddRemoveSelectionBlock_labelAvailable);
		createFilteredTree(composite);
	}

	@Override
	void createRightViewer(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		SWTUtils.createLabel(composite, Messages.FeatureAddRemoveSelectionBlock_labelSelected);
		targetViewer = new TreeViewer(composite, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
		targetViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		targetViewer.setContentProvider(new RightContentProvider());
		targetViewer.setLabelProvider(new MetamodelStringLabelProvider());
		targetViewer.setComparator(new ViewerComparator());
		targetViewer.setInput(getTargetInput());
		// Double-clicking a selected entry removes it through the base handleRemove.
		targetViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				handleRemove();
			}
		});
	}

	@Override
	boolean doHandleAdd() {
		Collection addedNames = new ArrayList();
		IStructuredSelection selection = (IStructuredSelection) filteredList.getViewer().getSelection();
		for (Iterator i = selection.iterator(); i.hasNext();) {
			Object element = i.next();
			// MetaObject: add all features
			// Feature: add this feature
			if (element instanceof MetaObject) {
				MetaObject metaObject = (MetaObject) element;
				for (Object element2 : metaObject.getEStructuralFeatures()) {
					EStructuralFeature feature = (EStructuralFeature) element2;
					if (!isFiltered(filteredList.getViewer(), element, feature)) {
						String name = handleAdd(feature);
						if (name != null) {
							addedNames.add(name);
						}
					}
				}
			} else if (element instanceof EStructuralFeature) {
				EStructuralFeature feature = (EStructuralFeature) element;
				String name = handleAdd(feature);
				if (name != null) {
					addedNames.add(name);
				}
			}
		}
		if (!addedNames.isEmpty()) {
			targetViewer.refresh();
			for (Object element : addedNames) {
				String name = (String) element;
				targetViewer.expandToLevel(name, -1);
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns whether one of the viewer filters rejects the element.
	 */
	private static boolean isFiltered(StructuredViewer viewer, Object parentElement, Object element) {
		// Returns true at the first filter that rejects the element; no filters means nothing is
		// filtered.
		ViewerFilter[] filters = viewer.getFilters();
		for (ViewerFilter filter : filters) {
			if (!filter.select(viewer, parentElement, element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Performs the add operation. Adds the qualified feature name if it's not already in the target input.
	 * @param feature
	 * @return the qualified feature name if it's been added, null if it couldn't be added (because already added)
	 */
	private String handleAdd(EStructuralFeature feature) {
		// Built from the containing class name and the feature name, e.g. "Person.age"; the check
		// is string equality, so each qualified name is stored once.
		String name = new StringBuilder().append(EMFUtils.getEContainingClass(feature).getName()).append('.').append(feature.getName()).toString();
		if (!getTargetInput().contains(name)) {
			getTargetInput().add(name);
			return name;
		}
		return null;
	}

	@Override
	boolean doHandleRemove() {
		boolean needRefresh = false;
		IStructuredSelection selection = (IStructuredSelection) targetViewer.getSelection();
		for (Iterator i = selection.iterator(); i.hasNext();) {
			String text = (String) i.next();
			if (FeatureStringUtils.isFeature(text)) {
				if (getTargetInput().remove(text)) {
					needRefresh = true;
				}
			} else {
				String[] feature = FeatureStringUtils.getFeatures(text, getTargetInput());
				if (getTargetInput().removeAll(Arrays.asList(feature))) {
					needRefresh = true;
				}
			}
		}
               if (needRefresh) {
                       targetViewer.refresh();
               }
               return needRefresh;
	}

	private void createFilteredTree(Composite parent) {
		// Size hints are character counts from the base class converted to pixels with the
		// parent's font metrics; double-clicking a node adds it through the base handleAdd.
		filteredList = new FilteredTree(parent, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL, new PatternFilter());
		ModelLabelProvider labelProvider = new ModelLabelProvider();
		labelProvider.addLabelDecorator(new FeatureTypeSuffixDecorator());
		filteredList.getViewer().setContentProvider(new LeftContentProvider());
		filteredList.getViewer().setLabelProvider(labelProvider);
		filteredList.getViewer().setSorter(new ModelViewerSorter());
		FontMetrics fm = SWTUtils.getFontMetrics(parent);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = Dialog.convertWidthInCharsToPixels(fm, getViewerSizeHint()[0]);
		data.heightHint = Dialog.convertHeightInCharsToPixels(fm, getViewerSizeHint()[1]);
		filteredList.setLayoutData(data);
		filteredList.setFont(parent.getFont());
		filteredList.getViewer().addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				handleAdd();
			}
		});
	}

}
