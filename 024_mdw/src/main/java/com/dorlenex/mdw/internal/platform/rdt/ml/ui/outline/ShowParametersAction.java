/*
 * A check-box menu action whose run passes its checked state to OutlinePage.setShowParameters,
 * which applies and saves it.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.outline;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;

import org.eclipse.jface.action.Action;

class ShowParametersAction extends Action {

   private final OutlinePage view;

   ShowParametersAction(OutlinePage view) {
      super(Messages.ShowParametersAction_text, AS_CHECK_BOX);
      this.view = view;
      setToolTipText(getText());
   }

   public void run() {
      view.setShowParameters(isChecked());
   }

}
