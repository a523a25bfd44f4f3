/*
 * Runs a metamodel import as a fixed sequence of sub-operations, each obtained from the shared
 * configuration and run in order. The first phase creates and fixes the EPackages, prepares the
 * generator model and generates Java sources. The second phase then writes or patches the project
 * files and updates sources and script containers. Progress is split twice: the outer task gives
 * 60 of its 100 units to the first phase and 40 to the second, and each phase divides its own 100
 * units among its steps. Cancellation is checked before each step, and the configuration's
 * importer is always disposed at the end.
 */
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
            monitor.beginTask("", 100);
            // The EMF phase must finish before the file-writing phase starts, because both phases
            // are run strictly one after the other on the same configuration.
            executeEMF(new SubProgressMonitor(monitor, 60));
            executeMDW(new SubProgressMonitor(monitor, 40));
        } finally {
            // Disposal sits in the finally block, so it also runs when a step fails or when
            // cancellation raises InterruptedException.
            configuration.getMetamodelImporter().dispose();
        }
    }

    private void executeEMF(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
        monitor.beginTask("", 100);
        // The four weights add up to 100, so the Java source generation step drives most of this
        // phase's progress bar.
        execute(monitor, 15, getConfiguration().createOperation(ImportConfiguration.OPERATION_CREATE_EPACKAGES));
        execute(monitor, 5, getConfiguration().createOperation(ImportConfiguration.OPERATION_FIX_EPACKAGES));
        execute(monitor, 10, getConfiguration().createOperation(ImportConfiguration.OPERATION_PREPARE_GEN_MODEL));
        execute(monitor, 70, getConfiguration().createOperation(ImportConfiguration.OPERATION_JAVA_SOURCES_CREATE));
    }

    private void executeMDW(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
        monitor.beginTask("", 100);
        IProject project = getConfiguration().getProject();

        execute(monitor, 1, getConfiguration().createOperation(ImportConfiguration.OPERATION_COMPILER_COMPLIANCE));
        // Each file target is a path relative to the project root, and the created operation
        // decides whether to create or modify it.
        execute(monitor, 1, getConfiguration().createOperation(ImportConfiguration.OPERATION_METAMODELS_XML, project.getFile("src/metamodels.xml")));
        execute(monitor, 1, getConfiguration().createOperation(ImportConfiguration.OPERATION_CONNECTOR));
        execute(monitor, 1, getConfiguration().createOperation(ImportConfiguration.OPERATION_PLUGIN_XML, project.getFile("plugin.xml")));
        execute(monitor, 1, getConfiguration().createOperation(ImportConfiguration.OPERATION_PLUGIN_PROPERTIES, project.getFile("plugin.properties")));
        execute(monitor, 1, getConfiguration().createOperation(ImportConfiguration.OPERATION_BUILD_PROPERTIES, project.getFile("build.properties")));
        execute(monitor, 1, getConfiguration().createOperation(ImportConfiguration.OPERATION_MANIFEST, project.getFile("META-INF/MANIFEST.MF")));
        execute(monitor, 70, getConfiguration().createOperation(ImportConfiguration.OPERATION_JAVA_SOURCES_UPDATE));
        // The scripts folder is resolved as src/<metamodel folder name>/scripts, using the folder
        // name held by the configuration.
        IFolder metamodelFolder = project.getFolder("src/" + getConfiguration().getMetamodelFolderName());
        execute(monitor, 20, getConfiguration().createOperation(ImportConfiguration.OPERATION_SCRIPT_CONTAINERS, metamodelFolder.getFolder("scripts")));
    }

    /**
     * Cancellation is only noticed between steps, never inside a running step. When it is noticed,
     * the InterruptedException travels up through the phase method to the outer execute, where the
     * finally block still disposes the importer.
     */
    private void execute(IProgressMonitor monitor, int ticks, IRunnableWithProgress operation) throws CoreException, InvocationTargetException, InterruptedException {
        if (monitor.isCanceled()) {
            throw new InterruptedException("canceled");
        }
        // Each step gets a child monitor that maps the step's whole progress onto the given number
        // of the parent's ticks.
        operation.run(new SubProgressMonitor(monitor, ticks));
    }
}
