package com.dorlenex.mdw.internal.platform.doors.dxl;

import com.dorlenex.mdw.internal.platform.doors.os.WindowHandle;
import com.dorlenex.mdw.internal.platform.doors.os.WindowManager;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;

import org.eclipse.core.runtime.CoreException;

/**
 * DOORS run in batch mode cannot be answered when it asks for a licence: while a DXL file runs,
 * this listener watches for the licence dialog of DOORS and dismisses it with its first button, so
 * that DOORS ends with a licence error instead of waiting forever.
 */
public class BatchLicenseDialogListener implements DXLExecutionListener {

    private static final long POLLING_DELAY = 500L;

    private volatile boolean running;
    private Thread watcher;

    /**
     * Tells whether the windows of the desktop can be watched (Windows only).
     */
    public static boolean isAvailable() {
        return System.getProperty("os.name", "").startsWith("Windows"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    @Override
    public void executionStarted() throws CoreException {
        this.running = true;
        this.watcher = new Thread("DOORS batch licence dialog watcher") { //$NON-NLS-1$
            @Override
            public void run() {
                while (BatchLicenseDialogListener.this.running) {
                    dismissLicenseDialogs();
                    try {
                        Thread.sleep(POLLING_DELAY);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        this.watcher.setDaemon(true);
        this.watcher.start();
    }

    @Override
    public void executionCompleted() throws CoreException {
        this.running = false;
        if (this.watcher != null) {
            this.watcher.interrupt();
            this.watcher = null;
        }
    }

    static void dismissLicenseDialogs() {
        try {
            WindowHandle window = WindowManager.getInstance().getDesktopWindow().getChildWindow();
            while (window != null) {
                String title = window.getText();
                if (title != null && title.toLowerCase().contains("license") && window.isVisible()) { //$NON-NLS-1$
                    WindowHandle child = window.getChildWindow();
                    while (child != null) {
                        if ("Button".equals(child.getClassName())) { //$NON-NLS-1$
                            child.click();
                            break;
                        }
                        child = child.getNextWindow();
                    }
                }
                window = window.getNextWindow();
            }
        } catch (RuntimeException e) {
            // no window system to look at
        }
    }
}
