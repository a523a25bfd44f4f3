/*
 * Turns model change notifications into viewer refreshes: elementsChanged, which may arrive on any
 * thread, schedules a system UIJob that refreshes the viewer on the UI thread unless its control
 * has been disposed.
 */
package com.dorlenex.mdw.platform.doors.ui.views;

import com.dorlenex.mdw.platform.doors.model.DoorsElementListener;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.ui.progress.UIJob;

public class LabelElementListener implements DoorsElementListener {
  
  private final StructuredViewer viewer;

  public LabelElementListener(StructuredViewer viewer) {
    this.viewer = viewer;
  }
  
  protected final StructuredViewer getViewer() {
    return viewer;
  }

  @Override
  public void elementsChanged(Object[] elements) {
    // Disposal is checked before scheduling because the job needs the control's display, and
    // checked again inside the job because the control may be disposed before the job runs.
    if (!viewer.getControl().isDisposed()){
      updateViewer(elements);
    }
  }
  
  private void updateViewer(final Object[] elements) {
    UIJob job = new UIJob(viewer.getControl().getDisplay(), "Update Viewer"){
      @Override
      public IStatus runInUIThread(IProgressMonitor monitor) {
        if (!viewer.getControl().isDisposed()){
          refreshViewer(elements);
        }
        return Status.OK_STATUS;
      }
      
      @Override
      public boolean shouldSchedule(){
        // shouldSchedule and shouldRun both veto the job once the control is disposed, so a job
        // queued before disposal is dropped rather than run.
        return !viewer.getControl().isDisposed();
      }
      
      @Override
      public boolean shouldRun() {
        return shouldSchedule();
      }

    };
    job.setSystem(true);
    job.schedule();
  }
  
  /**
   * Subclasses may override this to refresh only the given elements; the base version ignores the
   * array and refreshes the whole viewer.
   */
  protected void refreshViewer(Object elements[]) {
    viewer.refresh();
  }
}
