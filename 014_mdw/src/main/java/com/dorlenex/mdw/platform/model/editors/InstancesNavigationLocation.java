package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.viewsupport.JFaceUtils;
import com.dorlenex.mdw.platform.model.parts.SectionViewerPart;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.NavigationLocation;

/**
 * Implementation of "Go Back" and "Go Forward" Action for Model Editor page that shows Model Instances Containment Tree
 */
public abstract class InstancesNavigationLocation extends NavigationLocation {

  /**
   * Serialized tree selection paths. Null and the empty string both mean no saved selection.
   */
  private String instancePaths;

  /**
   * Constructor
   * 
   * @param editor
   *          the editor that this location is saved for.
   */
  public InstancesNavigationLocation(IEditorPart editor) {
    super(editor);
  }

  @Override
  public void releaseState() {
    instancePaths = null;
    super.releaseState();
  }

  @Override
  public void saveState(IMemento memento) {
    // Stored and read under the same key "instancePaths". The value may be null.
    memento.putString("instancePaths", instancePaths);
  }

  @Override
  public void restoreState(IMemento memento) {
    instancePaths = memento.getString("instancePaths");
  }

  /**
   * Restores the Model Instances selection from the saved instance paths.
   * 
   * @param part
   *          the Model Instances Viewer.
   */
  protected void restoreLocation(SectionViewerPart part) {
    // With no saved paths the viewer keeps its current selection and focus.
    if (instancePaths == null || instancePaths.length() == 0) {
      return;
    }

    // The viewer is assumed to be a TreeViewer; any other viewer type fails this cast.
    JFaceUtils.setSelectionPaths((TreeViewer) part.getViewer(), instancePaths);
    part.getViewer().getControl().setFocus();
  }

  /**
   * Implement this method for merging a NavigationLocation such that when the location is stored in NavigationHistory,
   * the size of the history can be kept small. The current active editor must be same as this editor when merging the
   * current location with this location.
   * 
   * @param currentLocation
   *          the current location of this editor.
   * @return true only if the given current location can be merged with this NavigationLocation to replace this location
   *         in NavigationHistory, or return false otherwise.
   */
  protected boolean mergeInto(InstancesNavigationLocation currentLocation) {
    // Merge when both locations hold no paths (null or empty), or when both hold equal paths.
    if (instancePaths == null) {
      if (currentLocation.instancePaths == null || currentLocation.instancePaths.length() == 0) {
        return true;
      }

    } else if (currentLocation.instancePaths == null) {
      if (instancePaths.length() == 0) {
        return true;
      }

    } else if (instancePaths.equals(currentLocation.instancePaths)) {
      return true;
    }

    // Let active editor to do the merge
    if (!getEditorPart().equals(getEditorPart().getSite().getWorkbenchWindow().getPartService().getActivePart())) {
      return false;
    }

    // Non-empty paths replace those of the current location. Empty paths leave them as they are.
    if (instancePaths != null && instancePaths.length() != 0) {
      currentLocation.instancePaths = instancePaths;
    }

    return true;

  }

  /**
   * Saves the current selected instance path from the Model Instances Viewer.
   * 
   * @param part
   *          the Model Instances Viewer.
   */
  protected void update(SectionViewerPart part) {
    instancePaths = JFaceUtils.getSelectionPaths((TreeViewer) part.getViewer());
  }

}
