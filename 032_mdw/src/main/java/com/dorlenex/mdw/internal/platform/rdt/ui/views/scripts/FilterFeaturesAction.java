/*
 * Checkbox action that toggles feature filtering in a ScriptsViewer and forwards the checked state
 * on each run. It starts unchecked, so the viewer's initial setting should match.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.jface.action.Action;

class FilterFeaturesAction extends Action {
    private final ScriptsViewer view;

    /**
     * Creates the filter action, initially unchecked
     */
    FilterFeaturesAction(ScriptsViewer view) {
        super(Messages.FilterFeaturesAction_text, AS_CHECK_BOX);
        this.view = view;
        
        setChecked(false);

        setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/hide_features.gif"));
        setToolTipText(getText());
    }

    public void run() {
        // Unchecking passes false, which clears the filter in the viewer.
        view.setFilterFeatures(isChecked());
    }
}
