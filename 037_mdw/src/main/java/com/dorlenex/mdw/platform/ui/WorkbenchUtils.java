package com.dorlenex.mdw.platform.ui;

import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Workbench related utility methods
 */
public final class WorkbenchUtils {

	/**
	 * Get active workbench window shell
	 * 
	 * @return the shell or <code>null</code>
	 */
	public static Shell getActiveShell() {
		// Null with no active window, for example off the UI thread or before any window opens.
		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (activeWindow != null) {
			return activeWindow.getShell();
		}
		return null;
	}

	/**
	 * Get active workbench page
	 * 
	 * @return the page or <code>null</code>
	 */
	public static IWorkbenchPage getActivePage() {
		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (activeWindow != null) {
			return activeWindow.getActivePage();
		}
		return null;
	}

	/**
	 * Close the given editor when opened
	 * 
	 * @param page
	 *            the page
	 * @param editor
	 *            the editor to close when fully open
	 */
	public static void closeWhenOpened(final IWorkbenchPage page, final IEditorPart editor) {
		// Reacts only to this exact editor instance; every other part event is ignored.
		final IPartListener listener = new IPartListener() {

			public void partActivated(IWorkbenchPart part) {
				// ignore
			}

			public void partBroughtToTop(IWorkbenchPart part) {
				// ignore
			}

			public void partClosed(IWorkbenchPart part) {
				// ignore
			}

			public void partDeactivated(IWorkbenchPart part) {
				// ignore
			}

			public void partOpened(IWorkbenchPart part) {
				if (part == editor) {
					// Removed first, so the close is scheduled at most once.
					page.removePartListener(this);
					// close from a job, once the open notification has completed
					UIJob job = new UIJob(PlatformUI.getWorkbench().getDisplay(), "close editor") {
						@Override
						public IStatus runInUIThread(IProgressMonitor monitor) {
							// false closes without asking to save, so unsaved changes are lost.
							page.closeEditor(editor, false);
							return Status.OK_STATUS;
						}
					};
					// A system job stays out of the progress views.
					job.setSystem(true);
					job.schedule();
				}
			}
		};
		page.addPartListener(listener);
	}

	//
	// Selection
	//

	/**
	 * Get the selected element, if only one
	 * 
	 * @param selection
	 *            the selection
	 * @return the selected element or <code>null</code> if selection is empty or has not only one element
	 */
	public static Object getSelectedElement(IStructuredSelection selection) {
		// Exactly one: empty and multi-element selections both return null, so two items give
		// null.
		if (selection.size() == 1) {
			return selection.getFirstElement();
		} else {
			return null;
		}
	}

	/**
	 * Get the selected element, if only one, adapted as given type
	 * 
	 * @param <T>
	 *            the expected adapted type
	 * @param selection
	 *            the selection
	 * @param expectedType
	 *            the expected adapted type
	 * @return the adapted selected element or <code>null</code> if selection is empty or has not only one element
	 */
	public static <T> T getSelectedElement(IStructuredSelection selection, Class<?> expectedType) {
		Object element = getSelectedElement(selection);
		// Unchecked cast: T comes from the call site, not from expectedType, so a wrong T fails
		// only where the result is used.
		return (T) AdapterUtils.getAdapter(element, expectedType);
	}

	/**
	 * Get the selected element, if only one
	 * 
	 * @param selectionProvider
	 *            the selection provider
	 * @return the selected element or <code>null</code> if selection is empty or has not only one element
	 */
	public static Object getSelectedElement(ISelectionProvider selectionProvider) {
		Object selection = selectionProvider.getSelection();
		// A selection that is not structured gives null instead of failing.
		if (selection instanceof IStructuredSelection) {
			return getSelectedElement((IStructuredSelection) selection);
		}
		return null;
	}

	/**
	 * Get the selected element, if only one, adapted as given type
	 * 
	 * @param selectionProvider
	 *            the selection provider
	 * @param expectedType
	 *            the expected adapted type
	 * @return the selected element or <code>null</code> if selection is empty, has not only one element or cannot be
	 *         adapted
	 */
	public static <T> T getSelectedElement(ISelectionProvider selectionProvider, Class<?> expectedType) {
		Object selection = selectionProvider.getSelection();
		if (selection instanceof IStructuredSelection) {
			return getSelectedElement((IStructuredSelection) selection, expectedType);
		}
		return null;
	}

	/**
	 * Get the selected element, if only one
	 * 
	 * @param viewer
	 *            the viewer
	 * @return the selected element or <code>null</code> if selection is empty or has not only one element
	 */
	public static Object getSelectedElement(StructuredViewer viewer) {
		// The cast assumes a structured selection; any other kind throws ClassCastException.
		return getSelectedElement((IStructuredSelection) viewer.getSelection());
	}

	/**
	 * Get the selected element, if only one, adapted as given type
	 * 
	 * @param viewer
	 *            the viewer
	 * @param expectedType
	 *            the expected adapted type
	 * @return the selected element or <code>null</code> if selection is empty, has not only one element or cannot be
	 *         adapted
	 */
	public static <T> T getSelectedElement(StructuredViewer viewer, Class<?> expectedType) {
		return getSelectedElement((IStructuredSelection) viewer.getSelection(), expectedType);
	}

	/**
	 * Return a selection with all elements adapted as given type
	 * 
	 * @param selection
	 *            the selection
	 * @param expectedType
	 *            the expected adapted type
	 * @return the selection where all selected elements have been adapted (no element cannot be adapted)
	 */
	public static IStructuredSelection getSelection(IStructuredSelection selection, Class<?> expectedType) {
		List<?> elements = AdapterUtils.getAdapters(selection.toList(), expectedType);
		// If no element remains after adapting, the shared EMPTY is returned instead of a new
		// empty selection.
		if (elements.isEmpty()) {
			return StructuredSelection.EMPTY;
		} else {
			return new StructuredSelection(elements);
		}
	}

	/**
	 * Return a selection with all elements adapted as given type
	 * 
	 * @param viewer
	 *            the viewer
	 * @param expectedType
	 *            the expected adapted type
	 * @return the selection where all selected elements have been adapted (no element cannot be adapted)
	 */
	public static IStructuredSelection getSelection(StructuredViewer viewer, Class<?> expectedType) {
		return getSelection((IStructuredSelection) viewer.getSelection(), expectedType);
	}

	/**
	 * Return a selection with all elements adapted as given type
	 * 
	 * @param selectionProvider
	 *            the selection provider
	 * @param expectedType
	 *            the expected adapted type
	 * @return the selection where all selected elements have been adapted (no element cannot be adapted)
	 */
	public static IStructuredSelection getSelection(ISelectionProvider selectionProvider, Class<?> expectedType) {
		Object selection = selectionProvider.getSelection();
		if (selection instanceof IStructuredSelection) {
			return getSelection((IStructuredSelection) selection, expectedType);
		}
		// Unlike getSelectedElement, a selection that is not structured gives EMPTY, never null.
		return StructuredSelection.EMPTY;
	}

	//
	// Misc
	//

	/**
	 * Creates a shell provider relying on given control to find its shell
	 * 
	 * @param control
	 *            the control used to locate the shell used as provided shell
	 * @return a shell provider
	 */
	public static IShellProvider createShellProvider(final Control control) {
		return new IShellProvider() {
			// Looks up the shell on every call, so it follows the control's current shell; the
			// control must not be disposed by then.
			public Shell getShell() {
				return control.getShell();
			}
		};
	}

	private WorkbenchUtils() {
		// class with only static methods
	}

}
