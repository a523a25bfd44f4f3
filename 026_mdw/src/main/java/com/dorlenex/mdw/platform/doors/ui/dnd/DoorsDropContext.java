package com.dorlenex.mdw.platform.doors.ui.dnd;

import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.dnd.TransferData;

/**
 * A context interface available for validation and drop on target handler.
 */
public interface DoorsDropContext extends IShellProvider{
  
  /**
   * @return the DND operation (see DND constants)
   */
  int getOperation();
  
  /**
   * @return the current transfer type
   */
  TransferData getDataType();

  /**
   * Check if the target is acceptable given the current drop target, using the default plugin drop validation.
   * @param target the current drop target
   * @return true if the drop is accepted, false otherwise.
   */
  boolean validateDrop(Object target);

}
