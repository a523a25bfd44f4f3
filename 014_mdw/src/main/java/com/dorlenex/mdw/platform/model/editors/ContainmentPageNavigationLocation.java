package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * Implementation of "Go Back" and "Go Forward" Action for Containment Editor page
 */
public class ContainmentPageNavigationLocation extends InstancesNavigationLocation {

  /**
   * Constructor
   * 
   * @param page
   *          the ContainmentPage that this location is saved for.
   */
  public ContainmentPageNavigationLocation(ContainmentPage page) {
    // The location is bound to the editor, not the page. The page is found again by id each time
    // it is needed.
    super(page.getEditor());
  }

  private ContainmentPage getContainmentPage() {
    IEditorPart part = getEditorPart();
    if (part instanceof FormEditor) {
      // Returns null if the editor is not a FormEditor or has no containment page. restoreLocation
      // and update then do nothing.
      IFormPage page = ((FormEditor) part).findPage("com.dorlenex.mdw.platform.model.modelContainmentPage");
      if (page instanceof ContainmentPage) {
        return (ContainmentPage) page;
      }
    }
    return null;
  }

  @Override
  public void restoreLocation() {
    ContainmentPage page = getContainmentPage();
    if (page != null) {
      restoreLocation(page);
    }
  }

  /**
   * Restores the containment tree selection from this location
   * 
   * @param page
   *          the Model Containment page.
   */
  protected void restoreLocation(ContainmentPage page) {
    try {
      // only restore when the page shows a model; any failure is ignored
      final Object input = page.getManagedForm().getInput();
      if (!(input instanceof Model) && !(input instanceof ResourceSetModel)) {
        return;
      }
      restoreLocation(page.getInstancesPart());
    } catch (Throwable t) {
    }
  }

  @Override
  public boolean mergeInto(INavigationLocation currentLocation) {
    if (currentLocation == null) {
      return false;
    }
    // Classes must match exactly, so locations of a subclass never merge with this class.
    if (this.getClass() != currentLocation.getClass()) {
      return false;
    }

    ContainmentPageNavigationLocation location = (ContainmentPageNavigationLocation) currentLocation;
    return mergeInto(location);
  }

  @Override
  public void update() {
    ContainmentPage page = getContainmentPage();
    if (page != null) {
      update(page);
    }
  }

  /**
   * Saves the current selection of the Model Containment Tree from the Page of this location.
   * 
   * @param page
   *          the Model Containment page.
   */
  protected void update(ContainmentPage page) {
    update(page.getInstancesPart());
  }

}
