package com.dorlenex.mdw.platform.doors.ui.dnd;

import org.eclipse.core.runtime.IStatus;

/**
 * Interface that DOORS drop target handlers must implement. It provides a method to check validity of a drop when the
 * drag is going over a potential target and a method executed on drop.
 */
public interface DoorsDropTargetHandler {
  
  /**
   * Check if the target is acceptable given the current drop target.
   * @param target the current drop target
   * @param context the context
   * @return true if this handler accept the drop, false otherwise.
   */
  boolean validateDrop(Object target, DoorsDropContext context);

  /**
   * Drop a copy of the source onto the target.
   * @param source the current drag source
   * @param target the current drop target
   * @param context the context
   * @return the status of the drop operation
   */
  IStatus drop(Object source, Object target, DoorsDropContext context);

}
