/*
 * Checkbox action that toggles visibility filtering in a ScriptsViewer and forwards the new
 * checked state on each run. It starts unchecked, so the viewer should start unfiltered for the
 * two to agree.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.jface.action.Action;

class FilterVisibilityAction extends Action {
	private final ScriptsViewer view;

    /**
     * Creates the filter action, initially unchecked
     */
    FilterVisibilityAction(ScriptsViewer view) {
		super(Messages.FilterVisibilityAction_text, AS_CHECK_BOX);
        this.view = view;
        
        setChecked(false);

        setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/hide_non_public.gif"));
        setToolTipText(getText());
    }

	@Override
	public void run() {
		// Unchecking passes false, which turns the viewer's visibility filter off.
		view.setFilterVisibility(isChecked());
	}
}
