/*
 * Check-box action that, when run, passes its checked state to the owning ScriptsViewer's
 * setShowInherited; it starts unchecked and uses its label as its tooltip.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

class ShowInheritedAction extends Action {

    private final ScriptsViewer view;

    ShowInheritedAction(ScriptsViewer view) {
        super(Messages.ShowInheritedAction_text, IAction.AS_CHECK_BOX);
        this.view = view;
        setChecked(false);
        setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_SHOW_INHERITED));
        setToolTipText(getText());
    }

    @Override
    public void run() {
        // For a check-box action, isChecked() already holds the toggled state when run() is
        // called, so the viewer receives the new value.
        view.setShowInherited(isChecked());
    }
}
