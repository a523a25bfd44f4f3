/*
 * Check-box outline action that toggles alphabetical sorting: each run hands its current checked
 * state to the outline page's setSorted, so the check mark and the page's sort mode stay in step.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.outline;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

class AlphabeticSortingAction extends Action {
	
    private final OutlinePage view;

    AlphabeticSortingAction(OutlinePage view) {
        super(Messages.AlphabeticSortingAction_text, IAction.AS_CHECK_BOX);

        this.view = view;

        setToolTipText(getText());
        setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_ALPHAB_SORT));
    }

    @Override
	public void run() {
        this.view.setSorted(isChecked());
    }

}
