/*
 * Shows the login wizard modally on the UI thread and turns a cancelled dialog into
 * OperationCanceledException. A fresh IntegrityUIManager supplies the display and the parent
 * shell. syncExec blocks the caller until the dialog closes, and the manager is disposed inside
 * that same UI runnable. When the context property integrity.ignoreConnectorUI is true, nothing is
 * shown and nothing is thrown.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.ui;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;

import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Runnable prompting Integrity credentials from a modal UI.
 */
public class LoginRunnable implements Runnable {

    private final ConnectorContext context;

    public LoginRunnable(ConnectorContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Don't show graphics in connector context when UI is ignored.
        if (context.getProperty("integrity.ignoreConnectorUI", false)) {
            return;
        }
        final IntegrityUIManager manager = new IntegrityUIManager();

        // Written on the UI thread and read after syncExec has returned on the calling thread.
        final boolean[] result = new boolean[1];
        manager.getDisplay().syncExec(new Runnable() {
            @SuppressWarnings("synthetic-access")
            @Override
            public void run() {
                LoginWizard wizard = new LoginWizard(context);
                wizard.setNeedsProgressMonitor(true);

                Shell parentShell = manager.getParentShell();
                WizardDialog dialog = new WizardDialog(parentShell, wizard);
                dialog.setTitle(wizard.getWindowTitle());
                dialog.create();

                // keep parent shell images (Case Eclipse: no specific symbol; Case BlackBox: our symbol)
                if (parentShell.getImages().length != 0) {
                    dialog.getShell().setImages(parentShell.getImages());
                }
                if (dialog.open() == Window.OK) {
                    result[0] = true;
                }

                // Runs on the UI thread after the dialog has closed; for a display created by the
                // manager, disposing it also ends that thread's event loop.
                manager.dispose();
            }
        });
        // Any close other than OK, such as Cancel or closing the window, aborts the caller.
        if (!result[0]) {
            throw new OperationCanceledException();
        }
    }
}
