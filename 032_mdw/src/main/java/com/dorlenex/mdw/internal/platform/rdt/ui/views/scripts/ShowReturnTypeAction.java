/*
 * Check-box action whose run() passes its checked state to the viewer's setShowReturnType; it sets
 * no icon, tooltip or initial checked state of its own.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

class ShowReturnTypeAction extends Action {

    private final ScriptsViewer view;

    ShowReturnTypeAction(ScriptsViewer view) {
        super(Messages.ShowReturnTypeAction_text, IAction.AS_CHECK_BOX);
        this.view = view;
    }

    @Override
    public void run() {
        view.setShowReturnType(isChecked());
    }
}
