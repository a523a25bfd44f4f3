/*
 * Adapts the modelling tool to an Eclipse workspace by mapping platform URIs, model references and
 * local files onto workspace resources, building scheduling rules and opening workspace file and
 * folder pickers. A picked resource comes back as a "${project_loc:<project>}" expression followed
 * by an OS-style project-relative path. A file under a linked resource comes back as its absolute
 * OS location instead. Factory overrides supply the IDE-specific write operation, editor
 * lifecycle, report adapter, content writer, search manager and editor-input adapter. The static
 * findAccessibleResource lookup is also used by the editor-input adapter to turn a resolved URI
 * back into a workspace file.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.InputSourceWriter;
import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.ext.platform.ui.util.FileExtensionDescriptorUtils;
import com.dorlenex.mdw.internal.platform.model.ide.dialog.ModelFileSelectionDialog;
import com.dorlenex.mdw.internal.platform.model.ide.report.IDEReportAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.report.ReportAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.search.IDEModelSearchManager;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.io.File;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;
import org.eclipse.ui.dialogs.ResourceListSelectionDialog;
import org.eclipse.ui.dialogs.SaveAsDialog;

public class DefaultIDEAdapter extends IDEAdapter {

	@Override
	public Class<?> getWorkspaceResourceClass() {
		return IResource.class;
	}
	
	@Override
	public Object getWorkspaceResource(URI uri) {
		// Only platform: URIs are looked up; any other scheme, and any exception thrown during the
		// lookup, gives null.
		if (uri.isPlatform()) {
			try {
				// toPlatformString(true) decodes the URI, e.g. platform:/resource/proj/a%20b.xmi
				// becomes "/proj/a b.xmi", which findMember treats as a workspace path and answers
				// with null when nothing is there.
				return ResourcesPlugin.getWorkspace().getRoot().findMember(uri.toPlatformString(true));
			} catch (Throwable t) {
				return null;
			}
		} else {
			return null;
		}
	}

	@Override
	public Object getWorkspaceResource(BaseModelReference reference) {
		try {
			// The resolved URI is used as a local file system path, not as a URI.
			String resolvedURI = reference.getResolvedURI();
			if (resolvedURI == null) {
				// not available, that's possible
				return null;
			}
			// try a simple search with given name (can return no or many accessible resources)
			IResource resource = findAccessibleResource(new File(resolvedURI));
			if (resource == null) {
				// still not found
				return null;
			}
			return resource;
		} catch (IllegalArgumentException ex) {
			return null;
		} catch (CoreException ex) {
			return null;
		}
	}
	
	@Override
	public String getWorkspaceResourcePath(EObject eobject) {
		// Objects outside any EMF resource, or whose resource is not a platform: URI, have no
		// workspace path.
		Resource containerResource = eobject.eResource();
		if (containerResource == null) {
			return null;
		}
		URI uri = containerResource.getURI();
		if (uri == null || uri.isPlatform() == false) {
			return null;
		}
		String path = uri.toPlatformString(true);
		IResource coreResource = ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(path));
		if (coreResource == null) {
			return null;
		}
		// The expression is built from the parent container of the model file, not from the file's
		// own name.
		IContainer container = coreResource.getParent();
		
		StringBuffer expression = new StringBuffer();
		// Example: a model stored at /proj/models/m.xmi whose object prints as "Foo" gives
		// "${project_loc:proj}/models/Foo.xmi" on Unix; the name comes from eobject.toString()
		// plus the resource's extension.
		expression.append("${project_loc:").append(container.getProject().getName()).append('}').append(File.separatorChar);
		String relativePath = container.getProjectRelativePath().toOSString();
		// When the container is the project itself the relative path is empty, so no second
		// separator is appended.
		if (relativePath.length() != 0) {
			expression.append(relativePath).append(File.separatorChar);
		}
		expression.append(eobject.toString()).append('.').append(uri.fileExtension());

		return expression.toString();
	}
	
	@Override
	public IRunnableWithProgress createModelWriteOperation(ModelReference reference, Model model) {
		return new IDEModelWriteOperation(reference, model);
	}

	@Override
	public EditorLifecycle createEditorLifecycle(ModelEditor editor) {
		return new IDEEditorLifecycle(editor);
	}
	
	@Override
	public boolean isWorkspaceEnabled() {
		return true;
	}
	
	@Override
	protected ReportAdapter createReportAdapter() {
		return new IDEReportAdapter();
	}
	
	@Override
	public InputSourceWriter createContentWriter(ContentWriter writer) {
		return new IDEWorkspaceContentWriter(writer);
	}
	
	@Override
	protected ModelSearchManager createSearchManager() {
		return new IDEModelSearchManager();
	}
	
	/**
	 * Returns the workspace resource to lock while changing the given local file, or null when the
	 * path is invalid or maps to no workspace resource.
	 */
	public ISchedulingRule createSchedulingRule(File file) {
		try {
			Path path = new Path(file.getPath());
			// isDirectory() is false for a path that does not exist, so a folder that is not yet
			// created is looked up as a file.
			if (file.isDirectory()) {
				return createSchedulingRule(ResourcesPlugin.getWorkspace().getRoot().findContainersForLocation(path));
			} else {
				return createSchedulingRule(ResourcesPlugin.getWorkspace().getRoot().findFilesForLocation(path));
			}
		} catch (IllegalArgumentException ex) {
			return null;
		}
	}
	
	@Override
	public WorkspaceFileAdapter createWorkspaceFileAdapter(File file) {
		try {
			// Folders are matched by absolute path and files by the path as given; only the first
			// match is wrapped, and the superclass adapter is used when nothing matches or the
			// path is rejected.
			Path location = new Path(file.getAbsolutePath());
			if (file.isDirectory()) {
				IContainer[] containers = ResourcesPlugin.getWorkspace().getRoot().findContainersForLocation(location);
				if (containers.length != 0) {
					return new IResourceAdapter(containers[0]);
				}
				
			} else {
				IFile[] files = ResourcesPlugin.getWorkspace().getRoot().findFilesForLocation(new Path(file.getPath()));
				if (files.length != 0) {
					return new IResourceAdapter(files[0]);
				}
			}
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		}
		return super.createWorkspaceFileAdapter(file);
	}

	/**
	 * Example: a single match /proj/out/new.xmi whose folder "out" is missing walks up to /proj.
	 * Several matches, such as one location reached through linked folders, lock the whole
	 * workspace root, and null or empty input gives null.
	 */
	private ISchedulingRule createSchedulingRule(final IResource[] resources) {
		if (resources == null || resources.length == 0) {
			return null;
		} else if (resources.length == 1) {
			// use the nearest existing resource, walking up the parents
			IResource resource = resources[0];
			while (resource != null && resource.exists() == false) {
				resource = resource.getParent();
			}
			return resource;
		} else {
			return ResourcesPlugin.getWorkspace().getRoot();
		}
	}

	@Override
	public String openWorkspaceFileDialog(Shell shell, int swtStyle, ConnectorDescriptor connector, String initialUri, Object defaultFolder) {
		// create() runs before setInitialSelection so the dialog is built before the initial URI
		// and folder are applied.
		ModelFileSelectionDialog dialog = new ModelFileSelectionDialog(shell, FileExtensionDescriptorUtils.getExtensions(connector, true), swtStyle);
		dialog.create();
		dialog.setInitialSelection(initialUri, defaultFolder);
		if (dialog.open() == Dialog.OK) {
			return dialog.getResult();
		} else {
			return null;
		}
	}

	@Override
	public String openWorkspaceFileDialog(Shell shell, int swtStyle, String title, String message, File defaultFile, FileExtensionDescriptor[] fileExtensionDescriptors) {
		// Only a style exactly equal to SWT.SAVE opens the save dialog; any other value, including
		// SAVE combined with other bits, opens the file list dialog.
		if (swtStyle == SWT.SAVE) {
			return openWorkspaceFileSaveDialog(shell, title, message, defaultFile);

		} else {
			return openWorkspaceFileOpenDialog(shell, title, defaultFile, fileExtensionDescriptors);
		}
	}

	private String openWorkspaceFileSaveDialog(Shell shell, String title, String message, File defaultFile) {
		SaveAsDialog dialog = new SaveAsDialog(shell);
		if (defaultFile != null) {
			// The original name is set before create(), while title and message are set after it,
			// because the title area widgets they write into only exist once the dialog is
			// created.
			dialog.setOriginalName(defaultFile.getName());
		}
		dialog.create();
		if (title != null) {
			dialog.setTitle(title);
		}
		if (message != null && message.length() != 0) {
			dialog.setMessage(message);
		}
		if (dialog.open() == Dialog.OK) {
			// The result is a workspace-relative full path; getFile returns a handle even when the
			// file does not exist yet, as is usual for a save target.
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(dialog.getResult());
			return resolveFile(file);
		} else {
			return null;
		}
	}

	private String openWorkspaceFileOpenDialog(Shell shell, String title, File defaultFile, FileExtensionDescriptor[] fileExtensionDescriptors) {
		IContainer root = ResourcesPlugin.getWorkspace().getRoot();
		
		// Only files are listed; the extension descriptors are used to prefill the dialog's filter
		// pattern.
		ResourceListSelectionDialog dialog = new FileListSelectionDialog(shell, root, IResource.FILE, fileExtensionDescriptors);
		dialog.setTitle(title);
		if (dialog.open() == Dialog.OK) {
			Object[] result = dialog.getResult();
			if (result == null || result.length == 0) {
				// nothing selected
				return null;
			} else {
				// With several selected files only the first is used.
				IFile file = (IFile) result[0];
				return resolveFile(file);
			}
		} else {
			return null;
		}
	}
	
	/**
	 * A file that is linked, or lies under a linked folder, gets its absolute OS location, with ""
	 * if Eclipse reports no location. Any other file gets a project expression such as
	 * "${project_loc:proj}/dir/f.xmi".
	 */
	private String resolveFile(IFile file) {
		if (isLinked(file)) {
			IPath location = file.getLocation();
			return location!= null ? location.toOSString() : "";
		} else {
			StringBuffer expression = new StringBuffer();
			expression.append("${project_loc:").append(file.getProject().getName()).append('}').append(File.separatorChar);
			expression.append(file.getProjectRelativePath().toOSString());
			return expression.toString();
		}
	}
	
	/**
	 * Walks up the parent chain until a linked resource is found or the workspace root, whose
	 * parent is null, is passed.
	 */
	private boolean isLinked(IResource resource) {
		if (resource.isLinked()) {
			return true;
		} else if (resource.getParent() != null) {
			return isLinked(resource.getParent());
		} else {
			return false;
		}
	}

	@Override
	public String openWorkspaceFolderDialog(Shell shell, int style, String title, String message, File root) {
		IContainer container = null;
		if (root != null) {
			try {
				// A file start point is replaced by its parent folder; if mapping it to a
				// workspace container fails or throws, the dialog opens at the workspace root.
				if (!root.isDirectory()) {
					root = root.getParentFile();
				}
				if (root != null) {
					container = ResourcesPlugin.getWorkspace().getRoot().getContainerForLocation(new Path(root.getPath()));
				}
			} catch (Throwable t) {
				// cannot use this initial container
			}
		}
		if (container == null) {
			container = ResourcesPlugin.getWorkspace().getRoot();
		}

		// The true argument lets the user type a folder name that does not exist; findMember then
		// returns null for it and the method returns null.
		ContainerSelectionDialog dialog = new ContainerSelectionDialog(shell, container, true, null);
		dialog.showClosedProjects(false);
		if (title != null) {
			dialog.setTitle(title);
		}
		if (message != null && message.length() != 0) {
			dialog.setMessage(message);
		}
		if (dialog.open() == Dialog.OK) {
			Object[] results = dialog.getResult();
			if (results != null && results.length > 0 && results[0] instanceof IPath) {
				IPath path = (IPath) results[0];
				IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
				if (resource != null) {
					StringBuffer expression = new StringBuffer();
					expression.append("${project_loc:").append(resource.getProject().getName()).append('}');
					// A project yields just "${project_loc:proj}", while a folder adds a separator
					// and its project-relative path.
					if (resource instanceof IProject == false) {
						expression.append(File.separatorChar);
						expression.append(resource.getProjectRelativePath().toOSString());
					}
					return expression.toString();
				}
			}
		}
		return null;
	}

	/**
	 * Resource list dialog that pre-fills its filter text with a "*.ext" pattern taken from the
	 * extension descriptors.
	 */
	private static class FileListSelectionDialog extends ResourceListSelectionDialog {

		private final FileExtensionDescriptor[] fileExtensionDescriptors;

		FileListSelectionDialog(Shell parentShell, IContainer container, int typeMask, FileExtensionDescriptor[] fileExtensionDescriptors) {
			super(parentShell, container, typeMask);
			this.fileExtensionDescriptors = fileExtensionDescriptors;
		}

		@Override
		public void create() {
			// The filter text widget only exists once super.create() has built the controls, so it
			// is filled afterwards.
			super.create();
			try {
				String initialPattern = getInitialPattern();
				if (StringUtils.isEmpty(initialPattern) == false) {
					// ResourceListSelectionDialog keeps its filter Text in a private field named
					// "pattern", so it is reached by reflection. Any failure, such as the field
					// not existing or not being a Text, is swallowed and the filter stays empty.
					final Field field = ResourceListSelectionDialog.class.getDeclaredField("pattern");
					AccessController.doPrivileged(new PrivilegedAction<Void>() {
						@Override
						public Void run() {
							field.setAccessible(true);
							return null;
						}
					});
					Text t = (Text) field.get(this);
					t.setText(initialPattern);
				}
			} catch (Throwable t) {
				// cannot use private field to set initial pattern
			}
		}

		/**
		 * The default descriptor wins wherever it sits, otherwise the first one is used. For
		 * example [xml, xmi(default)] gives "*.xmi" and [xml, xmi] gives "*.xml", while null or an
		 * empty array gives "", which create() skips.
		 */
		private String getInitialPattern() {
			if (fileExtensionDescriptors != null) {
				FileExtensionDescriptor first = null;
				for (FileExtensionDescriptor descriptor : fileExtensionDescriptors) {
					if (descriptor.isDefault()) {
						return "*." + descriptor.getExtension();
					}
					if (first == null) {
						first = descriptor;
					}
				}

				if (first != null) {
					return "*." + first.getExtension();
				} else {
					return "";
				}
			} else {
				return "";
			}
		}
	}

	@Override
	protected EditorInputAdapter createEditorInputAdapter() {
		return new IDEEditorInputAdapter();
	}
	
	/**
	 * Find an accessible resource, either a file or a folder, either in the workspace or in link outside.
	 * @param file file to search for a resource to represent.
	 * @return the first accessible resource or null if none could be found.
	 */
	public static IResource findAccessibleResource(File file) {
		// A location can map to several resources through linked folders. Example: if one match
		// lies in a closed project and another in an open one, the open one is returned; null
		// means none is accessible.
		if (file.isDirectory()) {
			IContainer[] containers = ResourcesPlugin.getWorkspace().getRoot().findContainersForLocation(new Path(file.getPath()));
			if (containers != null) {
				for (IContainer container : containers) {
					if (container.isAccessible() && container.getProject().isAccessible()) {
						// return the first accessible container
						return container;
					}
				}
			}
		} else {
			IFile[] files = ResourcesPlugin.getWorkspace().getRoot().findFilesForLocation(new Path(file.getPath()));
			if (files != null) {
				for (IFile f : files) {
					if (f.isAccessible() && f.getProject().isAccessible()) {
						// return the first accessible file
						return f;
					}
				}
			}
		}
		return null;
	}
}
