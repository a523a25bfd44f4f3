/*
 * Takes its checked state from the view's linking flag once, at construction; each run() writes
 * the checked state back through setLinkingEnabled.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;

/**
 * Action that toggles linking for Scripts View
 */
class ToggleLinkingAction extends Action {

    private final InternalScriptsView scriptView;

    public ToggleLinkingAction(InternalScriptsView scriptsView) {
        super(Messages.ToggleLinkingAction_text, MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_LINK_WITH_EDITOR));
        scriptView = scriptsView;
        // The view must already hold its linking setting when this constructor runs, or the button
        // starts out of step with it.
        setChecked(scriptView.isLinkingEnabled());
        setToolTipText(getText());
    }

    @Override
    public void run() {
        scriptView.setLinkingEnabled(isChecked());
    }
}
