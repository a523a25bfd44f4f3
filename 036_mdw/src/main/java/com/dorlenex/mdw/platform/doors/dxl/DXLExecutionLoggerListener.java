/*
 * Tracks DOORS windows around a DXL run. executionStarted takes a snapshot of the visible
 * top-level windows whose title ends with " - DOORS", and later calls compare a fresh scan against
 * it to find the windows the run opened. executionPaused reports each new window as waiting.
 * executionCompleted passes each new window's child text to the logger, first raw and then line by
 * line, then clears the snapshot and calls completed. Before executionStarted the snapshot is
 * null, so every DOORS window counts as new.
 */
package com.dorlenex.mdw.platform.doors.dxl;

import com.dorlenex.mdw.internal.platform.doors.os.WindowHandle;
import com.dorlenex.mdw.internal.platform.doors.os.WindowManager;
import com.dorlenex.mdw.platform.doors.DoorsWindowHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;

/**
 * Relays to a {@link DXLExecutionLogger} what the DOORS client shows while it runs DXL code: the
 * windows waiting for user input, and the text of the windows opened by the execution (the DXL
 * output and error windows). Windows are looked up among the top-level windows of the desktop
 * whose title ends with " - DOORS".
 */
public class DXLExecutionLoggerListener implements DXLExecutionListener {

    private static final String DOORS_TITLE_SUFFIX = " - DOORS"; //$NON-NLS-1$

    private final DXLExecutionLogger logger;
    /**
     * Null before the start and after completion.
     */
    private Set<WindowHandle> initialWindows;

    public DXLExecutionLoggerListener(DXLExecutionLogger logger) {
        this.logger = logger;
    }

    /**
     * Remembers the DOORS windows open before the execution, so that only the windows it opens are
     * relayed.
     */
    @Override
    public void executionStarted() throws CoreException {
        // The scan is copied into a set so that later removeAll lookups are fast and keep the
        // snapshot apart from new scans.
        this.initialWindows = new LinkedHashSet<WindowHandle>(getDoorsWindows());
    }

    /**
     * Called when the execution is suspended: each window opened since the start is reported as
     * waiting for user input.
     */
    public void executionPaused() {
        for (WindowHandle window : getNewWindows()) {
            this.logger.waiting(new DoorsWindowHandle(window));
        }
    }

    /**
     * Relays the text of the windows opened by the execution: the raw text, then each line, lines
     * starting with "-E-" or "-F-" as errors. Then completes the logger.
     */
    @Override
    public void executionCompleted() throws CoreException {
        for (WindowHandle window : getNewWindows()) {
            String text = getContentText(window);
            // Windows without child text, such as an empty dialog, send nothing to the logger.
            if (text.length() == 0) {
                continue;
            }
            this.logger.rawLog(text);
            try {
                BufferedReader reader = new BufferedReader(new StringReader(text));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines that are empty or hold only whitespace are dropped.
                    if (line.trim().length() == 0) {
                        continue;
                    }
                    // For the text "a\n\n-E- x" the logger gets rawLog of the whole text, then
                    // log("a"), then error("-E- x").
                    if (line.startsWith("-E-") || line.startsWith("-F-")) { //$NON-NLS-1$ //$NON-NLS-2$
                        this.logger.error(line);
                    } else {
                        this.logger.log(line);
                    }
                }
            } catch (IOException e) {
                // read from memory
            }
        }
        // The snapshot is cleared before completed is called, so it is gone even if the logger
        // throws.
        this.initialWindows = null;
        this.logger.completed();
    }

    private List<WindowHandle> getNewWindows() {
        List<WindowHandle> windows = getDoorsWindows();
        if (this.initialWindows != null) {
            // removeAll relies on WindowHandle equality; a window present in both scans is
            // dropped.
            windows.removeAll(this.initialWindows);
        }
        return windows;
    }

    /**
     * Returns the visible top-level windows of DOORS, none where the windows of the desktop cannot
     * be reached.
     */
    static List<WindowHandle> getDoorsWindows() {
        List<WindowHandle> windows = new ArrayList<WindowHandle>();
        try {
            // The walk starts at the desktop's first child and follows next-sibling links until
            // null.
            WindowHandle window = WindowManager.getInstance().getDesktopWindow().getChildWindow();
            while (window != null) {
                String title = window.getText();
                if (title != null && title.endsWith(DOORS_TITLE_SUFFIX) && window.isVisible()) {
                    windows.add(window);
                }
                window = window.getNextWindow();
            }
        } catch (RuntimeException e) {
            // no window system to look at
        }
        // If the window manager throws partway, whatever was collected so far is returned, and an
        // empty list if the first call fails.
        return windows;
    }

    private static String getContentText(WindowHandle window) {
        StringBuilder text = new StringBuilder();
        // Non-empty child texts are joined with newlines: children "A", "" and "B" give "A\nB".
        WindowHandle child = window.getChildWindow();
        while (child != null) {
            String childText = child.getText();
            if (childText != null && childText.length() != 0) {
                if (text.length() != 0) {
                    text.append('\n');
                }
                text.append(childText);
            }
            child = child.getNextWindow();
        }
        return text.toString();
    }
}
