/*
 * Runs as one workspace operation that creates and opens a project, then adds to it in a fixed
 * order: the Java nature with a raw classpath, a plug-in manifest and nature when referenced
 * metamodels come from bundles, and last the MDW nature and builder. Each nature and the builder
 * is added by reading the project description, appending to it and writing it back, so every step
 * starts from the previous step's result. Subclasses decide only whether the "mdw" folder is made;
 * the creation data is fixed at construction.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.eclipse.BundleMetamodelConfiguration;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.ProjectCreationData;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Creates an MDW project: a Java project with the source folder "src" (and the system folder
 * "mdw" when asked), the JRE and MDW classpath containers, the MDW nature and builder. When
 * metamodels are referenced, the project is a plug-in project whose manifest requires the bundles
 * of those metamodels, so that its scripts see them only.
 */
public abstract class InternalCreateProjectOperation implements IRunnableWithProgress {

	private static final String MDW_NATURE = "com.dorlenex.mdw.ide.mdwnature"; //$NON-NLS-1$
	private static final String MDW_BUILDER = "com.dorlenex.mdw.ide.mdwbuilder"; //$NON-NLS-1$
	private static final String PLUGIN_NATURE = "org.eclipse.pde.PluginNature"; //$NON-NLS-1$

	/**
	 * Supplies the name, the optional external location and the referenced metamodels; read only
	 * during createProject.
	 */
	private final ProjectCreationData projectData;

	protected InternalCreateProjectOperation(ProjectCreationData projectData) {
		this.projectData = projectData;
	}

	protected ProjectCreationData getProjectData() {
		return projectData;
	}

	/**
	 * Whether the system folder "mdw" is created as a source folder.
	 */
	public abstract boolean isCreateSystemRootFolder();

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			// Running through IWorkspace.run batches all resource changes into one operation; the
			// CoreException is wrapped because IRunnableWithProgress may only throw
			// InvocationTargetException or InterruptedException.
			ResourcesPlugin.getWorkspace().run((IWorkspaceRunnable) this::createProject, monitor);
		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		}
	}

	/**
	 * Creates the project in the workspace.
	 */
	private void createProject(IProgressMonitor monitor) throws CoreException {
		// The monitor may be null, so a NullProgressMonitor keeps every later call that takes the
		// monitor usable.
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IProject project = workspace.getRoot().getProject(projectData.getProjectName());
		IProjectDescription description = workspace.newProjectDescription(project.getName());
		// Without an external location the description keeps no location, and the project goes in
		// the default place under the workspace root.
		if (projectData.isExternal()) {
			description.setLocation(projectData.getProjectLocation());
		}
		// create throws a CoreException when a project of that name already exists, which ends the
		// whole operation before anything else is added.
		project.create(description, monitor);
		project.open(monitor);

		// A LinkedHashSet drops a bundle that several metamodels share while keeping the
		// metamodels' order, so each symbolic name is required once; metamodels of any other
		// configuration add nothing here.
		Set<String> bundles = new LinkedHashSet<String>();
		for (Metamodel metamodel : projectData.getReferencedMetamodels()) {
			if (metamodel.getConfiguration() instanceof BundleMetamodelConfiguration) {
				bundles.add(((BundleMetamodelConfiguration) metamodel.getConfiguration()).getBundle().getSymbolicName());
			}
		}

		// Java project with its classpath
		addNatures(project, JavaCore.NATURE_ID);
		IJavaProject javaProject = JavaCore.create(project);
		List<IClasspathEntry> entries = new ArrayList<IClasspathEntry>();
		// "src" is always the first source entry, "mdw" the second when asked for, and the JRE
		// container comes after them.
		IFolder sourceFolder = project.getFolder("src"); //$NON-NLS-1$
		sourceFolder.create(true, true, monitor);
		entries.add(JavaCore.newSourceEntry(sourceFolder.getFullPath()));
		if (isCreateSystemRootFolder()) {
			IFolder systemFolder = project.getFolder("mdw"); //$NON-NLS-1$
			systemFolder.create(true, true, monitor);
			entries.add(JavaCore.newSourceEntry(systemFolder.getFullPath()));
		}
		entries.add(JavaRuntime.getDefaultJREContainerEntry());
		// setRawClasspath replaces the whole classpath with these entries and sets "bin" as the
		// output folder.
		javaProject.setRawClasspath(entries.toArray(new IClasspathEntry[entries.size()]), project.getFolder("bin").getFullPath(), monitor); //$NON-NLS-1$

		// plug-in manifest requiring the metamodels' bundles
		if (!bundles.isEmpty()) {
			// Only reached when at least one bundle was found, so createManifest never writes an
			// empty Require-Bundle list.
			IFolder metaInf = project.getFolder("META-INF"); //$NON-NLS-1$
			metaInf.create(true, true, monitor);
			metaInf.getFile("MANIFEST.MF").create(new ByteArrayInputStream(createManifest(project.getName(), bundles).getBytes(StandardCharsets.UTF_8)), true, monitor); //$NON-NLS-1$
			// The plug-in nature is added only after META-INF/MANIFEST.MF exists in the project.
			addNatures(project, PLUGIN_NATURE);
		}

		// MDW nature (adds the MDW classpath container) and builder
		addNatures(project, MDW_NATURE);
		// addBuilder leaves the build spec as it is when it already names this builder.
		addBuilder(project, MDW_BUILDER);
	}

	private static String createManifest(String projectName, Set<String> bundles) {
		// Every character outside letters, digits, '_', '.' and '-' becomes '_': a project "My
		// Project (2)" gets the symbolic name "My_Project__2_", while Bundle-Name keeps the name
		// unchanged.
		String symbolicName = projectName.replaceAll("[^A-Za-z0-9_.\\-]", "_"); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder manifest = new StringBuilder();
		manifest.append("Manifest-Version: 1.0\n"); //$NON-NLS-1$
		manifest.append("Bundle-ManifestVersion: 2\n"); //$NON-NLS-1$
		manifest.append("Bundle-Name: ").append(projectName).append('\n'); //$NON-NLS-1$
		manifest.append("Bundle-SymbolicName: ").append(symbolicName).append('\n'); //$NON-NLS-1$
		manifest.append("Bundle-Version: 1.0.0\n"); //$NON-NLS-1$
		manifest.append("Require-Bundle: "); //$NON-NLS-1$
		// The first bundle gets no separator; each later one is put on a continuation line, since
		// manifest continuation lines start with a space: bundles a and b give "Require-Bundle:
		// a,\n b".
		String separator = ""; //$NON-NLS-1$
		for (String bundle : bundles) {
			manifest.append(separator).append(bundle);
			separator = ",\n "; //$NON-NLS-1$
		}
		// The last header must end with a line break, or the manifest reader drops it.
		manifest.append('\n');
		return manifest.toString();
	}

	/**
	 * Appends the nature after the existing ones without checking for duplicates, so each nature
	 * ID must be passed only once per project.
	 */
	private static void addNatures(IProject project, String natureId) throws CoreException {
		IProjectDescription description = project.getDescription();
		String[] natures = description.getNatureIds();
		String[] newNatures = new String[natures.length + 1];
		System.arraycopy(natures, 0, newNatures, 0, natures.length);
		newNatures[natures.length] = natureId;
		description.setNatureIds(newNatures);
		project.setDescription(description, null);
	}

	private static void addBuilder(IProject project, String builderId) throws CoreException {
		IProjectDescription description = project.getDescription();
		// Returns early when any existing command already names the builder, so the builder is
		// never listed twice.
		for (ICommand command : description.getBuildSpec()) {
			if (command.getBuilderName().equals(builderId)) {
				return;
			}
		}
		ICommand[] commands = description.getBuildSpec();
		ICommand[] newCommands = new ICommand[commands.length + 1];
		System.arraycopy(commands, 0, newCommands, 0, commands.length);
		ICommand command = description.newCommand();
		command.setBuilderName(builderId);
		newCommands[commands.length] = command;
		description.setBuildSpec(newCommands);
		project.setDescription(description, null);
	}
}
