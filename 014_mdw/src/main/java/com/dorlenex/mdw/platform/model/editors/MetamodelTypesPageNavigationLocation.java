/*
 * Records the types page selection as plain strings so that it can be stored in a memento and
 * reapplied later. The strings are the selected type's instance class name, a flag saying whether
 * that type is a MetaObject or a data type, the hierarchy viewer's selection paths, and the
 * selected feature or enum literal name. update reads these from the page's viewers.
 * restoreLocation resolves the names against the editor's metamodel and sets selections through
 * the page's site selection provider, so the page mediator routes each one to its viewer.
 * mergeInto folds a newer entry for the same type into the current one, so moving between features
 * of one type does not add history entries.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.JFaceUtils;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.NavigationLocation;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * Navigation history entry in {@link MetamodelTypesPage}.
 */
public class MetamodelTypesPageNavigationLocation extends NavigationLocation {

	/**
	 * A null typeName means nothing was captured; the other fields are read only when it is set.
	 */
	private boolean isMetaObject;
	private String typeName;
	private String hierarchyPaths;
	private String featureName;

	public MetamodelTypesPageNavigationLocation(IEditorPart editorPart) {
		super(editorPart);
	}

	@Override
	public void releaseState() {
		// isMetaObject goes back to true, while the names are cleared so that a restore becomes a
		// no-op.
		isMetaObject = true;
		typeName = null;
		hierarchyPaths = null;
		featureName = null;
		super.releaseState();
	}

	@Override
	public void saveState(IMemento memento) {
		// The flag is stored as text, and Boolean.valueOf on restore turns a missing or non-"true"
		// value into false.
		memento.putString("isMetaObject", String.valueOf(isMetaObject));
		memento.putString("typeName", typeName);
		memento.putString("hierarchyPaths", hierarchyPaths);
		memento.putString("featureName", featureName);
	}

	@Override
	public void restoreState(IMemento memento) {
		isMetaObject = Boolean.valueOf(memento.getString("isMetaObject"));
		typeName = memento.getString("typeName");
		hierarchyPaths = memento.getString("hierarchyPaths");
		featureName = memento.getString("featureName");
	}

	private MetamodelTypesPage getMetamodelPage() {
		IEditorPart part = getEditorPart();
		if (part instanceof FormEditor) {
			// Finds the page by the same id that MetamodelTypesPage passes to its superclass
			// constructor.
			IFormPage page = ((FormEditor) part).findPage("com.dorlenex.mdw.platform.model.metamodelTypesPage");
			if (page instanceof MetamodelTypesPage) {
				return (MetamodelTypesPage) page;
			}
		}
		return null;
	}

	@Override
	public void restoreLocation() {
		// Bails out when there is nothing to restore, when the page is missing, or when the page
		// has not yet installed its selection provider.
		if (typeName == null) {
			return;
		}
		MetamodelTypesPage page = getMetamodelPage();
		if (page == null) {
			return;
		}
		ISelectionProvider selectionProvider = page.getSite().getSelectionProvider();
		if (selectionProvider == null) {
			return;
		}
		try {
			// Get the corresponding types in the metamodel
			Metamodel metamodel = ((MetamodelEditorInput) getEditorPart().getEditorInput()).getMetamodelReference().getMetamodel();
			if (isMetaObject) {
				restoreLocationMetaObject(page, selectionProvider, metamodel);
			} else {
				restoreLocationEDataType(selectionProvider, metamodel);
			}
		} catch (CoreException e) {
			ModelPlugin.getDefault().getLog().log(e.getStatus());
		}
	}

	private void restoreLocationMetaObject(MetamodelTypesPage page, ISelectionProvider selectionProvider, Metamodel metamodel) {
		try {
			// The type is selected before the feature. When the feature is then set, the mediator
			// sees a type that inherits it and keeps the selection instead of jumping to the
			// declaring class.
			MetaObject metaObject = ((InternalMetamodel) metamodel).getMetaObject(typeName);
			selectionProvider.setSelection(new StructuredSelection(metaObject));
			// An empty path string is treated like null, so the hierarchy viewer is left as the
			// type selection set it.
			if (hierarchyPaths != null && hierarchyPaths.length() != 0) {
				JFaceUtils.setSelectionPaths((TreeViewer) page.getHierarchyPart().getViewer(), hierarchyPaths);
			}
			if (featureName != null) {
				EStructuralFeature feature = metaObject.getEStructuralFeature(featureName);
				if (feature != null) {
					selectionProvider.setSelection(new StructuredSelection(feature));
				}
			}
		} catch (Throwable t) {

		}
	}

	private void restoreLocationEDataType(ISelectionProvider selectionProvider, Metamodel metamodel) {
		for (Object classifier : metamodel.getEClassifiers()) {
			// Data types are matched by instance class name, and the first match wins.
			if (classifier instanceof EDataType && ((EDataType) classifier).getInstanceClassName().equals(typeName)) {
				restoreLocationEDataType(selectionProvider, (EDataType) classifier);
				break;
			}
		}
	}

	private void restoreLocationEDataType(ISelectionProvider selectionProvider, EDataType classifier) {
		// For an enum, the stored name is a literal name; if no literal has that name, the enum
		// itself is selected.
		if (featureName != null && classifier instanceof EEnum) {
			EEnumLiteral literal = ((EEnum) classifier).getEEnumLiteral(featureName);
			if (literal != null) {
				selectionProvider.setSelection(new StructuredSelection(literal));
				return;
			}
		}
		selectionProvider.setSelection(new StructuredSelection(classifier));
	}

	@Override
	public boolean mergeInto(INavigationLocation currentLocation) {
		if (currentLocation == null)
			return false;

		if (getClass() != currentLocation.getClass())
			return false;

		MetamodelTypesPageNavigationLocation location = (MetamodelTypesPageNavigationLocation) currentLocation;

		if (location.isMetaObject != isMetaObject) {
			return false;
		}
		if (location.typeName == null && typeName == null) {
			return true;
		}
		if (location.typeName == null || typeName == null) {
			return false;
		}
		if (location.typeName.equals(typeName)) {
			// Non-empty hierarchy paths and a non-null feature name overwrite the current entry's
			// values; otherwise that entry keeps its own.
			if (hierarchyPaths != null && hierarchyPaths.length() != 0) {
				location.hierarchyPaths = hierarchyPaths;
			}
			if (featureName != null) {
				location.featureName = this.featureName;
			}
			return true;
		}
		return false;
	}

	@Override
	public void update() {
		MetamodelTypesPage page = getMetamodelPage();
		if (page != null) {
			update(page);
		}
	}

	private void update(MetamodelTypesPage page) {
		// With no type selected, the previous values stay as they were.
		Object typeObject = WorkbenchUtils.getSelectedElement(page.getTypesPart().getViewer());
		if (typeObject != null) {
			// get selected feature, if any
			IStructuredSelection sel = (IStructuredSelection) page.getFeaturesPart().getViewer().getSelection();
			Object featureObject = sel.isEmpty() ? null : sel.getFirstElement();

			if (typeObject instanceof MetaObject) {
				isMetaObject = true;
				typeName = ((MetaObject) typeObject).getInstanceClass().getName();
				// Only structural features count here; any other element in the features viewer
				// records no feature.
				featureName = featureObject instanceof EStructuralFeature ? ((EStructuralFeature) featureObject).getName() : null;
				hierarchyPaths = JFaceUtils.getSelectionPaths((TreeViewer) page.getHierarchyPart().getViewer());
			} else if (typeObject instanceof EDataType) {
				isMetaObject = false;
				typeName = ((EDataType) typeObject).getInstanceClassName();
				// For data types, only an enum literal selected in the features viewer is
				// recorded, and there is no hierarchy.
				featureName = featureObject instanceof EEnumLiteral ? ((EEnumLiteral) featureObject).getName() : null;
				hierarchyPaths = null;
			}
		}
	}
}
