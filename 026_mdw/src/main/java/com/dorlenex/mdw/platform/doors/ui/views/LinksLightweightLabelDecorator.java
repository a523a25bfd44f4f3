/*
 * Decorates labels with a bottom-right overlay that shows whether a DoorsObject has incoming
 * links, outgoing links or both. An element that the surrogate provider recognises as a model
 * element is mapped to a DoorsObjectID. If the ID is unresolved, a delayed background
 * LoadModuleJob resolves it and calls fireElementChanged, so the subclass can request a fresh
 * decoration pass. If the ID is already resolved, the resolved object is decorated through the
 * DoorsObject branch. Subclasses supply only fireElementChanged.
 */
package com.dorlenex.mdw.platform.doors.ui.views;

import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperationJob;
import com.dorlenex.mdw.platform.doors.model.operations.OperationSchedulingRule;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

/**
 * A lightweight label decorator that adds incoming/outgoing link overlays to DoorsObject elements
 * 
 */
public abstract class LinksLightweightLabelDecorator extends BaseLabelProvider implements ILightweightLabelDecorator {

  /**
   * The three overlays are built once, at construction, one for each combination of link
   * directions.
   */
  private final ImageDescriptor overlayDescriptorIn;

  private final ImageDescriptor overlayDescriptorOut;

  private final ImageDescriptor overlayDescriptorInOut;

  public LinksLightweightLabelDecorator() {
    // initialize the image descriptors
    overlayDescriptorIn = createOverlayDescriptor("doors_ovr_in.gif"); //$NON-NLS-1$
    overlayDescriptorOut = createOverlayDescriptor("doors_ovr_out.gif"); //$NON-NLS-1$
    overlayDescriptorInOut = createOverlayDescriptor("doors_ovr_inout.gif"); //$NON-NLS-1$
  }

  /**
   * Builds a URL-based descriptor for a file in the UI plug-in bundle's /icons/ovr16/ folder.
   */
  private ImageDescriptor createOverlayDescriptor(String fileName) {
    return ImageDescriptor.createFromURL(DoorsUIActivator.getDefault().getBundle().getEntry("/icons/ovr16/" + fileName)); //$NON-NLS-1$
  }

  @Override
  public void decorate(Object element, IDecoration decoration) {
    if (element instanceof DoorsObject) {
      // links are in the model, update the decoration
      DoorsObject doorsObject = (DoorsObject) element;

      boolean hasIncomings = !doorsObject.getIncomingLinks().isEmpty();
      boolean hasOutgoings = !doorsObject.getOutgoingLinks().isEmpty();
      
      // The combined overlay takes precedence. For example, 2 incoming and 0 outgoing links give
      // the "in" overlay, and no links in either direction add no overlay.
      if (hasIncomings && hasOutgoings) {
        decoration.addOverlay(overlayDescriptorInOut, IDecoration.BOTTOM_RIGHT);
      } else if (hasIncomings) {
        decoration.addOverlay(overlayDescriptorIn, IDecoration.BOTTOM_RIGHT);
      } else if (hasOutgoings) {
        decoration.addOverlay(overlayDescriptorOut, IDecoration.BOTTOM_RIGHT);
      }
      
    } else if (DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider().isModelElement(element)) {
      // model element, need to get the DoorsObject
      SurrogateProvider resolver = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
      // Nothing is decorated for model elements while the application is not running, and the ID
      // is looked up only once it is.
      if (DoorsModelActivator.getDefault().getDatabaseManager().getApplication().isRunning()) {
        DoorsObjectID id = resolver.getDoorsObjectId(element);
        if (id != null) {
          // For an unresolved ID, this pass adds no decoration; the job loads the module, and
          // fireElementChanged then asks for a redecoration.
          if (!id.isResolved()) {
            // Loading the module is a background job
            Job loadJob = new LoadModuleJob("Load Module", element, id); //$NON-NLS-1$
            loadJob.setRule(new OperationSchedulingRule());
            loadJob.setSystem(true);
            // The job starts after a 100 ms delay. Its shouldSchedule and shouldRun re-check the
            // ID, so an ID that was resolved in the meantime only fires a change.
            loadJob.schedule(100);
            return;
          } else {
            try {
              // The ID is looked up again and resolved; the result is a DoorsObject, so the
              // recursive call takes the first branch and goes no deeper.
              DoorsObject resolvedDoorsObject = getResolvedDoorsObject(element);
              if (resolvedDoorsObject != null) {
                decorate(resolvedDoorsObject, decoration);
              }
            } catch (CoreException e) {
              // A failure to resolve is logged, and the element stays undecorated.
              DoorsUIActivator.getDefault().getLog().log(e.getStatus());
            }
          }
        }
      }
    }
  }
  
  /**
   * Returns null when the surrogate provider has no ID for the element; otherwise returns whatever
   * resolve yields, and a failure surfaces as a CoreException.
   */
  private DoorsObject getResolvedDoorsObject(Object element) throws CoreException {
    SurrogateProvider surrogateProvider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
    DoorsObjectID doorsObjectId = surrogateProvider.getDoorsObjectId(element);
    if (doorsObjectId != null) {
      return doorsObjectId.resolve();
    }
    return null;
  }
   
  /**
   * Implementations must make the viewer relabel the element. This is also called from the
   * operation's run in a background job, so they cannot assume the UI thread.
   */
  protected abstract void fireElementChanged(Object element);

  private class LoadModuleJob extends DatabaseOperationJob {
    private final DoorsObjectID id;
    private final Object element;
    
    private LoadModuleJob(String name, Object element, DoorsObjectID id) {
      super(name, new LoadModuleOperation(element, id));
      this.element = element;
      this.id = id;
    }

    @Override
    public boolean shouldSchedule() {
      // If the ID was resolved elsewhere first, loading is skipped and only the change is fired.
      if (id.isResolved()) {
        fireElementChanged(element); // no need to schedule
        return false;
      }
      return true;
    }
    
    @Override
    public boolean shouldRun() {
      return shouldSchedule();
    }

  }
  
  /**
   * Loads the module when its module element appears in a tree
   */
  private class LoadModuleOperation extends DatabaseOperation {
    private final DoorsObjectID id;
    private final Object element;

    private LoadModuleOperation(Object element, DoorsObjectID id) {
      this.element = element;
      this.id = id;
    }

    @Override
    public void run(IProgressMonitor monitor) throws CoreException {
      // Resolving the ID loads the module. The change is fired only for a non-null result, so a
      // load that yields nothing leaves the element undecorated until it is decorated again.
      DoorsObject resolved = id.resolve();
      if (resolved != null) {
        fireElementChanged(element);
      }
    }
  }


}
