/*
 * Finds an SWT Display to run dialogs on and provides a parent shell that carries the logo icons.
 * The constructor picks the display at once: the running workbench's display when the
 * org.eclipse.ui bundle can be reached by reflection, else the display bound to the calling
 * thread, else a new display owned by a background event-loop thread. Only a display created that
 * last way counts as owned, and only that one is disposed by dispose, together with the lazily
 * built image registry.
 */
package com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;

public class DoorsUIManager {

    private static final String OBJ_LOGO16 = "logo_16x16.gif";
    private static final String OBJ_LOGO32 = "logo_32x32.png";
    private static final String OBJ_LOGO48 = "logo_48x48.png";

    private Display display;
    /**
     * True only when createDisplay supplied the display, so dispose never closes a workbench
     * display or one owned by the caller.
     */
    private boolean displaySelfCreated;
    private ImageRegistry imageRegistry;

    public DoorsUIManager() {
        initDisplay();
    }

    public final Display getDisplay() {
        return display;
    }

    public void dispose() {
        if (display != null && displaySelfCreated) {
            display.dispose();
        }
        if (imageRegistry != null) {
            imageRegistry.dispose();
        }
    }

    @SuppressWarnings({ "unchecked", "null" })
    private void initDisplay() {
        displaySelfCreated = false;
        try {
            Bundle uiBundle = Platform.getBundle("org.eclipse.ui");
            if (uiBundle == null) {
                // Throwing here sends a missing UI bundle down the same fallback path as any
                // reflective failure.
                throw new ClassNotFoundException("org.eclipse.ui.PlatformUI");
            }
            Class<?> platformUI = uiBundle.loadClass("org.eclipse.ui.PlatformUI");
            Method getWorkbench = platformUI.getMethod("getWorkbench");
            Object workbench = getWorkbench.invoke(null);
            Method getDisplay = workbench.getClass().getMethod("getDisplay");
            display = (Display) getDisplay.invoke(workbench);
        } catch (ReflectiveOperationException e) {
            // A display already bound to the current thread is reused and stays unowned.
            display = Display.getCurrent();
            if (display != null) {
                return;
            }

            display = createDisplay();
            displaySelfCreated = true;

        }
    }

    private static Display createDisplay() {
        final AtomicReference<Display> display = new AtomicReference<Display>();
        // The display is constructed on the new thread, so that thread becomes its UI thread and
        // keeps dispatching events until the display is disposed.
        Thread thread = new Thread() {
            @Override
            public void run() {
                display.set(new Display());
                while (!display.get().isDisposed()) {
                    if (!display.get().readAndDispatch()) {
                        display.get().sleep();
                    }
                }
            }
        };
        // As a daemon, the event-loop thread does not keep the JVM alive on its own.
        thread.setDaemon(true);
        thread.start();

        try {
            // Polls every 100 ms until the UI thread has published the display, or has died
            // because no display could be opened, which leaves the result null. If interrupted,
            // the flag is restored and the result may still be null.
            while (display.get() == null && thread.isAlive()) {
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return display.get();
    }

    private ImageRegistry getImageRegistry() {
        // Built on first use with this manager's display, so the logo images are only loaded once
        // a parent shell actually has to be created.
        if (imageRegistry == null) {
            imageRegistry = new ImageRegistry(getDisplay());
            registerImage(OBJ_LOGO16);
            registerImage(OBJ_LOGO32);
            registerImage(OBJ_LOGO48);
        }
        return imageRegistry;
    }

    private void registerImage(String resourceName) {
        imageRegistry.put(resourceName, ImageDescriptor.createFromURL(DoorsUIManager.class.getResource(resourceName)));
    }

    public Shell getParentShell() {
        // Returns the active shell when one exists; otherwise a new shell on this display gets the
        // 16, 32 and 48 pixel logos.
        Shell parentShell = getDisplay().getActiveShell();
        if (parentShell == null) {
            parentShell = new Shell(getDisplay());
            parentShell.setImages(new Image[] { getImageRegistry().get(OBJ_LOGO16), getImageRegistry().get(OBJ_LOGO32), getImageRegistry().get(OBJ_LOGO48) });
        }
        return parentShell;
    }
}
