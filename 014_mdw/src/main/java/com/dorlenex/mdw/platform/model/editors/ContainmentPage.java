/*
 * Builds a form page with a header part and one section holding a containment tree of model
 * instances. The tree's viewer is registered with the model site and becomes the site's selection
 * provider, so actions, the selection service and the show-in target all work through it. Each
 * post-selection change in the tree marks a location in the workbench navigation history.
 * ContainmentPageNavigationLocation objects created here save and restore the tree selection. The
 * page also supplies a ShowInTargetPart adapter that switches to this page, selects the object and
 * focuses the tree, except when this page is already the visible page of the active editor.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.parts.ContainmentInstancesSectionPart;
import com.dorlenex.mdw.platform.model.parts.SectionViewerPart;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.INavigationLocationProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Model Containment tree page for a Model Editor.
 */
public class ContainmentPage extends ModelPage implements INavigationLocationProvider {

  /**
   * Null until createFormContent runs createInstancesPart, so getInstancesPart, setFocus and the
   * show-in target must not be used before the form content exists.
   */
  private SectionViewerPart instancesPart;

  /**
   * Constructor
   */
  public ContainmentPage() {
    // ContainmentPageNavigationLocation finds this page with findPage and this same id, so the two
    // strings must stay equal.
    super("com.dorlenex.mdw.platform.model.modelContainmentPage");
  }

  @Override
  protected void createFormContent(final IManagedForm managedForm) {
    SWTUtils.setGridLayout(managedForm.getForm().getBody(), 1, false, true);

    // header
    managedForm.addPart(new ModelEditorHeaderPart(this));

    // instances
    createInstancesPart(managedForm.getForm().getBody());
    // The section fills and grabs space in both directions, so the tree takes the body area left
    // below the header.
    getInstancesPart().getSection().setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

    // actions
    getModelSite().registerModelViewer(getInstancesPart().getViewer());
    // showObject relies on this: it sets the selection through the site's selection provider,
    // which is this viewer.
    getSite().setSelectionProvider(getInstancesPart().getViewer());

    // history
    getInstancesPart().getViewer().addPostSelectionChangedListener(new ISelectionChangedListener() {
      public void selectionChanged(SelectionChangedEvent event) {
        // Post-selection events are used rather than plain selection events, so quick keyboard
        // moves in the tree record fewer history entries.
        getSite().getPage().getNavigationHistory().markLocation(getEditor());
      }
    });
  }

  private void createInstancesPart(Composite parent) {
    Section section = createSection(parent, Messages.ContainmentPage_sectionInstances);
    // Adding the part to the managed form ties its lifecycle to the form.
    instancesPart = createInstancesPart(section);
    getManagedForm().addPart(instancesPart);

  }

  protected SectionViewerPart createInstancesPart(Section section) {
    // Subclasses may override this factory to put a different SectionViewerPart in the section.
    return new ContainmentInstancesSectionPart(getModelSite(), section, "com.dorlenex.mdw.platform.model.modelContainmentPage/instances");
  }

  /**
   * Returns the Model Instances Viewer Part
   * 
   * @return the Model viewer part
   */
  protected final SectionViewerPart getInstancesPart() {
    return instancesPart;
  }

  @Override
  public Image getTitleImage() {
    return MDWPlatformImageRegistry.get(MDWPlatformImageRegistry.ELCL_LAYOUT_HIERARCHY);
  }

  @Override
  public INavigationLocation createEmptyNavigationLocation() {
    // An empty location has no saved paths, so restoring it does nothing until restoreState fills
    // it from a memento.
    return new ContainmentPageNavigationLocation(this);
  }

  @Override
  public INavigationLocation createNavigationLocation() {
    INavigationLocation location = new ContainmentPageNavigationLocation(this);
    // update() finds this page by id and copies the tree's current selection paths into the new
    // location.
    location.update();
    return location;
  }

  @Override
  public void setFocus() {
    getInstancesPart().setFocus();
  }

  @Override
  public <T> T getAdapter(Class<T> adapter) {
    // Returns null when the editor is the active part and this page is its active page, so "Show
    // In" does not offer the page that is already showing.
    if (adapter == ShowInTargetPart.class) {
      // We need to hide "Show In" part in following case:
      // This Model Page itself is activated.
      if (getEditor().getSite().getPage().getActivePart() == getEditor()
      // For Model Editor, there is only one active page among all model pages.
          && getEditor().getActivePageInstance() == this) {
        return null;
      }
      // A new anonymous target is built on each request; the unchecked cast holds because the
      // adapter class requested here is ShowInTargetPart.
      return (T) new AbstractShowInTargetPart(this) {

        @Override
        protected void showObject(Object object) {
          // The page is activated first so the tree is visible before the selection is set on it
          // and the tree takes focus.
          ContainmentPage.this.getEditor().setActivePage(ContainmentPage.this.getId());
          ContainmentPage.this.getSite().getSelectionProvider().setSelection(new StructuredSelection(object));
          ContainmentPage.this.getInstancesPart().setFocus();
        }

        @Override
        protected boolean canShowObject(Object element) {
          // Instance-adaptable elements are always accepted. A feature holder is accepted only
          // when its feature is a containment EReference, so an attribute or a non-containment
          // reference gives false. If the element adapts to EStructuralFeatureHolder,
          // EMFFeatureHolder is not tried.
          if (EObjectUtils.isInstanceAdaptable(element)) {
            return true;
          }
          // according to the object
          if (AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)) {
            EStructuralFeatureHolder holder = (EStructuralFeatureHolder) AdapterUtils.getAdapter(element, EStructuralFeatureHolder.class);
            if (holder.getFeature() instanceof EReference && ((EReference) holder.getFeature()).isContainment()) {
              return true;
            }
          } else if (AdapterUtils.isAdaptable(element, EMFFeatureHolder.class)) {
            EMFFeatureHolder holder = (EMFFeatureHolder) AdapterUtils.getAdapter(element, EMFFeatureHolder.class);
            if (holder.getFeature() instanceof EReference && ((EReference) holder.getFeature()).isContainment()) {
              return true;
            }
          }
          return false;
        }
      };
    }

    // Every other adapter request goes to ModelPage.
    return super.getAdapter(adapter);
  }

}
