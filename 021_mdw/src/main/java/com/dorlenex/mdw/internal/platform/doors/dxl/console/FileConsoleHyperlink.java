/*
 * A console link that opens a DXL file and moves the caret to a line. A local location opens the
 * base resource itself. For any other location, a user UI job takes only the file name and
 * searches the base resource's whole project for files with that name. No match opens nothing, one
 * match is opened directly, and several matches are offered in a list that shows each file's
 * project-relative folder. The line is 1-based and the caret goes to its start in a text editor.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.console;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.EditorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IHyperlink;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * A hyperlink that reveals a file in an editor.
 */
public class FileConsoleHyperlink implements IHyperlink {

	/**
	 * The console's resource; its project is the scope for the name search.
	 */
	private final IResource baseResource;
	private final FileHyperlinkLocation location;

	/**
	 * Creates a link that can reveal a file in an editor.
	 * 
	 * @param baseResource
	 *            the base resource to find the file from
	 * @param location
	 *            relative location of the file to open from the base resource
	 */
	public FileConsoleHyperlink(IResource baseResource, FileHyperlinkLocation location) {
		this.baseResource = baseResource;
		this.location = location;
	}

	/**
	 * {@inheritDoc}
	 */
	public void linkActivated() {
		if (location.isLocal()) {
			// local file, open it
			if (baseResource instanceof IFile) {
				// A base resource that is not an IFile makes a local link do nothing.
				reveal((IFile) baseResource);
			}
		} else {
			// a priori non local, try to search for a file having this name in the project
			final String filename = new File(location.getLocation()).getName();
			// The search runs on the display thread because it may open an editor or a dialog.
			final UIJob job = new UIJob(PlatformUI.getWorkbench().getDisplay(), "Open " + filename) {
				public IStatus runInUIThread(IProgressMonitor monitor) {
					try {
						Collection<IFile> files = getFiles(baseResource.getProject(), filename);
						if (files.isEmpty()) {
							// Finding no file ends the job with cancel status and opens nothing.
							return Status.CANCEL_STATUS;
						} else if (files.size() == 1) {
							reveal(files.iterator().next());
							return Status.OK_STATUS;
						} else {
							Shell shell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
							ElementListSelectionDialog dialog = new ElementListSelectionDialog(shell, new QualifierLabelProvider());
							dialog.setTitle(getName());
							dialog.setMessage("Select the DXL file to open:");
							dialog.setElements(files.toArray());
							if (dialog.open() == Window.OK) {
								// Only the first selected element is used.
								IFile file = (IFile) dialog.getResult()[0];
								reveal(file);
								return Status.OK_STATUS;
							} else {
								return Status.CANCEL_STATUS;
							}
						}
					} catch (CoreException e) {
						// An error while walking the workspace becomes the job's result status.
						return e.getStatus();
					}
				}
			};
			// Marks the job as started by the user, so the platform may show its progress.
			job.setUser(true);
			job.schedule();
		}
	}

	private void reveal(IFile file) {
		// An editor that is not a text editor is opened, but the caret is not moved.
		IEditorPart part = EditorUtils.openAndReveal(file);
		reveal(part);
	}

	private void reveal(IEditorPart part) {
		if (part instanceof ITextEditor) {
			// A line of 0 or -1 means no line, so the file is opened without positioning.
			if (location.getLine() > 0) {
				IDocument document = ((ITextEditor) part).getDocumentProvider().getDocument(part.getEditorInput());
				try {
					IRegion region = document.getLineInformation(location.getLine() - 1);
					((ITextEditor) part).selectAndReveal(region.getOffset(), 0);
				} catch (BadLocationException e) {
					// ignore
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void linkEntered() {
		// do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	public void linkExited() {
		// do nothing
	}

	private static Collection<IFile> getFiles(IProject project, String name) throws CoreException {
		// java.io.File equality compares path names, and whether case matters depends on the
		// operating system.
		final File nameFile = new File(name);
		final Collection<IFile> result = new ArrayList<IFile>();
		
		project.accept(new IResourceVisitor() {
			public boolean visit(IResource resource) throws CoreException {
				if ((resource.getType() == IResource.FILE) && (resource instanceof IFile)) {
					if (new File(resource.getName()).equals(nameFile)) {
						result.add((IFile) resource);
					}
				}
				// Returning true lets the visitor descend into every folder of the project.
				return true;
			}
		});
		return result;
	}

	/**
	 * Labels each file with its workbench name plus its parent folder's project-relative path, for
	 * example "a.dxl - src/lib", so files with the same name can be told apart.
	 */
	private static class QualifierLabelProvider extends LabelProvider {

		private final ILabelProvider delegate = new WorkbenchLabelProvider();

		QualifierLabelProvider() {
			super();
		}

		@Override
		public void dispose() {
			super.dispose();
			// Disposing also releases the wrapped workbench label provider.
			delegate.dispose();
		}

		@Override
		public Image getImage(Object element) {
			return delegate.getImage(element);
		}

		@Override
		public String getText(Object element) {
			if (element instanceof IFile) {
				IFile file = (IFile) element;
				return delegate.getText(file) + " - " + file.getParent().getProjectRelativePath().toString();
			} else {
				return super.getText(element);
			}
		}
	}
}
