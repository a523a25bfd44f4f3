/*
 * Builds a form page that shows a tree of meta objects beside a list of instances in a sash, with
 * the instances part fed by the types viewer. One selection-provider mediator covers both viewers,
 * plus a table template viewer when the instances part supports templates. The mediator moves the
 * types selection to match whatever is chosen. The same viewers are registered with the model
 * site, selections mark navigation history, and getAdapter answers Show In and reveal requests.
 * The sash orientation is stored in the plugin's dialog settings and, in automatic mode,
 * recomputed on each resize of the form's outer parent.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.RevealInstanceAdapter;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.actions.Orientable;
import com.dorlenex.mdw.internal.platform.model.actions.ToggleOrientationAction;
import com.dorlenex.mdw.internal.platform.model.editors.ModelFormEditor;
import com.dorlenex.mdw.internal.platform.model.editors.OutlineSelectionSynchronizer;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplateEnabledPart;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplatePart;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.parts.ModelTypesSectionPart;
import com.dorlenex.mdw.platform.model.parts.SectionViewerPart;
import com.dorlenex.mdw.platform.model.parts.TypesInstancesSectionPart;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.ui.viewsupport.SelectionProviderMediator;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.INavigationLocationProvider;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Page that displays a 2 column view (MetaObjects tree and MDWObjects instances).
 * 
 */
@SuppressWarnings("restriction")
public class ModelTypesPage extends ModelPage implements INavigationLocationProvider, Orientable {

  /**
   * setLayoutOrientation stores the chosen orientation under this dialog-settings key as an
   * integer, and createFormContent reads it back.
   */
  private static final String SETTING_VIEW_ORIENTATION = "com.dorlenex.mdw.platform.model.modelTypesPage.orientation"; //$NON-NLS-1$

  // layout orientations of the types and instances parts
  private static final int VIEW_ORIENTATION_VERTICAL = 0;
  /**
   * Each ToggleOrientationAction carries one of these values. setLayoutOrientation turns anything
   * outside 0 to 3 into automatic.
   */
  private static final int VIEW_ORIENTATION_HORIZONTAL = 1;
  private static final int VIEW_ORIENTATION_AUTOMATIC = 2;
  /**
   * Single mode hides the types section by maximizing the instances section.
   */
  private static final int VIEW_ORIENTATION_SINGLE = 3;

  /**
   * A selection provider mediator that finds the viewer matching a selection.
   */
  private class FocusedSelectionProviderMediator extends SelectionProviderMediator {

    FocusedSelectionProviderMediator(StructuredViewer[] viewers) {
      super(viewers);
    }

    /**
     * Picks the viewer that should show a selection. As a side effect it selects the matching meta
     * object in the types tree, so the instances list follows. Any element kind not handled below
     * gives null.
     */
    @Override
    protected StructuredViewer getViewerForSelection(IStructuredSelection selection) {
      Object element = selection.getFirstElement();

      // an instance: select its type in the types tree
      if (EObjectUtils.isInstanceAdaptable(element)) {
        EObject object = EObjectUtils.getAdapterInstance(element);
        selectMetaObject(object);
        return getVisibleInstancePart().getViewer(); // show the object in the instance list
      }

      if (element instanceof EMFFeatureHolder) {
        EMFFeatureHolder holder = (EMFFeatureHolder) element;
        // A feature holder selects the meta object of its source. The cast requires that source to
        // be an InternalMDWObject.
        getTypesPart().getViewer().setSelection(new StructuredSelection(((InternalMDWObject) holder.getSource()).eMetaObject()));
        return getVisibleInstancePart().getViewer();
      }

      if (element instanceof MetaObject) {
        return getTypesPart().getViewer();
      }

      // Meta objects and grouped meta objects are shown in the types tree itself, so no other
      // viewer is touched.
      if (element instanceof GroupedMetaObject) {
        return getTypesPart().getViewer();
      }

      // An annotation is shown through its owner. When the container is an InternalMDWObject its
      // type is selected; otherwise the types tree is left as it is.
      if (element instanceof EAnnotation) {
        EAnnotation annotation = (EAnnotation) element;
        Object container = annotation.eContainer();
        if (container instanceof InternalMDWObject) {
          selectMetaObject((InternalMDWObject) container);
        }
        return getVisibleInstancePart().getViewer(); // show the object in the instance list
      }

      // A map entry that is also an EObject is traced two levels up, from entry to annotation and
      // from annotation to its owner, and the owner's type is then selected. An entry not held by
      // an annotation selects nothing in the tree.
      if (element instanceof BasicEMap.Entry<?, ?> && element instanceof EObject) {
        EObject container = ((EObject) element).eContainer();
        if (container instanceof EAnnotation) {
          container = container.eContainer();
          if (container != null) {
            selectMetaObject(container);
          }
        }
        return getVisibleInstancePart().getViewer(); // show the object in the instance list
      }

      return null;
    }

    /**
     * This does nothing when EObjectUtils finds no meta object for the object.
     */
    private void selectMetaObject(EObject object) {
      MetaObject metaObject = EObjectUtils.getMetaObject(object);
      if (metaObject != null) {
        getTypesPart().getViewer().setSelection(new StructuredSelection(metaObject));
      }
    }
  }

  /**
   * This is the form's grandparent control. computeOrientation compares its width and height, and
   * its resize events trigger that method.
   */
  private Composite resizeControlParent;
  private SashForm sashForm;
  private SectionViewerPart typesPart;
  private SectionViewerPart instancesPart;
  private TableTemplatePart tableTemplatePart;

  /**
   * Constructor.
   */
  public ModelTypesPage() {
    super("com.dorlenex.mdw.platform.model.modelTypePage"); //$NON-NLS-1$
  }

  @Override
  protected void createFormContent(final IManagedForm managedForm) {
    resizeControlParent = managedForm.getForm().getParent().getParent();
    SWTUtils.setGridLayout(managedForm.getForm().getBody(), 1, false, true);
    managedForm.addPart(new ModelEditorHeaderPart(this));

    sashForm = new SashForm(managedForm.getForm().getBody(), SWT.HORIZONTAL);
    sashForm.setBackground(managedForm.getForm().getBackground());
    sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    // One listener object is shared by both viewers. Post-selection events come after the
    // selection settles, so keyboard browsing marks fewer history locations.
    ISelectionChangedListener navigationListener = new ISelectionChangedListener() {

      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        getSite().getPage().getNavigationHistory().markLocation(getEditor());
      }

    };

    createTypesPart(sashForm);
    getTypesPart().getViewer().addPostSelectionChangedListener(navigationListener);
    // Only the types viewer drives the outline synchronizer. The cast requires the page's editor
    // to be a ModelFormEditor.
    getTypesPart().getViewer().addSelectionChangedListener(new OutlineSelectionSynchronizer((ModelFormEditor) getEditor()));

    // The types part must exist first, because the default createInstancesPart hands the types
    // viewer to the instances part.
    createInstancesPart(sashForm);
    getInstancesPart().getViewer().addPostSelectionChangedListener(navigationListener);
    // A template part is added only when the instances part supports templates, and its viewer
    // then joins the mediator below.
    if (getInstancesPart() instanceof TableTemplateEnabledPart) {
      tableTemplatePart = new TableTemplatePart((TableTemplateEnabledPart) getInstancesPart());
      getManagedForm().addPart(getTableTemplatePart());
    }

    // The initial split gives the types section a quarter of the sash and the instances section
    // three quarters.
    sashForm.setWeights(new int[] {
        25, 75
      });

    // manage focus
    StructuredViewer[] mediatorViewers = null;
    // The array is built once and used twice, for the mediator and for model-site registration, so
    // both see the same two or three viewers.
    if (getTableTemplatePart() != null) {
      mediatorViewers = new StructuredViewer[] {
          getTypesPart().getViewer(), getInstancesPart().getViewer(), getTableTemplatePart().getViewer()
        };
    } else {
      mediatorViewers = new StructuredViewer[] {
          getTypesPart().getViewer(), getInstancesPart().getViewer()
        };
    }
    FocusedSelectionProviderMediator mediator = new FocusedSelectionProviderMediator(mediatorViewers);
    // The mediator becomes the site's selection provider, so other views see the selection of
    // whichever viewer it tracks.
    getSite().setSelectionProvider(mediator);

    // register viewers to the model site
    for (StructuredViewer mediatorViewer : mediatorViewers) {
      getModelSite().registerModelViewer(mediatorViewer);
    }

    // initialize orientation from settings
    String orientationValue = ModelPlugin.getDefault().getDialogSettings().get(SETTING_VIEW_ORIENTATION);
    // A missing or empty setting falls back to automatic.
    if ((orientationValue == null) || (orientationValue.length() == 0)) {
      setLayoutOrientation(VIEW_ORIENTATION_AUTOMATIC);
    } else {
      // A non-numeric value makes parseInt throw NumberFormatException, which the
      // IllegalArgumentException catch handles. An out-of-range number is mapped to automatic by
      // setLayoutOrientation.
      try {
        setLayoutOrientation(Integer.parseInt(orientationValue));
      } catch (IllegalArgumentException e) {
        setLayoutOrientation(VIEW_ORIENTATION_AUTOMATIC);
      }
    }

    // Only resizes matter here. In automatic mode each resize re-picks the orientation, and fixed
    // modes ignore it.
    resizeControlParent.addControlListener(new ControlListener() {

      @Override
      public void controlResized(ControlEvent e) {
        computeOrientation();
      }

      @Override
      public void controlMoved(ControlEvent e) {
      }

    });
  }

  private void createTypesPart(Composite parent) {
    Section section = createSection(parent, Messages.ModelTypesPage_sectionTypes);
    typesPart = createTypesPart(section);
    getManagedForm().addPart(typesPart);
  }

  /**
   * Creates the Section part that contains the tree of MetaObjects.
   * 
   * @param section
   *          the section to put the content in
   * @return the SectionViewerPart
   */
  protected SectionViewerPart createTypesPart(Section section) {
    // Subclasses may override this. The id is the same string the model editor's outline uses for
    // its viewer part.
    return new ModelTypesSectionPart(getModelSite(), section, "com.dorlenex.mdw.platform.model.modelTypePage/types");
  }

  /**
   * Gives access to the types part.
   * 
   * @return the types part
   */
  protected final SectionViewerPart getTypesPart() {
    return typesPart;
  }

  private void createInstancesPart(Composite parent) {
    Section section = createSection(parent, Messages.ModelTypesPage_sectionInstances);
    instancesPart = createInstancesPart(section);
    getManagedForm().addPart(instancesPart);
  }

  /**
   * Creates the Section part that contains the table of instances.
   * 
   * @param section
   *          the section to put the content in
   * @return the SectionViewerPart
   */
  protected SectionViewerPart createInstancesPart(Section section) {
    // This is called after the types part is built, so getTypesPart is non-null here.
    return new TypesInstancesSectionPart(getModelSite(), section, "com.dorlenex.mdw.platform.model.modelTypePage/instances", getTypesPart().getViewer());
  }

  /**
   * Gives access to the instances part.
   * 
   * @return the instances part
   */
  protected final SectionViewerPart getInstancesPart() {
    return instancesPart;
  }

  private TableTemplatePart getTableTemplatePart() {
    return tableTemplatePart;
  }

  /**
   * Returns the instancesPart or the tableTemplatePart depending on which is displayed.
   * 
   * @return the visible instance part
   */
  private ViewerPart getVisibleInstancePart() {
    // The template part counts as visible only while a template is installed. Otherwise, and when
    // no template part exists, the plain instances part is returned.
    return (((getTableTemplatePart() != null) && (getTableTemplatePart().getInstalledTemplate() != null)) ? getTableTemplatePart() : getInstancesPart());
  }

  @Override
  public Image getTitleImage() {
    return ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE);
  }

  @Override
  public INavigationLocation createEmptyNavigationLocation() {
    // Unlike createNavigationLocation, this does not call update on the new location.
    return new ModelTypesPageNavigationLocation(this);
  }

  @Override
  public INavigationLocation createNavigationLocation() {
    ModelTypesPageNavigationLocation location = new ModelTypesPageNavigationLocation(this);
    location.update();
    return location;
  }

  @Override
  public void setFocus() {
    // Focus returns to the viewer the mediator last saw focused. If there is none, or the site's
    // provider is no longer this mediator, focus goes to the types part.
    if (getSite().getSelectionProvider() instanceof ModelTypesPage.FocusedSelectionProviderMediator) {
      ModelTypesPage.FocusedSelectionProviderMediator mediator = (ModelTypesPage.FocusedSelectionProviderMediator) getSite().getSelectionProvider();
      if (mediator.getViewerInFocus() != null) {
        mediator.getViewerInFocus().getControl().setFocus();
        return;
      }
    }
    getTypesPart().setFocus();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getAdapter(Class<T> adapter) {
    if (adapter == ShowInTargetPart.class) {
      // A Show In request switches the editor to this page and routes the selection through the
      // mediator, which picks the viewer and selects the object's type. Focus then goes to the
      // visible instance part, but only when that part is a form part.
      return (T) new AbstractShowInTargetPart(this) {

        @Override
        protected void showObject(Object object) {
          ModelTypesPage.this.getEditor().setActivePage(ModelTypesPage.this.getId());
          ModelTypesPage.this.getSite().getSelectionProvider().setSelection(new StructuredSelection(object));
          if (ModelTypesPage.this.getVisibleInstancePart() instanceof IFormPart) {
            ((IFormPart) ModelTypesPage.this.getVisibleInstancePart()).setFocus();
          }
        }

        @Override
        protected boolean canShowObject(Object element) {
          if (EObjectUtils.isInstanceAdaptable(element)) {
            return true;
          }

          if (AdapterUtils.isAdaptable(element, EMFFeatureHolder.class) || AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)) {
            // Feature holders are accepted unless this page is already the active page of the
            // active editor. This keeps a Show In started from this very page from coming back
            // into it.
            boolean isReverseNavigation = (ModelTypesPage.this.getEditor().getSite().getPage().getActivePart() == ModelTypesPage.this.getEditor()) && (ModelTypesPage.this.getEditor().getActivePageInstance() == ModelTypesPage.this);
            return !isReverseNavigation;
          }

          return false;
        }
      };
    }

    if (adapter == RevealInstanceAdapter.class) {
      if (getVisibleInstancePart() instanceof RevealInstanceAdapter) {
        // The visible part is checked but the instances part is returned. Callers get null
        // whenever the visible part is not a RevealInstanceAdapter.
        return (T) getInstancesPart();
      }
      return null;
    }

    return super.getAdapter(adapter);
  }

  // Toggle orientation ----- Start -----

  private boolean fInComputeOrientation;

  private void computeOrientation() {
    // This guards against reentry. A resize raised while the orientation is changing returns at
    // once instead of recomputing.
    if (fInComputeOrientation) {
      return;
    }

    fInComputeOrientation = true;
    try {
      if (fOrientation == VIEW_ORIENTATION_AUTOMATIC) {
        Point size = resizeControlParent.getSize();
        // A zero width or height, as before the first layout, leaves the orientation unchanged.
        // Otherwise a parent 800 wide by 600 high turns horizontal, and 600 by 800 or a square
        // turns vertical.
        if ((size.x != 0) && (size.y != 0)) {
          if (size.x > size.y) {
            updateOrientationView(VIEW_ORIENTATION_HORIZONTAL);
          } else {
            updateOrientationView(VIEW_ORIENTATION_VERTICAL);
          }
        }
      }
    } finally {
      fInComputeOrientation = false;
    }
  }

  @Override
  public void setLayoutOrientation(int orientation) {
    // For example, a stored value of 7 or -1 becomes automatic.
    if ((orientation < 0) || (orientation > 3)) {
      orientation = VIEW_ORIENTATION_AUTOMATIC;
    }

    // Nothing happens when the value is unchanged. Because fOrientation starts at -1, the first
    // call from createFormContent always applies and stores its value.
    if (fOrientation != orientation) {
      fOrientation = orientation;
      if (orientation == VIEW_ORIENTATION_AUTOMATIC) {
        computeOrientation();
      } else {
        updateOrientationView(orientation);
      }
      updateCheckedState();
      // Each real change is saved, so the next page created starts in this orientation.
      ModelPlugin.getDefault().getDialogSettings().put(SETTING_VIEW_ORIENTATION, orientation);
    }
  }

  @Override
  public int getLayoutOrientation() {
    return fOrientation;
  }

  private void updateOrientationView(int orientation) {
    // Nothing changes once the sash has been disposed.
    if (!sashForm.isDisposed()) {
      if (orientation == VIEW_ORIENTATION_SINGLE) {
        // Single mode maximizes the instances section and hides the types tree. The other modes
        // clear the maximized control so both sections show again.
        sashForm.setMaximizedControl(instancesPart.getSection());
      } else {
        sashForm.setOrientation((orientation == VIEW_ORIENTATION_HORIZONTAL) ? SWT.HORIZONTAL : SWT.VERTICAL);
        sashForm.setMaximizedControl(null);
      }
    }
  }

  @Override
  public ToggleOrientationAction[] getLayoutOrientableActions() {
    return fToggleOrientationActions;
  }

  private void updateCheckedState() {
    for (ToggleOrientationAction fToggleOrientationAction : fToggleOrientationActions) {
      // Only the action whose orientation equals the current value is checked, as in a radio
      // group. In automatic mode the automatic action is checked, not the direction it computed.
      fToggleOrientationAction.setChecked(fOrientation == fToggleOrientationAction.getOrientation());
    }
  }

  /**
   * -1 means no orientation has been chosen yet, so setLayoutOrientation never treats its first
   * value as unchanged.
   */
  private int fOrientation = -1;

  /**
   * There is one toggle action per orientation, each bound to this page, and
   * getLayoutOrientableActions returns this same array.
   */
  private final ToggleOrientationAction[] fToggleOrientationActions = new ToggleOrientationAction[] {
      new ToggleOrientationAction(this,
          VIEW_ORIENTATION_VERTICAL),
      new ToggleOrientationAction(this, VIEW_ORIENTATION_HORIZONTAL),
      new ToggleOrientationAction(this, VIEW_ORIENTATION_AUTOMATIC),
      new ToggleOrientationAction(this, VIEW_ORIENTATION_SINGLE)
  };

}
