package com.dorlenex.mdw.platform.doors.ui.dnd;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.util.SafeRunnable;

/**
 * A Doors drop target handler that manages all instances of {@link DoorsDropTargetHandler} defined in
 * explorerAdapter extensions (of extension point com.dorlenex.mdw.platform.doors.ui).<br>
 * It delegates all handling to nested handlers. But identifies the handler that can accept the drop or the copy
 * operation and activate this handler.
 */
public class CompoundDoorsDropTargetHandler implements DoorsDropTargetHandler {

  private final List<DoorsDropTargetHandler> handlers;
  /**
   * Set by the last validateDrop that found an accepting handler, and used by the next drop.
   */
  private DoorsDropTargetHandler validatedHandler;

  public CompoundDoorsDropTargetHandler() {
    handlers = createNestedHandlers();
  }

  @Override
  public boolean validateDrop(final Object target, final DoorsDropContext context) {
    // Handlers are asked in extension registry order, and the first one that accepts wins.
    // Handlers after it are not asked.
    for (final DoorsDropTargetHandler handler : handlers) {
      // An array is used so the anonymous SafeRunnable can write the result. It stays false when
      // the handler throws.
      final boolean[] success = new boolean[1];
      SafeRunnable.run(new SafeRunnable() {
        @Override
        public void run() throws Exception {
          success[0] = handler.validateDrop(target, context);
        }
      });
      if (success[0]) {
        validatedHandler = handler;
        return true;
      }
    }
    return false;
  }

  @Override
  public IStatus drop(Object source, Object target, DoorsDropContext context) {
    // If no handler was ever validated, CANCEL_STATUS is returned, and the listener does not
    // report that as an error.
    if (validatedHandler != null) {
      return validatedHandler.drop(source, target, context);
    }
    validatedHandler = null;
    return Status.CANCEL_STATUS;
  }

  /**
   * Instantiate each handler defined by configuration element of type dropHandler, under an explorerAdapter extension
   * of extension point com.dorlenex.mdw.platform.doors.ui.<br>
   * If an exception is thrown, it is handled by {@link SafeRunnable} and processing continues with other handlers.
   * @return the list of successfully instantiated Doors drop target handlers
   */
  private static List<DoorsDropTargetHandler> createNestedHandlers() {
    final List<DoorsDropTargetHandler> result = new ArrayList<DoorsDropTargetHandler>();
    IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor("com.dorlenex.mdw.platform.doors.ui", "explorerAdapter");
    for (final IConfigurationElement element : elements) {
      // Only dropHandler elements are instantiated. A class that fails to load is logged by
      // SafeRunnable and left out of the list.
      if (element.getName().equals("dropHandler")) {
        SafeRunnable.run(new SafeRunnable() {
          @Override
          public void run() throws Exception {
            DoorsDropTargetHandler handler = (DoorsDropTargetHandler) element.createExecutableExtension("class");
            result.add(handler);
          }
        });
      }
    }
    return result;
  }

}
