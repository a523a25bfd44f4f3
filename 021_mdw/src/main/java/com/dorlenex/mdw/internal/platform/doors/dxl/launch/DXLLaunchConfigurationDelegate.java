package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLImageRegistry;
import com.dorlenex.mdw.internal.platform.doors.dxl.console.DXLConsole;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.DebugFileSet;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.model.DXLDebugTarget;
import com.dorlenex.mdw.internal.platform.doors.dxl.dialogs.ApplicationErrorDialog;
import com.dorlenex.mdw.internal.platform.doors.dxl.dialogs.DoorsElementTitleDialog;
import com.dorlenex.mdw.internal.platform.doors.dxl.dialogs.ErrorLinkDialog;
import com.dorlenex.mdw.platform.doors.DoorsElement;

import java.text.DateFormat;
import java.util.Date;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.LaunchConfigurationDelegate;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;

/**
 * The launch configuration delegate for DXL.
 */
public class DXLLaunchConfigurationDelegate extends LaunchConfigurationDelegate {

    /**
     * The listener registered with the launch manager, created on first launch.
     */
    private static DXLLaunchListener launchListener;

    /**
     * Ensures that a launch listener is set.
     */
    private static synchronized void ensureLaunchListenerSet() {
        // Synchronized with the null check, one listener is added to the launch manager for all
        // launches. It is never removed.
        if (launchListener == null) {
            launchListener = new DXLLaunchListener();
            DebugPlugin.getDefault().getLaunchManager().addLaunchListener(launchListener);
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.debug.core.model.ILaunchConfigurationDelegate#launch(org.eclipse.debug.core.ILaunchConfiguration, java.lang.String, org.eclipse.debug.core.ILaunch, org.eclipse.core.runtime.IProgressMonitor)
     */
    @Override
    public void launch(ILaunchConfiguration configuration, String mode, ILaunch launch, IProgressMonitor monitor)
            throws CoreException {

        // Checkout the license for DXL
        try {
            // Checks run in a fixed order: the DXL license, then a running DOORS application, then
            // the debugger license (debug mode only). The first failure stops the launch.
            DXLActivator.getDefault().getPlatformAdapter().checkout();
        } catch (final CoreException e) {
            // The launch runs off the UI thread, so the dialog is posted to the display thread.
            // asyncExec lets the launch return without waiting for the user.
            PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                @Override
                public void run() {
                    DXLActivator.getDefault().getLog().log(e.getStatus());
                    openDebugLicenseErrorDialog(e.getStatus());
                }
            });
            // The launch is marked canceled and returns instead of throwing, so the framework does
            // not report a second error on top of the dialog.
            monitor.setCanceled(true);
            return;
        }

        // ensure DOORS is running
        try {
            DXLActivator.getDefault().getDoorsApplication().checkIsRunning();
        } catch (final CoreException e) {
            PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                @Override
                public void run() {
                    DXLActivator.getDefault().getLog().log(e.getStatus());
                    ErrorDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), null, null,
                            DXLActivator.createMultiStatus(e.getStatus()));
                }
            });
            monitor.setCanceled(true);
            return;
        }

        // Checkout the license for the debugger
        try {
            if (ILaunchManager.DEBUG_MODE.equals(mode)) {
                DXLActivator.getDefault().getPlatformAdapter().checkoutDebugger();
            }
        } catch (final CoreException e) {
            PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                @Override
                public void run() {
                    DXLActivator.getDefault().getLog().log(e.getStatus());
                    openDebugLicenseErrorDialog(e.getStatus());
                }
            });
            monitor.setCanceled(true);
            return;
        }

        // Check file
        String filepath = configuration.getAttribute("file", (String) null);
        // A missing or empty "file" attribute is an error. validatePath below then rejects a
        // malformed path before the workspace lookup.
        if (filepath == null || filepath.length() == 0) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", -1, "The DXL file is unspecified", null));
        }
        IStatus status = ResourcesPlugin.getWorkspace().validatePath(filepath, IResource.FILE);
        if (!status.isOK()) {
            throw new CoreException(status);
        }
        // findMember returns null for a path not in the workspace. The cast assumes that the path
        // names a file, not a folder or project.
        IFile workspaceFile = (IFile) ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(filepath));
        if (workspaceFile == null || !workspaceFile.exists()) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", "The file does not exists: " + filepath));
        }

        // Check current element, if any
        DoorsElement currentElement = selectCurrentElement(configuration, monitor);

        // If the user canceled the action, then we should return without
        // launching a DXL process.
        if (monitor.isCanceled()) {
            return;
        }

        // Set-up the listener
        ensureLaunchListenerSet();

        // Start the console
        String date = DateFormat.getInstance().format(new Date());
        // The formatted date is included so that repeated launches of the same file get distinct
        // console names.
        String name = "[DXL] " + filepath + " " + date;
        DXLConsole console = createConsole(name, launch, workspaceFile);

        // Create the logger
        DXLLogger logger = new DXLLogger(console);

        // Create the file set
        LaunchFileSet fileSet = null;
        if (ILaunchManager.DEBUG_MODE.equals(mode)) {
            try {
                fileSet = new DebugFileSet(workspaceFile, currentElement, logger);
            } catch (final CoreException exception) {
                // Application errors get their own dialog and a canceled launch. Any other failure
                // propagates to the launch framework as an error.
                if (ApplicationErrorDialog.isApplicationError(exception.getStatus())) {
                    monitor.setCanceled(true);
                    DXLActivator.getDefault().getLog().log(exception.getStatus());
                    PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                        @Override
                        public void run() {
                            ApplicationErrorDialog.open(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "Debug Launch",
                                    exception.getStatus());
                        }
                    });
                    return;
                } else {
                    throw exception;
                }
            }

        } else {
            fileSet = new RunFileSet(workspaceFile, currentElement, logger);
        }
        // The filter is set only once the file set exists, since the logger filters against it.
        logger.setFilter(fileSet);

        // Finish the console set-up
        DebugPlugin.getDefault().addDebugEventListener(new DXLProcessListener(launch, workspaceFile, console, logger));

        // Now, create the process
        final DXLProcess dxlProcess = new DXLProcess(launch, name, fileSet);

        // Create the DXL debug target
        if (ILaunchManager.DEBUG_MODE.equals(mode)) {
            // The cast holds because the debug-mode branch above always builds a DebugFileSet, or
            // returns or throws.
            DXLDebugTarget debugTarget = new DXLDebugTarget(launch, name, dxlProcess, (DebugFileSet) fileSet);
            launch.addDebugTarget(debugTarget);
        }

        // The process starts only once the console, logger filter, listener and debug target are
        // in place.
        dxlProcess.start();
    }

    /**
     * Creates a DXL console.
     * 
     * @param name
     *            The name of the console.
     * @param launch
     *            The launch attached to the console.
     * @param file
     *            The file being launched.
     * @return The created console; won't be <code>null</code>.
     * @throws CoreException
     */
    private DXLConsole createConsole(String name, ILaunch launch, IFile file) throws CoreException {

        DXLConsole console = new DXLConsole(name, DXLImageRegistry.getDescriptor(DXLImageRegistry.OBJ_DOORS));
        ConsolePlugin.getDefault().getConsoleManager().addConsoles(new IConsole[] { console });

        // add the resource
        console.setAttribute("launch", launch);
        console.setAttribute("resource", file);
        return console;
    }

    /**
     * Selects and returns the current element.
     * 
     * @param configuration
     *            The launch configuration to use.
     * @param monitor
     *            The progress monitor.
     * @return The selected current element, or <code>null</code> if none is
     *         selected (e.g. the dialog was canceled).
     * @throws CoreException
     */
    private DoorsElement selectCurrentElement(ILaunchConfiguration configuration, IProgressMonitor monitor) throws CoreException {

        // Should the user always be prompted?
        boolean promptUser = configuration.getAttribute("promptCurrentItem", false);

        // Check if the current element is approved
        if (configuration.getAttribute("currentItemSelected", false)) {

            // Get the full name
            String currentItemName = configuration.getAttribute("currentItemFullName", (String) null);
            // A stored element is used directly only when selected, named and not set to prompt.
            // An empty name, a name that no longer resolves or a lookup error all force the
            // prompt.
            if (currentItemName != null && currentItemName.length() != 0) {
                if (!promptUser) {
                    try {
                        DoorsElement element = DXLActivator.getDefault().getDoorsApplication().getDatabase()
                                .getElement(currentItemName);
                        if (element != null) {
                            return element;
                        } else {
                            promptUser = true;
                        }
                    } catch (CoreException exception) {
                        promptUser = true;
                    }
                }
            } else {
                promptUser = true;
            }
        }

        // If we do not have to prompt the user, we are done
        if (!promptUser) {
            // Not selected and no prompt means the launch runs with no current element.
            return null;
        }

        // otherwise, open the dialog
        DoorsElement initialElement = null;
        try {
            initialElement = getInitialCurrentElement(configuration);
        } catch (CoreException e) {
            // nothing, just use a new dialog
        }
        return openElementTitleDialog(configuration, monitor, initialElement);
    }

    /**
     * Opens a dialog that enables the user to approve a current element.
     * 
     * @param configuration
     *            The launch configuration to use.
     * @param monitor
     *            The progress monitor.
     * @param initialElement
     *            The element initially selected in the dialog. This can be
     *            <code>null</code>.
     * @return The current element.
     */
    private DoorsElement openElementTitleDialog(final ILaunchConfiguration configuration, final IProgressMonitor monitor,
            final DoorsElement initialElement) {

        // A one-slot array lets the UI-thread runnable hand its result back to the launch thread.
        final DoorsElement[] element = new DoorsElement[1];

        // Use syncExec to block the operation until the dialog is closed
        PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
            @Override
            public void run() {
                // If opening the dialog or saving the configuration throws, SafeRunnable reports
                // it and element[0] stays null. The monitor is not canceled, so the launch goes on
                // with no current element.
                SafeRunnable.run(new SafeRunnable() {

                    @Override
                    public void run() throws Exception {

                        // Open the dialog
                        Shell shell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
                        DoorsElementTitleDialog dialog = new DoorsElementTitleDialog(shell);
                        if (initialElement != null) {
                            dialog.setInitialElement(initialElement);
                        }
                        if (dialog.open() == Window.OK) {
                            element[0] = (DoorsElement) dialog.getFirstResult();
                            updateLaunchConfiguration(configuration, dialog);
                        } else {
                            // the operation should be canceled
                            monitor.setCanceled(true);
                            // Cancel returns null, like "no element", but the canceled monitor
                            // tells the caller to stop.
                            element[0] = null;
                        }
                    }
                });
            }

        });
        return element[0];
    }

    /**
     * Gets the initial current DOORS element for the dialog
     * 
     * @param configuration
     *            The launch configuration to use.
     * @return The initial current DOORS element, or <code>null</code> if none.
     * @throws CoreException
     */
    private DoorsElement getInitialCurrentElement(ILaunchConfiguration configuration) throws CoreException {
        if (configuration.getAttribute("currentItemSelected", true)) {
            String fullName = configuration.getAttribute("currentItemFullName", (String) null);
            if (fullName != null) {
                DoorsElement element = DXLActivator.getDefault().getDoorsApplication().getDatabase().getElement(fullName);
                if (element != null) {
                    return element;
                }
            }
        }
        return null;
    }

    /**
     * Updates the given launch configuration with the current element
     * selection.
     * 
     * @param configuration
     *            The launch configuration to use.
     * @param dialog
     *            The dialog containing the current element selection.
     * @throws CoreException
     */
    private void updateLaunchConfiguration(ILaunchConfiguration configuration, DoorsElementTitleDialog dialog) throws CoreException {
        DoorsElement currentItem = (DoorsElement) dialog.getFirstResult();

        // A working copy is created only when an attribute actually changes, so an unchanged
        // configuration is never saved.
        ILaunchConfigurationWorkingCopy copy = null;
        if (!configuration.getAttribute("currentItemSelected", false)) {
            // previously unset
            if (currentItem != null) {
                // set
                copy = configuration.getWorkingCopy();
                copy.setAttribute("currentItemSelected", true);
                copy.setAttribute("currentItemFullName", currentItem.getFullName());
                copy.setAttribute("currentItemType", DXLLaunchUtils.getType(currentItem));
            }
        } else {
            // previously set
            if (currentItem == null) {
                // unset
                copy = configuration.getWorkingCopy();
                copy.setAttribute("currentItemSelected", false);
            } else {
                // change full name?
                if (!configuration.getAttribute("currentItemFullName", "").equals(currentItem.getFullName())) {
                    copy = configuration.getWorkingCopy();
                    copy.setAttribute("currentItemFullName", currentItem.getFullName());
                }
                if (!configuration.getAttribute("currentItemType", "").equals(DXLLaunchUtils.getType(currentItem))) {
                    if (copy == null) {
                        copy = configuration.getWorkingCopy();
                    }
                    copy.setAttribute("currentItemType", DXLLaunchUtils.getType(currentItem));
                }
            }
        }
        // Unticking the prompt in the dialog is persisted as false. It is never set back to true
        // here.
        if (!dialog.isPromptUser()) {
            if (copy == null) {
                copy = configuration.getWorkingCopy();
            }
            copy.setAttribute("promptCurrentItem", false);
        }
        if (copy != null) {
            copy.doSave();
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.debug.core.model.LaunchConfigurationDelegate#getProjectsForProblemSearch(org.eclipse.debug.core.ILaunchConfiguration, java.lang.String)
     */
    @Override
    protected IProject[] getProjectsForProblemSearch(ILaunchConfiguration configuration, String mode) throws CoreException {
        String filepath = configuration.getAttribute("file", (String) null);
        if (filepath != null && filepath.length() != 0) {
            // Problem search is narrowed to the launched file's project when the file exists.
            // Otherwise the default set of projects is used.
            IFile workspaceFile = (IFile) ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(filepath));
            if (workspaceFile != null && workspaceFile.exists()) {
                return new IProject[] { workspaceFile.getProject() };
            }
        }
        return super.getProjectsForProblemSearch(configuration, mode);
    }

    /**
     * Opens an error dialog box when we could not obtain a license.
     * 
     * @param status
     *            The status containing the error.
     */
    private void openDebugLicenseErrorDialog(IStatus status) {

        Shell shell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
        String title = "License Error";

        StringBuilder buffer = new StringBuilder();
        buffer.append("Could not get a license to execute the DXL file in debug mode.\n\n");
        buffer.append(status.getMessage());
        buffer.append("\n\n");
        buffer.append("Please consult the ");
        buffer.append("<a href=\"/com.dorlenex.mdw.platform.doors.dxl.doc/html/reference/debugger_troubleshooting.html#flexlm\">Help Contents</a>");
        buffer.append(" for details on resolving this problem.");

        new ErrorLinkDialog(shell, title, buffer.toString(), status).open();
    }

}
