/*
 * Builds a metamodel form page with a types viewer on the left and, on the right, a hierarchy
 * viewer above a features viewer. All three viewers are wrapped in one selection mediator that
 * becomes the site's selection provider. When an incoming selection belongs in the features viewer
 * or is an enum literal, the mediator first selects the owning classifier in the types viewer, and
 * it picks the viewer that should take the selection. Each viewer's post-selection events mark a
 * navigation history entry, which MetamodelTypesPageNavigationLocation records and restores. The
 * hierarchy and features parts are built from the types viewer, so the types part must be created
 * first.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.editors.ModelFormEditor;
import com.dorlenex.mdw.internal.platform.model.editors.OutlineSelectionSynchronizer;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.parts.FeaturesSectionPart;
import com.dorlenex.mdw.platform.model.parts.HierarchySectionPart;
import com.dorlenex.mdw.platform.model.parts.MetamodelTypesSectionPart;
import com.dorlenex.mdw.platform.model.parts.SectionViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.viewsupport.SelectionProviderMediator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.INavigationLocationProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A metamodel editor page.
 */
public class MetamodelTypesPage extends ModelPage implements INavigationLocationProvider {

	/**
	 * Mediator that routes a selection to the viewer able to show it, first syncing the types
	 * viewer to the element's owning classifier so that the dependent viewers show matching
	 * content.
	 */
	private class FocusedSelectionProviderMediator extends SelectionProviderMediator {

		FocusedSelectionProviderMediator(StructuredViewer[] viewersToBind) {
			super(viewersToBind);
		}

		@Override
		protected StructuredViewer getViewerForSelection(IStructuredSelection selection) {
			Object element = selection.getFirstElement();
			if (element instanceof MetaObject) {
				return getTypesPart().getViewer();
			} else if (element instanceof EStructuralFeature) {
				// if the features part is being focused, select the feature parent classifier in the types part
				EStructuralFeature feature = (EStructuralFeature) element;
				MetaObject selectedType = WorkbenchUtils.getSelectedElement(getTypesPart().getViewer(), MetaObject.class);
				// The types selection is kept when the selected type inherits the feature, for
				// example a feature declared on supertype A while subtype B is selected. The type
				// is reselected only when nothing is selected or the selected type does not
				// inherit the feature.
				if (selectedType == null || !EMFUtils.getEContainingClass(feature).isSuperTypeOf(selectedType.getEClass())) {
					// select the parent
					selectClassifier(EMFUtils.getEContainingClass(feature));
				}
				return getFeaturesPart().getViewer();
			} else if (element instanceof EDataType) {
				return getTypesPart().getViewer();
			} else if (element instanceof EEnumLiteral) {
				EEnumLiteral literal = (EEnumLiteral) element;
				selectClassifier(literal.getEEnum());
				return getTypesPart().getViewer();
			} else if (element instanceof EAnnotation) {
				selectAnnotationContainer((EAnnotation) element);
				return getFeaturesPart().getViewer();
			} else if (element instanceof BasicEMap.Entry && element instanceof EObject) {
				EObject container = ((EObject) element).eContainer();
				if (container instanceof EAnnotation) {
					selectAnnotationContainer((EAnnotation) container);
				}
				return getFeaturesPart().getViewer();
			}
			return null;
		}

		/**
		 * Only annotations held by a structural feature or a classifier move the types selection;
		 * annotations on any other container leave it unchanged.
		 */
		private void selectAnnotationContainer(EAnnotation annotation) {
			EObject container = annotation.eContainer();
			if (container instanceof EStructuralFeature) {
				selectClassifier(EMFUtils.getEContainingClass((EStructuralFeature) container));
			} else if (container instanceof EClassifier) {
				selectClassifier((EClassifier) container);
			}
		}

		/**
		 * Does nothing unless the editor input is a MetamodelEditorInput. The MetaObject is looked
		 * up by the classifier's instance class, and a failure to load the metamodel is logged
		 * rather than thrown.
		 */
		private void selectClassifier(EClassifier classifier) {
			if (getEditor().getEditorInput() instanceof MetamodelEditorInput) {
				MetamodelReference reference = ((MetamodelEditorInput) getEditor().getEditorInput()).getMetamodelReference();
				try {
					InternalMetamodel metamodel = (InternalMetamodel) reference.getMetamodel();
					MetaObject metaObject = metamodel.getMetaObject(classifier.getInstanceClass());
					// The second argument asks the viewer to reveal the selected element.
					getTypesPart().getViewer().setSelection(new StructuredSelection(metaObject), true);
				} catch (CoreException e) {
					ModelPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
		}
	}

	/**
	 * Assigned while the form content is created; null before that, so the getters must not be
	 * used earlier.
	 */
	private SectionViewerPart typesPart;
	private SectionViewerPart hierarchyPart;
	private SectionViewerPart featuresPart;

	public MetamodelTypesPage() {
		super("com.dorlenex.mdw.platform.model.metamodelTypesPage");
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		SWTUtils.setGridLayout(managedForm.getForm().getBody(), 1, false, true);

		managedForm.addPart(new MetamodelEditorHeaderPart(this));

		SashForm typeSashForm = new SashForm(managedForm.getForm().getBody(), SWT.HORIZONTAL);
		typeSashForm.setBackground(managedForm.getForm().getBackground());
		typeSashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// One listener is shared by all three viewers, so a selection change in any of them adds a
		// navigation history entry for this editor.
		ISelectionChangedListener navigationListener = new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				MetamodelTypesPage.this.getSite().getPage().getNavigationHistory().markLocation(MetamodelTypesPage.this.getEditor());
			}
		};

		createTypesPart(typeSashForm);
		getTypesPart().getViewer().addPostSelectionChangedListener(navigationListener);
		// Only the types viewer is kept in step with the outline.
		getTypesPart().getViewer().addSelectionChangedListener(new OutlineSelectionSynchronizer((ModelFormEditor) getEditor()));

		SashForm featureSashForm = new SashForm(typeSashForm, SWT.VERTICAL);
		featureSashForm.setBackground(managedForm.getForm().getBackground());
		featureSashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// The hierarchy and features parts take the types viewer in their constructors, so they
		// must be created after the types part.
		createHierarchyPart(featureSashForm);
		getHierarchyPart().getViewer().addPostSelectionChangedListener(navigationListener);
		createFeaturesPart(featureSashForm);
		getFeaturesPart().getViewer().addPostSelectionChangedListener(navigationListener);
		// The types column gets 35% of the width; on the right, the hierarchy gets 30% of the
		// height and the features get 70%.
		typeSashForm.setWeights(new int[] {
			35, 65
		});
		featureSashForm.setWeights(new int[] {
			30, 70
		});

		// context menu support
		FocusedSelectionProviderMediator mediator = new FocusedSelectionProviderMediator(new StructuredViewer[] {
			getTypesPart().getViewer(), getHierarchyPart().getViewer(), getFeaturesPart().getViewer()
		});
		// Selections the workbench sets on this page, including restored navigation locations and
		// Show In, go through the mediator's routing.
		getSite().setSelectionProvider(mediator);
		// All three viewers are registered with the model site.
		getModelSite().registerModelViewer(getTypesPart().getViewer());
		getModelSite().registerModelViewer(getHierarchyPart().getViewer());
		getModelSite().registerModelViewer(getFeaturesPart().getViewer());
	}

	private void createTypesPart(Composite parent) {
		Section section = createSection(parent, Messages.MetamodelTypesPage_sectionTypes);
		typesPart = createTypesPart(section);
		getManagedForm().addPart(typesPart);
	}

	/**
	 * Protected factory hook that subclasses can override to supply their own types part; the
	 * private overload adds whatever it returns to the managed form.
	 */
	protected SectionViewerPart createTypesPart(Section section) {
		return new MetamodelTypesSectionPart(getModelSite(), section, "com.dorlenex.mdw.platform.model.metamodelTypesPage/types");
	}

	protected final SectionViewerPart getTypesPart() {
		return typesPart;
	}

	private void createHierarchyPart(Composite parent) {
		Section section = createSection(parent, Messages.MetamodelTypesPage_sectionHierarchy);
		hierarchyPart = createHierarchyPart(section);
		getManagedForm().addPart(hierarchyPart);
	}

	protected SectionViewerPart createHierarchyPart(Section section) {
		return new HierarchySectionPart(getModelSite(), section, "com.dorlenex.mdw.platform.model.metamodelTypesPage/hierarchy", getTypesPart()
				.getViewer());
	}

	protected final SectionViewerPart getHierarchyPart() {
		return hierarchyPart;
	}

	private void createFeaturesPart(Composite parent) {
		Section section = createSection(parent, Messages.MetamodelTypesPage_sectionFeatures);
		featuresPart = createFeaturesPart(section);
		getManagedForm().addPart(featuresPart);
	}

	protected SectionViewerPart createFeaturesPart(Section section) {
		return new FeaturesSectionPart(getModelSite(), section, "com.dorlenex.mdw.platform.model.metamodelTypesPage/features", getTypesPart()
				.getViewer());
	}

	protected final SectionViewerPart getFeaturesPart() {
		return featuresPart;
	}

	@Override
	public void setFocus() {
		// Focus goes back to the viewer that last had it. If no viewer has had focus, it falls
		// back to the types part.
		if (getSite().getSelectionProvider() instanceof FocusedSelectionProviderMediator) {
			FocusedSelectionProviderMediator mediator = (FocusedSelectionProviderMediator) getSite().getSelectionProvider();
			if (mediator.getViewerInFocus() != null) {
				mediator.getViewerInFocus().getControl().setFocus();
				return;
			}
		}
		getTypesPart().setFocus();
	}

	@Override
	public INavigationLocation createEmptyNavigationLocation() {
		// Empty locations carry no type name, so restoring one does nothing until state is
		// restored or updated.
		return new MetamodelTypesPageNavigationLocation(getEditor());
	}

	@Override
	public INavigationLocation createNavigationLocation() {
		// Captures the current selections of the three viewers.
		MetamodelTypesPageNavigationLocation location = new MetamodelTypesPageNavigationLocation(getEditor());
		location.update();
		return location;
	}

	@Override
	public Image getTitleImage() {
		return ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE);
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == ShowInTargetPart.class) {
			// No Show In target is offered when this page is already the active page of the active
			// editor.
			if (getEditor().getSite().getPage().getActivePart() == getEditor() && getEditor().getActivePageInstance() == this) {
				return null;
			} else {
				return (T) new AbstractShowInTargetPart(this) {
					@Override
					protected void showObject(Object object) {
						// Switches to this page before selecting, so that the mediator's routing
						// applies to live viewers.
						MetamodelTypesPage.this.getEditor().setActivePage(MetamodelTypesPage.this.getId());
						MetamodelTypesPage.this.getSite().getSelectionProvider().setSelection(new StructuredSelection(object));
					}

					@Override
					protected boolean canShowObject(Object element) {
						// Accepts types, data types, enum literals and structural features, which
						// are the element kinds the mediator routes to a viewer and syncs the
						// types selection for.
						return (element instanceof MetaObject) || (element instanceof EDataType) || (element instanceof EEnumLiteral)
								|| (element instanceof EStructuralFeature);
					}
				};
			}
		} else {
			return super.getAdapter(adapter);
		}
	}

}
