/*
 * Wraps a preference page in a JFace action. The constructors store where the shell comes from,
 * the page to select and an optional list of page ids to show. Each run builds and opens a new
 * preference dialog from these values.
 */
package com.dorlenex.mdw.platform.ui.actions;

import com.dorlenex.mdw.ext.platform.ui.nls.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.dialogs.PreferencesUtil;

/**
 * Opens a given preference page.
 */
public class OpenPreferencePageAction extends Action {

    private final IShellProvider shellProvider;
    private final String pageId;
    private final String[] displayedIds;

    public OpenPreferencePageAction(IShellProvider shellProvider, String pageId) {
        this(shellProvider, pageId, null);
    }

    public OpenPreferencePageAction(IShellProvider shellProvider, String pageId, String[] displayedIds) {
        super(Messages.OpenPreferencePageAction_text);
        this.shellProvider = shellProvider;
        this.pageId = pageId;
        this.displayedIds = displayedIds;
    }

    @Override
    public void run() {
        // The shell is fetched when the action runs, not when it is built. A null displayedIds, as
        // set by the two-argument constructor, is passed to PreferencesUtil unchanged.
        PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(this.shellProvider.getShell(), this.pageId, this.displayedIds, null);
        dialog.open();
    }
}
