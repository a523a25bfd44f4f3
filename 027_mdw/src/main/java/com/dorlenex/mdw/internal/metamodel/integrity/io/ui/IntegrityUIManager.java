/*
 * Supplies the SWT Display and a fallback parent Shell for modal connector dialogs, whether or not
 * an Eclipse workbench is running. The constructor picks the display once: first the workbench
 * display found by reflection, then the display bound to the calling thread, and last a new
 * display that runs its event loop on a daemon thread. Only that last display counts as owned.
 * getParentShell returns the active shell, or else a new shell that carries three logo sizes
 * loaded lazily into an image registry. Callers must call dispose when done; it disposes the
 * display only if it was created here, and it always disposes the registry.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.ui;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class IntegrityUIManager {

    private static final String OBJ_LOGO16 = "logo_16x16.gif"; //$NON-NLS-1$
    private static final String OBJ_LOGO32 = "logo_32x32.png"; //$NON-NLS-1$
    private static final String OBJ_LOGO48 = "logo_48x48.png"; //$NON-NLS-1$

    private Display display;
    /**
     * True only when createDisplay produced the display; dispose checks it so that a workbench
     * display or one owned by the caller is never disposed.
     */
    private boolean displaySelfCreated;
    /**
     * Stays null until getImageRegistry first needs it, which happens only when a fallback shell
     * is built.
     */
    private ImageRegistry imageRegistry;

    public IntegrityUIManager() {
        initDisplay();
    }

    /**
     * With an active User Interface, shall be Eclipse Display; Otherwise, the current display or a Black Box display, running in its own thread.
     */
    public final Display getDisplay() {
        return display;
    }

    public void dispose() {
        if ((display != null) && displaySelfCreated) {
            // Only dispose a display that was self created.
            display.dispose();
        }
        if (imageRegistry != null) {
            imageRegistry.dispose();
        }
    }

    private void initDisplay() {
        displaySelfCreated = false;
        try {
            // PlatformUI is loaded by reflection through the org.eclipse.ui bundle, so the class
            // has no compile-time tie to the workbench; a missing bundle or a workbench that is
            // not running throws, and every such failure lands in the catch.
            final Class<?> platformUI = Platform.getBundle("org.eclipse.ui").loadClass("org.eclipse.ui.PlatformUI");
            final Object workbench = platformUI.getMethod("getWorkbench").invoke(null);
            display = (Display)workbench.getClass().getMethod("getDisplay").invoke(workbench);
        } catch (Throwable t) {
            // A display already bound to this thread is reused but not owned, so
            // displaySelfCreated stays false.
            display = Display.getCurrent();
            if (display != null) {
                return;
            }

            // BlackBox mode
            display = createDisplay();
            displaySelfCreated = true;
        }
    }

    /**
     * Creates a new Display in its own thread, for the BlackBox case.
     */
    private static Display createDisplay() {
        // The one-element array lets the anonymous thread hand the Display it creates back to this
        // method.
        final Display[] displays = new Display[1];
        Thread thread = new Thread() {
            @Override
            public void run() {
                // The Display is created inside the new thread, which makes that thread its UI
                // thread; the loop then dispatches events and sleeps when none are pending, until
                // the display is disposed.
                displays[0] = new Display();
                while (!displays[0].isDisposed()) {
                    if (!displays[0].readAndDispatch()) {
                        displays[0].sleep();
                    }
                }
            }
        };
        // Daemon, so the event-loop thread never keeps the JVM alive on its own.
        thread.setDaemon(true);
        thread.start();
        try {
            // Polls every 100 ms until the thread has stored its Display.
            while (displays[0] == null) {
                Thread.sleep(100);
            }
        } catch (InterruptedException ie) {
        }
        return displays[0];
    }

    private ImageRegistry getImageRegistry() {
        if (imageRegistry == null) {
            // The registry is bound to the managed display; each logo name is resolved as a
            // resource next to this class.
            imageRegistry = new ImageRegistry(getDisplay());
            registerImage(OBJ_LOGO16);
            registerImage(OBJ_LOGO32);
            registerImage(OBJ_LOGO48);
        }
        return imageRegistry;
    }

    private void registerImage(String name) {
        imageRegistry.put(name, ImageDescriptor.createFromURL(IntegrityUIManager.class.getResource(name)));
    }

    public Shell getParentShell() {
        // The active shell is preferred as parent; only when none is active is a new shell made
        // and given the 16, 32 and 48 pixel logos, which dialogs can then copy.
        Shell parentShell = getDisplay().getActiveShell();
        if (parentShell == null) {
            parentShell = new Shell(getDisplay());
            parentShell.setImages(new Image[] { getImageRegistry().get(OBJ_LOGO16), getImageRegistry().get(OBJ_LOGO32), getImageRegistry().get(OBJ_LOGO48) });
        }
        return parentShell;
    }
}
