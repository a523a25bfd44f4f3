/*
 * Toolbar action on a TypesViewer that switches layouts: when checked, run() asks for
 * LAYOUT_HIERARCHICAL, otherwise LAYOUT_FLAT.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;

class ToggleLayoutKindAction extends Action {

    private final TypesViewer view;

    /**
     * The viewer sets this action's checked state in setLayoutKind, so the button follows layouts
     * set in code or restored from saved state.
     */
    ToggleLayoutKindAction(TypesViewer view) {
        super(Messages.ToggleLayoutKindAction_text, MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_LAYOUT_HIERARCHY));
        this.view = view;
        setToolTipText(getText());
    }

    @Override
    public void run() {
        if (isChecked()) {
            view.setLayoutKind(TypesViewer.LAYOUT_HIERARCHICAL);
        }
        else {
            view.setLayoutKind(TypesViewer.LAYOUT_FLAT);
        }
    }
}
