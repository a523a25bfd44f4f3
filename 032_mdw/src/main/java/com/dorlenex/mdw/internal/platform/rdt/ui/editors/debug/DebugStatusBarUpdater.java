/*
 * Shows a selected debug node in the status line using its adapter's label, and leaves every other
 * element to the base formatting.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.StatusBarUpdater;

import org.eclipse.jface.action.IStatusLineManager;

/**
 * Updates the status bar for a selection event in the debug view.
 */
class DebugStatusBarUpdater extends StatusBarUpdater {

   public DebugStatusBarUpdater(IStatusLineManager statusLineManager) {
      super(statusLineManager);
   }

   @Override
   protected String formatElement(Object elem) {
      if (elem instanceof DebugNode) {
         // A new adapter is built for each selection, so the label work is redone each time.
         DebugNodeAdapter adapter = DebugNodeAdapterFactory.create((DebugNode) elem);
         return adapter.getLabel();
      }
      return super.formatElement(elem);
   }

}
