package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;
import com.dorlenex.mdw.platform.model.importer.operations.ImportOperation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class MetamodelImportOperation extends ImportOperation {

    public MetamodelImportOperation(ImportConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
        ImportConfiguration configuration = getConfiguration();
        try {
            // The 100 ticks are split 60 for the EMF steps and 40 for the workbench steps.
            monitor.beginTask("", 100);
            executeEMF(new SubProgressMonitor(monitor, 60));
            executeMDW(new SubProgressMonitor(monitor, 40));
        } finally {
            // The importer is disposed on every exit path, including failure and cancellation.
            configuration.getMetamodelImporter().dispose();
        }
    }

    private void executeEMF(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
        monitor.beginTask("", 100);
        // Each step is weighted in ticks out of this monitor's 100, and the EMF weights add up to
        // 100.
        execute(monitor, 15, getConfiguration().createOperation(12));
        execute(monitor, 5, getConfiguration().createOperation(13));
        execute(monitor, 10, getConfiguration().createOperation(14));
        execute(monitor, 70, getConfiguration().createOperation(8));
    }

    private void executeMDW(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
        monitor.beginTask("", 100);
        IProject project = getConfiguration().getProject();

        execute(monitor, 1, getConfiguration().createOperation(2));
        // The metamodels.xml step is created before the step that gets plugin.xml. Its check for
        // "presentationName" in plugin.xml therefore reads that file as it was before this import
        // touched it.
        execute(monitor, 1, getConfiguration().createOperation(3, project.getFile("src/metamodels.xml")));
        execute(monitor, 1, getConfiguration().createOperation(15));
        execute(monitor, 1, getConfiguration().createOperation(4, project.getFile("plugin.xml")));
        execute(monitor, 1, getConfiguration().createOperation(5, project.getFile("plugin.properties")));
        execute(monitor, 1, getConfiguration().createOperation(6, project.getFile("build.properties")));
        execute(monitor, 1, getConfiguration().createOperation(7, project.getFile("META-INF/MANIFEST.MF")));
        execute(monitor, 70, getConfiguration().createOperation(9));
        IFolder metamodelFolder = project.getFolder("src/" + getConfiguration().getMetamodelFolderName());
        execute(monitor, 20, getConfiguration().createOperation(11, metamodelFolder.getFolder("scripts")));
    }

    /**
     * Cancellation is only checked between steps. A step that is already running is not
     * interrupted here, and the remaining steps are skipped by throwing InterruptedException.
     */
    private void execute(IProgressMonitor monitor, int ticks, IRunnableWithProgress operation) throws CoreException, InvocationTargetException, InterruptedException {
        if (monitor.isCanceled()) {
            throw new InterruptedException("canceled");
        }
        operation.run(new SubProgressMonitor(monitor, ticks));
    }
}
