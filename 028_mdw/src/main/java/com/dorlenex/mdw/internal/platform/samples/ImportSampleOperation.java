/*
 * Creates a workspace project and fills it from each source path of a sample configuration. run
 * wraps the work in one workspace operation with the root as scheduling rule and AVOID_UPDATE, and
 * maps failures to the exceptions IRunnableWithProgress declares. importProject creates and opens
 * the project, then runs an ImportOperation per source path: a path with the zip extension is
 * copied to a temp file and read through a zip provider, any other is read as a bundle folder
 * through BundleStructureProvider. Every overwrite question is answered with ALL.
 */
package com.dorlenex.mdw.internal.platform.samples;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.ext.platform.samples.nls.Messages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.dialogs.IOverwriteQuery;
import org.eclipse.ui.wizards.datatransfer.IImportStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;
import org.eclipse.ui.wizards.datatransfer.ZipFileStructureProvider;
import org.osgi.framework.Bundle;

class ImportSampleOperation implements IRunnableWithProgress {

	private ConfigurationImpl configuration;
	private IProject project;
	private IOverwriteQuery query;

	public ImportSampleOperation(ConfigurationImpl configuration, IProject project) {
		this.configuration = configuration;
		this.project = project;
		// Answering ALL overwrites every existing file without asking the user.
		this.query = new IOverwriteQuery() {
			@Override
			public String queryOverwrite(String pathString) {
				// Always overwrite
				return ALL;
			}
		};
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			IWorkspaceRunnable op = new IWorkspaceRunnable() {
				@Override
				public void run(IProgressMonitor monitor) throws CoreException {
					monitor.beginTask(NLS.bind(Messages.ImportSampleOperation_jobName, project.getName()), 1);
					try {
						importProject(new SubProgressMonitor(monitor, 1));
					}
					catch (InterruptedException e) {
						// Restores the interrupt flag before turning the interrupt into the
						// workspace's cancellation exception.
						Thread.currentThread().interrupt();
						throw new OperationCanceledException();
					}
					catch (InvocationTargetException e) {
						// Keeps the underlying cause while using the wrapper's message for the
						// status.
						Throwable t = e.getCause();
						IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.samples", IStatus.OK, e.getMessage(), t);
						throw new CoreException(status);
					}
				}
			};
			// runs the new project creation operation
			ResourcesPlugin.getWorkspace().run(op, ResourcesPlugin.getWorkspace().getRoot(), IWorkspace.AVOID_UPDATE, monitor);
		}
		catch (CoreException e) {
			// CoreException has to travel as InvocationTargetException to fit the runnable
			// contract.
			throw new InvocationTargetException(e);
		}
		catch (OperationCanceledException e) {
			// Cancellation passes through unwrapped so the caller sees a cancel rather than a
			// failure.
			throw e;
		}
		finally {
			monitor.done();
		}
	}
	
	private void importProject(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		
		// create throws if the project already exists, so the target must be new; it must also be
		// opened before files can be imported.
		project.create(new SubProgressMonitor(monitor, 1));
		project.open(new NullProgressMonitor());

		for (IPath path : configuration.getSourcePaths()) {
			// The contributor is the bundle that declared the sample, so source paths are read
			// from that bundle.
			String namespace = configuration.getElement().getContributor().getName();
			Bundle bundle = Platform.getBundle(namespace);
			ImportOperation op = createImportOperation(bundle, path);
			op.run(new SubProgressMonitor(monitor, 1));
		}
	}
	
	private ImportOperation createImportOperation(Bundle bundle, IPath path) throws CoreException {
		IPath destPath = project.getFullPath();
		
		// The extension check is case-sensitive: "foo.ZIP" takes the bundle-folder branch.
		if ("zip".equals(path.getFileExtension())) {
			URL zipSourceURL = bundle.getEntry(path.toString());
			if (zipSourceURL != null) {
				try {
					// The zip is copied out of the bundle because ZipFile reads from a file on
					// disk.
					File file = createTempZipFile(bundle, path);
					
					ZipFileStructureProvider provider = new ZipFileStructureProvider(new ZipFile(file));
					// The provider root imports the whole archive into the project, and the temp
					// file is removed once execution ends.
					return new TempFileImportOperation(destPath, provider.getRoot(), provider, query, file);
				}
				catch (IOException e) {
					throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.samples", -1, e.getMessage(), e));
				}
			}
			else {
				// The message names both the missing path and the bundle searched.
				String message = "\"" + path.toString() + "\" not found in plugin: " + bundle.getSymbolicName();
				throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.samples", -1, message, null));
			}
		}
		else {
			IImportStructureProvider provider = new BundleStructureProvider(bundle, path);
			// Source "/" stands for the base folder itself in BundleStructureProvider, so its
			// whole tree is imported.
			return new ImportOperation(destPath, "/", provider, query);
		}
	}
	
	private File createTempZipFile(Bundle bundle, IPath path) throws IOException {
		InputStream is = null;
		OutputStream os = null;
		try {
			File file = File.createTempFile("mdw_sample_", ".zip");
			URL url = bundle.getEntry(path.toString());
			if (url != null) {
				is = url.openStream();
				os = new FileOutputStream(file);
				IOUtils.copy(is, os);
				return file;
			}
			else {
				throw new IOException("No such bundle entry: " + path);
			}
		}
		finally {
			IOUtils.closeQuietly(is);
			IOUtils.closeQuietly(os);
		}
	}
	
	/**
	 * ImportOperation that deletes its temporary zip when the import finishes, including when it
	 * throws.
	 */
	private static class TempFileImportOperation extends ImportOperation {
		
		private final File tempFile;
		
		private TempFileImportOperation(IPath containerPath, Object source, IImportStructureProvider provider, IOverwriteQuery overwriteImplementor, File tempFile) {
			super(containerPath, source, provider, overwriteImplementor);
			this.tempFile = tempFile;
		}
		
		@Override
		protected void execute(IProgressMonitor progressMonitor) {
			try {
				super.execute(progressMonitor);
			}
			finally {
				IOUtils.deleteFile(tempFile);
			}
		}
	}
}
