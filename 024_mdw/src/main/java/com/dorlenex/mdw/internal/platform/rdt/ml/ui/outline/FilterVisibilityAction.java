/*
 * Check-box outline action for visibility filtering: each run passes its checked state to the
 * outline page's setFilterVisibility, and the tooltip reuses the localized label given in the
 * constructor.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.outline;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

class FilterVisibilityAction extends Action {
	
    private final OutlinePage view;

    FilterVisibilityAction(OutlinePage view) {
        super(Messages.FilterVisibilityAction_text, IAction.AS_CHECK_BOX);

        this.view = view;

        setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/hide_non_public.gif")); //$NON-NLS-1$
        setToolTipText(getText());
    }

    @Override
	public void run() {
        this.view.setFilterVisibility(isChecked());
    }

}
