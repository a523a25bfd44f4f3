/*
 * Command-line Eclipse application that imports an Ecore or XML Schema metamodel into a workspace
 * project and runs the importer's import operation. start reads "-project", "-ecore", "-xsd" and
 * "-options" pairs and picks an EcoreImporter or XSDImporter for the named file. If no file is
 * named, it falls back to the first ".ecore" file in the project's "input" folder. It then creates
 * or opens the project, points the importer at the project and its "metamodel" folder, and loads
 * properties from the options file or from the project's existing metamodel properties. The import
 * runs in a workspace runnable only when both properties and a genmodel are available; otherwise
 * start prints a reason and the usage and returns APPLICATION_RETRY.
 */
package com.dorlenex.mdw.platform.model.importer;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.platform.model.importer.ecore.EcoreImporter;
import com.dorlenex.mdw.platform.model.importer.xsd.XSDImporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.codegen.util.CodeGenUtil;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ApplicationImporter implements IApplication {

	/**
	 * Value start returns whenever the import did not complete, including when the workspace run
	 * throws, because result keeps this value until the run succeeds.
	 */
	public final static int APPLICATION_RETRY = 1;

	private final static String MODEL_CONTAINER_PATH = "metamodel"; //$NON-NLS-1$
	private final static String MODEL_INPUT_PATH = "input";         //$NON-NLS-1$
	private final static String PROJECT_PARAM = "-project";   //$NON-NLS-1$
	private final static String ECORE_PARAM = "-ecore";       //$NON-NLS-1$
	private final static String ECORE_EXTENSION = ".ecore";   //$NON-NLS-1$
	private final static String XSD_PARAM = "-xsd";           //$NON-NLS-1$
	private final static String OPTIONS_PARAM = "-options";   //$NON-NLS-1$

	@Override
	public Object start(IApplicationContext context) throws Exception {
		String[] appArgs = (String[]) context.getArguments().get("application.args");

		// search parameters -<option> in appArgs
		String ecore = null;
		String xsd = null;
		String options = null;
		String project = null;

		// Each recognised option consumes the following element as its value through i++, so "-xsd
		// a.xsd -project p" sets xsd to "a.xsd" and project to "p". Unrecognised tokens are
		// skipped, a repeated option keeps its last value, and an option in last position is
		// ignored because testArgs needs a following element.
		for (int i = 0; i < appArgs.length; i++) {
			if (testArgs(appArgs, i, XSD_PARAM)) {
				i++;
				xsd = appArgs[i];
			} else if (testArgs(appArgs, i, ECORE_PARAM)) {
				i++;
				ecore = appArgs[i];
			} else if (testArgs(appArgs, i, OPTIONS_PARAM)) {
				i++;
				options = appArgs[i];
			} else if (testArgs(appArgs, i, PROJECT_PARAM)) {
				i++;
				project = appArgs[i];
			}
		}

		// parameters OK ?
		MetamodelImporter importer = null;
		IProject iProject = null;
		File inputFile = null;
		if (project != null) { // >= 1 parameter
			// search the input file
			if (ecore != null) {
				// -ecore takes precedence over -xsd when both are given; a file that does not
				// exist ends start with FileNotFoundException instead of printing the usage.
				inputFile = new File(ecore);
				if (inputFile.exists()) {
					importer = new EcoreImporter();
				} else {
					throw new FileNotFoundException(ecore);
				}
			} else if (xsd != null) {
				inputFile = new File(xsd);
				if (inputFile.exists()) {
					importer = new XSDImporter();
				} else {
					throw new FileNotFoundException(xsd);
				}
			}

			// search the project
			iProject = ResourcesPlugin.getWorkspace().getRoot().getProject(project);

			// search first ECORE file in the project
			if (iProject.exists() && (inputFile == null) && (importer == null)) {
				// Fallback when no file was named: the first ".ecore" in listFiles order is used,
				// and -options is dropped so the properties come from the project's own metamodel
				// properties.
				File[] files = findFile(iProject, MODEL_INPUT_PATH, ECORE_EXTENSION);
				if (files != null && files.length > 0) {
					options = null;
					inputFile = files[0];
					importer = new EcoreImporter();
				}
			}

			// genModelOk becomes true for a freshly created project or for an existing project
			// holding a ".genmodel"; copyModel is true only for a new project.
			boolean optionsOk = false;
			boolean genModelOk = false;
			boolean copyModel = false;
			int result = APPLICATION_RETRY;
			if (importer != null) { // importer found
				IProgressMonitor progressMonitor = new CodeGenUtil.EclipseUtil.StreamProgressMonitor(System.out);

				// create the eclipse project
				if (!iProject.exists()) {
					// A new project has no genmodel to reconcile yet, so the import may create
					// one, and the input file gets copied into its input folder.
					iProject.create(progressMonitor);
					genModelOk = true;
					copyModel = true;
				} else {
					// search first GENMODEL file in the project
					File[] files = findFile(iProject, MODEL_CONTAINER_PATH, ".genmodel"); //$NON-NLS-1$
					// Only the first ".genmodel" found in the metamodel folder becomes the
					// original genmodel; an existing project without one is refused with "Missing
					// genmodel file".
					if (files != null && files.length > 0) {
						importer.defineOriginalGenModelPath(getFullPath(iProject, MODEL_CONTAINER_PATH, files[0].getName()));
						genModelOk = true;
					}
				}

				// init the metamodel importer
				if (!iProject.isOpen()) {
					// Opened before copyFile and before the importer is configured, since both
					// work on the project's folders.
					iProject.open(progressMonitor);
				}
				if (copyModel) {
					copyFile(iProject, MODEL_INPUT_PATH, inputFile, progressMonitor);
				}
				IPath path = iProject.getFullPath();
				importer.setGenModelProjectLocation(path);
				// Must be set before the properties are read at 137 or 140, because the original
				// properties are loaded from this container path and cached on first access.
				importer.setGenModelContainerPath(path.append(MODEL_CONTAINER_PATH));
				importer.setModelLocation(inputFile.getCanonicalFile().toURI().toString());
				importer.setModelProjectName(project);

				// read the metamodel property file
				if (options == null) {
					// Without -options, an empty or absent metamodel.properties in the project
					// counts as missing properties.
					optionsOk = !importer.getOriginalProperties().isEmpty();
				} else {
					File fileProperties = new File(options);
					// Values are loaded into getProperties(), the editable copy seeded from the
					// original properties, so the options file overrides existing keys and the
					// saved file changes only if the two sets differ.
					optionsOk = readProperties(fileProperties, importer);
				}

				try {
					if (optionsOk && genModelOk) {
						// Any failure of the operation surfaces as an exception caught below,
						// leaving result at APPLICATION_RETRY.
						ResourcesPlugin.getWorkspace().run(createRunnable(importer), progressMonitor);
						result = IApplication.EXIT_OK;
					} else if (!optionsOk) {
						System.err.println("Missing metamodel properties file\n"); //$NON-NLS-1$
					} else if (!genModelOk) {
						System.err.println("Missing genmodel file\n"); //$NON-NLS-1$
					}

				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					// Disposed in every branch, whether the import ran, failed or was skipped.
					importer.dispose();
				}

				// A failed run still returns here with APPLICATION_RETRY and no usage; only
				// missing properties or a missing genmodel fall through to the usage text.
				if (optionsOk && genModelOk) {
					return result;
				}
			} else if (!iProject.exists()) {
				// Reached only when no file was named and the project does not exist, so there is
				// nothing to search for a fallback ".ecore".
				System.err.println("Project '" + project + "' does not exist yet"); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (ecore != null && xsd != null) {
				if (options == null) {
					System.err.println("Missing parameter " + OPTIONS_PARAM); //$NON-NLS-1$
				}
			} else {
				// No file was named and the existing project has no ".ecore" in its input folder.
				System.err.println("Missing parameter " + XSD_PARAM + " or " + ECORE_PARAM); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		} else { // parameters incorrect
			System.err.println("Missing parameter " + PROJECT_PARAM); //$NON-NLS-1$
		}
		// print usage
		printGenerateUsage(appArgs);
		return APPLICATION_RETRY;
	}

	/**
	 * True only when the element equals the option and at least one more element follows to serve
	 * as its value.
	 */
	private boolean testArgs(String[] appArgs, int i, final String option) {
		if (appArgs[i].equals(option)) {
			if ((i + 1 < appArgs.length)) {
				return true;
			}
		}
		return false;
	}

	private static IPath getFullPath(IProject iProject, String subFolder, String filename) {
		return iProject.getFolder(subFolder).getFile(filename).getFullPath();
	}

	/**
	 * Create runnable using metamodelImporter input fields
	 * @return a workspace runnable running the import operation
	 */
	private static IWorkspaceRunnable createRunnable(final MetamodelImporter importer) {
		IWorkspaceRunnable runnable = new IWorkspaceRunnable() {

			@Override
			public void run(IProgressMonitor progressMonitor) throws CoreException {
				// The operation is created inside run, so it is built while the workspace runnable
				// is executing.
				IRunnableWithProgress operation = importer.createImportOperation();
				try {
					operation.run(progressMonitor);
					progressMonitor.subTask("Done."); //$NON-NLS-1$
				} catch (InterruptedException exception) {
					// Restores the interrupt flag before wrapping the interruption in a
					// CoreException.
					Thread.currentThread().interrupt();
					throw new CoreException(new Status(IStatus.ERROR, MetamodelImporterPlugin.PLUGIN_ID, 0, exception.toString(), exception));
				} catch (Exception exception) {
					throw new CoreException(new Status(IStatus.ERROR, MetamodelImporterPlugin.PLUGIN_ID, 0, exception.toString(), exception));
				} finally {
					// Called on success and on both failure paths.
					progressMonitor.done();
				}
			}
		};

		return runnable;
	}

	/**
	 * Find the files with a certain extension in a sub folder of a project.
	 * @return the matching files, or null if the folder cannot be listed
	 */
	private static File[] findFile(IProject iProject, String subFolder, final String extension) {
		// The folder is resolved to its file-system location, and listFiles returns null when it
		// does not exist. The suffix match is case-sensitive, so "model.ECORE" is not found.
		File folder = iProject.getFolder(subFolder).getRawLocation().toFile();
		File[] files = folder.listFiles(new FilenameFilter() {

			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(extension);
			}
		});
		return files;
	}

	/**
	 * Returns true only when the folder had to be created; the copy keeps the source's file name.
	 */
	private static boolean copyFile(IProject iProject, String subFolder, File source, IProgressMonitor monitor) throws Exception {
		boolean result = false;
		IFolder iFolder = iProject.getFolder(subFolder);
		if (!iFolder.exists()) {
			iFolder.create(true, true, monitor);
			result = true;
		}
		File destination = new File(iFolder.getRawLocation().toFile(), source.getName());
		IOUtils.copy(source, destination);
		return result;
	}

	/**
	 * A missing file throws FileNotFoundException and a load failure throws IOException, so false
	 * is never returned.
	 */
	private static boolean readProperties(File propertiesFile, MetamodelImporter importer) throws IOException {
		FileInputStream is = new FileInputStream(propertiesFile);
		boolean result = false;
		try {
			importer.getProperties().load(is);
			result = true;
		} finally {
			IOUtils.closeQuietly(is);
		}
		return result;
	}

	@Override
	public void stop() {
	}

	/**
	 * Echoes the received arguments before the usage text so a wrong call can be compared with the
	 * expected form.
	 */
	private static void printGenerateUsage(String[] appArgs) {
		System.out.print("Your arguments:\n\n\t"); //$NON-NLS-1$
		for (String arg : appArgs) {
			System.out.print(" " + arg); //$NON-NLS-1$
		}
		System.out.println("\n"); //$NON-NLS-1$
		System.out.println("Arguments usage:"); //$NON-NLS-1$
		System.out.println("  [" + PROJECT_PARAM + " <eclipse-project-name>]"); //$NON-NLS-1$
		System.out.println("  [[" + ECORE_PARAM + " <ecore-metamodel-description>]]"); //$NON-NLS-1$
		System.out.println("  [[" + XSD_PARAM + " <xmlschema-metamodel-description]]"); //$NON-NLS-1$
		System.out.println("  [[" + OPTIONS_PARAM + " <metamodel-definition-file>]]"); //$NON-NLS-1$
		System.out.println("");
		System.out.println("For example:"); //$NON-NLS-1$
		System.out.println("");
		System.out.println("\t " + ECORE_PARAM + " /disk/folder/rhapsody.ecore " + OPTIONS_PARAM + " /disk/folder/rhapsody.properties " + PROJECT_PARAM + " com.dorlenex.mdw.metamodels.rhapsody"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
