/*
 * Chooses how DXL files get checked, based on the state of the DOORS application, and runs that
 * check. create picks one of three strategies on every call. If DOORS is not running and the user
 * does not start it, files get empty results. If a DOORS job is in progress, files get a delay
 * warning and a retry build is scheduled. Otherwise each file is run through a check script inside
 * DOORS and the output is parsed into problems. Every strategy reports each file to the
 * ImageBuilder, and a static flag kept across calls remembers whether the start-DOORS prompt was
 * turned off.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.launch.DoorsSchedulingRule;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.MultiRule;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
  * 
  * <code>DXL compiler</code>
  * 
  */
abstract class DXLCompiler {
    /**
     * Shared by all builds: choosing OK in the dialog clears it, and it is set again as soon as
     * DOORS is found running, so the prompt returns after DOORS has been used.
     */
    private static boolean promptForDoors = true; // whether to prompt the user to launch DOORS when it is not active

    /**
     * A private constructor means only the nested strategy classes below can extend this class.
     */
    private DXLCompiler() {
    }
    /**
     * Each implementation wraps every file in compilationStarted and compilationCompleted, which
     * clear and then re-add that file's markers.
     */
    abstract void compile(ImageBuilder imageBuilder, List<IFile> files) throws CoreException;

    /**
     * Checks nothing: each file's old markers are cleared and an empty result is reported for it.
     */
    private static class DoorsInactiveCompiler extends DXLCompiler {
        private DoorsInactiveCompiler() {
        }

        @Override
        void compile(ImageBuilder imageBuilder, List<IFile> files) throws CoreException {
            for (IFile sourceFile : files) {
                imageBuilder.compilationStarted(sourceFile);
                imageBuilder.compilationCompleted(new CompilationResult(sourceFile));
            }
        }
    }

    private static class DoorsBusyCompiler extends DXLCompiler {
        private DoorsBusyCompiler() {
        }

        @Override
        void compile(ImageBuilder imageBuilder, List<IFile> files) throws CoreException {
            for (IFile sourceFile : files) {
                imageBuilder.compilationStarted(sourceFile);
                CompilationResult result = new CompilationResult(sourceFile);
                // The warning sits on the first line with a zero-length range at offset 0, so it
                // shows at the top of the file.
                String message = "Compilation is delayed, DOORS is executing a DXL file";
                result.addProblem(new Problem(Problem.WARNING, message, 1, 0, 0));
                imageBuilder.compilationCompleted(result);
            }
            // An empty list schedules nothing, so no retry loop can start without files.
            if (!files.isEmpty()) {
                IProject project = imageBuilder.getProject();
                // The skipped files are passed on so the retry build compiles them even if they
                // are absent from its own delta.
                scheduleRebuildJob(project, files, 1000); // try to rebuild in 1000 milliseconds
            }
        }

        /**
         * Two jobs are chained: one waits for the DOORS rule after the delay, then starts the real
         * rebuild.
         */
        private void scheduleRebuildJob(final IProject project, final List<IFile> files, int delay) {
            final Job rebuild = new Job("Rebuild") {
                @Override
                protected IStatus run(IProgressMonitor monitor) {
                    try {
                        // also rebuild the files that were skipped by the compiler
                        project.build(IncrementalProjectBuilder.INCREMENTAL_BUILD, 
                                "com.dorlenex.mdw.platform.doors.dxl.editor",
                                Collections.singletonMap ("extraResource", ExtraFileSet.create(files)),
                                monitor);
                        return Status.OK_STATUS;
                    } catch (CoreException e) {
                        return e.getStatus();
                    }
                }
            };
            // The workspace root is needed for a workspace build; together with a
            // DoorsSchedulingRule, the job waits for any job whose rule conflicts with either.
            rebuild.setRule(MultiRule.combine(new ISchedulingRule[] {
                    project.getWorkspace().getRoot(),
                    new DoorsSchedulingRule()
            }));
            // System jobs are hidden from the progress views.
            rebuild.setSystem(true);

            Job waitDoorsJob = new Job("Rebuild") {
                @Override
                protected IStatus run(IProgressMonitor monitor) {
                    // Scheduling, rather than building here, releases this job's rule at once; the
                    // rebuild then acquires both rules itself.
                    rebuild.schedule(20);
                    return Status.OK_STATUS;
                }
            };
            waitDoorsJob.setRule(new DoorsSchedulingRule());
            waitDoorsJob.setSystem(true);
            waitDoorsJob.schedule(delay);
        }
    }

    /**
     * Writes a per-file script that sets the input and output paths before the bundled check code,
     * runs it in DOORS, and turns the output file into problems.
     */
    private static class DoorsActiveCompiler extends DXLCompiler {
        private DoorsActiveCompiler() {
        }

        @Override
        void compile(ImageBuilder imageBuilder, List<IFile> files) throws CoreException {
            String checkDXLContent = null;
            InputStream is = null;
            try {
                is = getClass().getResourceAsStream("checkDXL.dxl");
                checkDXLContent = new String(IOUtils.toByteArray(is), "UTF-8");
            } catch (IOException e) {
                // A missing or unreadable bundled script cancels the whole build instead of
                // reporting problems.
                throw new OperationCanceledException();
            } finally {
                IOUtils.closeQuietly(is);
            }

            File checkDXLFile = null;
            File compilationResultFile = null;
            try {
                // Both temp files are created once and reused for every source file; writing
                // through a FileOutputStream recreates the script file after each deletion.
                checkDXLFile = File.createTempFile("dxlcompiler", ".dxl");
                compilationResultFile = File.createTempFile("dxlresult", ".dxl");

                for (IFile sourceFile : files) {
                    try {
                        imageBuilder.compilationStarted(sourceFile);
                        CompilationResult result = compile(sourceFile, checkDXLFile, checkDXLContent, compilationResultFile);
                        imageBuilder.compilationCompleted(result);
                    } finally {
                        // Deleting the result file after each file matters: File.length() is 0 for
                        // a missing file, so a file for which DOORS writes nothing yields no
                        // problems rather than the previous file's errors.
                        checkDXLFile.delete();
                        compilationResultFile.delete();
                    }
                }
            } catch (IOException e) {
                throw new OperationCanceledException();
            } finally {
                // The null checks cover a failure inside createTempFile.
                if (checkDXLFile != null) {
                    checkDXLFile.delete();
                }
                if (compilationResultFile != null) {
                    compilationResultFile.delete();
                }
            }
        }

        private CompilationResult compile(IFile sourceFile, File checkDXLFile, String checkDXLContent, File compilationResultFile) throws CoreException {
            Writer writer = null;
            try {
                writer = new OutputStreamWriter(new FileOutputStream(checkDXLFile), "US-ASCII");
                // The source path comes from the workspace location, so DOORS reads the file on
                // disk.
                writer.write(new StringBuilder("string inputFilename = \"").append(sourceFile.getLocation().toString()).append("\"\n").toString());
                // Backslashes are turned into forward slashes inside the DXL string, e.g.
                // C:\Temp\dxlresult5.dxl becomes C:/Temp/dxlresult5.dxl.
                writer.write(new StringBuilder("string outputFilename = \"").append(compilationResultFile.getPath().replace('\\', '/')).append("\"\n").toString());
                writer.write(checkDXLContent);
            } catch (IOException e) {
                throw new OperationCanceledException();
            } finally {
                IOUtils.closeQuietly(writer);
            }

            // The result file is read as soon as runFile returns.
            DXLActivator.getDefault().getDoorsApplication().runFile(checkDXLFile);

            InputStream is = null;
            try {
                String errors = null;
                // An empty or absent output file leaves errors null, which gives a result with no
                // problems.
                if (compilationResultFile.length() != 0) {
                    is = new FileInputStream(compilationResultFile);
                    errors = new String(IOUtils.toByteArray(is), "UTF-8");
                }
                return getCompilationResult(sourceFile, errors);
            } catch (IOException e) {
                throw new OperationCanceledException();
            } finally {
                IOUtils.closeQuietly(is);
            }
        }

        private CompilationResult getCompilationResult(IFile sourceFile, String errors) {
            CompilationResult result = new CompilationResult(sourceFile);

            if (errors == null || errors.length() == 0) {
                return result;
            }

            // The parser fills this result in place, and the same object is returned.
            new ProblemParser(result).parse(errors);
            return result;
        }
    }

    /**
     * DOORS is checked on every call, so one build can get a different strategy from the next.
     */
    static DXLCompiler create() {
        if (!isDoorsActive()) {
            return new DoorsInactiveCompiler();
        }

        // Jobs are found by family, with the DOORS application object as the family; any match
        // counts as busy.
        Job[] doorsJobs = Job.getJobManager().find(DXLActivator.getDefault().getDoorsApplication());
        if (doorsJobs != null && doorsJobs.length != 0) {
            return new DoorsBusyCompiler();
        }

        return new DoorsActiveCompiler();
    }

    private static boolean isDoorsActive() {
        if (DXLActivator.getDefault().getDoorsApplication().isRunning()) {
            promptForDoors = true;
            return true;
        }
        // Once the user has chosen OK, no dialog appears until DOORS is seen running again.
        if (!promptForDoors) {
            return false;
        }

        final Display display = PlatformUI.getWorkbench().getDisplay();
        // syncExec blocks the build thread until the user has answered on the UI thread.
        display.syncExec(new Runnable() {
            public void run() {
                boolean doorsIsActive = false;
                // The loop ends when DOORS is found running, when the user chooses OK, or when the
                // display is disposed.
                while (!doorsIsActive && !display.isDisposed() && promptForDoors) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("Cannot connect to an active DOORS application.\n");
                    buffer.append("The DXL compiler is disabled when DOORS is not active.\n\n");
                    buffer.append("Please launch DOORS and click '");
                    buffer.append(IDialogConstants.RETRY_LABEL);
                    buffer.append("' to continue the compilation,\n");
                    buffer.append("or click '");
                    buffer.append(IDialogConstants.OK_LABEL);
                    buffer.append("' to disable the compiler.");

                    MessageDialog dialog = new MessageDialog(display.getActiveShell(), "DXL Compiler", null, buffer.toString(), MessageDialog.WARNING, 
                            new String[] { IDialogConstants.RETRY_LABEL, IDialogConstants.OK_LABEL }, 0);

                    // Index 0 is Retry, which is also the default button. Any other result,
                    // including closing the dialog, turns prompting off.
                    if (dialog.open() == 0) {
                        promptForDoors = true;
                        doorsIsActive = DXLActivator.getDefault().getDoorsApplication().isRunning();
                    } else {
                        promptForDoors = false;
                    }
                }
            }
        });
        // The flag is returned, not a fresh check: after OK it is false, so this build gets the
        // inactive strategy.
        return promptForDoors;
    }
}
