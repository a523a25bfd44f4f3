package com.dorlenex.mdw.internal.platform.doors.dxl.util;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Provides some utility methods related to the Eclipse Workbench
 */
public final class WorkbenchUtils {

	/**
	 * This constructor blocks instantiation. The class only holds static helpers.
	 */
	private WorkbenchUtils() {
	}

	/**
	 * Get the single element of the passed selection.
	 * If the selection does not contain exactly one element,
	 * then the method returns null.
	 * @param selection A selection.
	 * @return The selected element, or null.
	 */
	public static Object getSelectedElement(final IStructuredSelection selection) {
		// Only a single-element selection yields an element; an empty or multi-element selection
		// returns null. A null selection throws here.
		if (selection.size() == 1) { // Has a selection?
			return selection.getFirstElement();
		}
		// Return null
		return null;
	}

	/**
	 * Get the single element of the passed selection, adapted to the desired class:
	 * This call is equivalent to "{@link #getSelectedElement(IStructuredSelection) 
	 * getSelectedElement(selection)}.getAdapter(theClass)"
	 * @param selection A selection.
	 * @param theClass The class desired to be returned.
	 * @return The selected element adapted to the desired class, or null.
	 */
	public static <E> E getSelectedElement(
			final IStructuredSelection selection, final Class<E> theClass) {
		final Object o = getSelectedElement(selection);
		// o is null whenever the selection is not a single element, and that null is passed
		// straight to AdapterUtils.
		return AdapterUtils.getAdapter(o, theClass);
	}

	/**
	 * Get the single element of the provider selection.
	 * If the selection is not a structured selection, or does not contain exactly one element,
	 * then the method returns null.
	 * If the selection is a structured selection, then this method is equivalent to
	 * "getSelectedElement((IStructuredSelection)selectionProvider.getSelection())".
	 * @param selectionProvider A selection provider.
	 * @return The selected element, or null.
	 */
	public static Object getSelectedElement(final ISelectionProvider selectionProvider) {
		// The provider must not be null.
		final ISelection selection = selectionProvider.getSelection();
		// Non-structured selections, such as text selections, are treated as having no element
		// rather than cast.
		if (selection instanceof IStructuredSelection) {
			return getSelectedElement((IStructuredSelection) selection);
		}
		// Return null
		return null;
	}

	/**
	 * Get the single element of the provider selection, adapted to the desired class.
	 * If the selection is not a structured selection, or does not contain exactly one element,
	 * then the method returns null.
	 * If the selection is a structured selection, then this method is equivalent to
	 * "getSelectedElement((IStructuredSelection)selectionProvider.getSelection(), theClass)".
	 * @param selectionProvider A selection provider.
	 * @param theClass The class desired to be returned.
	 * @return The selected element, or null.
	 */
	public static <E> E getSelectedElement(
			final ISelectionProvider selectionProvider, final Class<E> theClass) {
		final ISelection selection = selectionProvider.getSelection();
		if (selection instanceof IStructuredSelection) {
			// The adapted overload uses the same structured-selection check as the untyped one
			// above.
			return getSelectedElement((IStructuredSelection) selection, theClass);
		}
		// Return null
		return null;
	}

	
	
	/**
	 * Get the selected element of the passed StructuredViewer.
	 * This method is equivalent to "getSelectedElement((IStructuredSelection)viewer.getSelection())".
	 * @param viewer A StructuredViewer.
	 * @return The selected element, or null.
	 */
	public static Object getSelectedElement(final StructuredViewer viewer) {
		// Unlike the provider overloads, there is no instanceof check here. The cast relies on a
		// structured viewer returning a structured selection.
		return getSelectedElement((IStructuredSelection) viewer.getSelection());
	}

	/**
	 * Get the selected element of the passed StructuredViewer, adapted to the desired class.
	 * This method is equivalent to "getSelectedElement((IStructuredSelection)viewer.getSelection(), theClass)".
	 * @param viewer A StructuredViewer.
	 * @return The selected element, or null.
	 */
	public static <E> E getSelectedElement(final StructuredViewer viewer, final Class<E> theClass) {
		// This performs the same cast as the untyped viewer overload, then adapts the single
		// element.
		return getSelectedElement((IStructuredSelection) viewer.getSelection(), theClass);
	}

	
	/**
	 * Adapt the elements of a selection to the desired class.
	 * The adapted selection can be smaller than the original selection if
	 * the multiple elements are not adaptable to the desired class.
	 * @param selection The original selection.
	 * @param theClass The class desired to be returned.
	 * @return The adapted selection.
	 */
	public static IStructuredSelection getSelection(
			final IStructuredSelection selection, final Class<?> theClass) {
		// Elements that cannot be adapted are dropped, so the result can be shorter than the
		// selection.
		final List<?> list = AdapterUtils.getAdapters(selection.toList(), theClass);
		// That list is empty?
		if (list.isEmpty()) {
			// The shared empty constant is returned instead of allocating an empty selection.
			return StructuredSelection.EMPTY;
		} else { // Return the adapted selection
			return new StructuredSelection(list);
		}
	}

	/**
	 * Adapt the elements of the selection of a StructuredViewer to the desired class.
	 * The adapted selection can be smaller than the original selection if
	 * the multiple elements are not adaptable to the desired class.
	 * This method is simply equivalent to "getSelection((IStructuredSelection) viewer.getSelection(), theClass)"
	 * @param viewer The viewer holding the selection to adapt.
	 * @param theClass The class desired to be returned.
	 * @return The adapted selection.
	 */
	public static <E> IStructuredSelection getSelection(
			final StructuredViewer viewer, final Class<E> theClass) {
		// This has the same unchecked cast as the viewer overloads of getSelectedElement.
		return getSelection((IStructuredSelection) viewer.getSelection(), theClass);
	}

	/**
	 * Adapt the elements of the selection of a structured ISelectionProvider
	 * to the desired class.
	 * The adapted selection can be smaller than the original selection if
	 * the multiple elements are not adaptable to the desired class.
	 * This method is simply equivalent to "getSelection((IStructuredSelection) selectionProvider.getSelection(), theClass)"
	 * @param selectionProvider The provider holding the selection to adapt.
	 * @param theClass The class desired to be returned.
	 * @return The adapted selection.
	 */
	public static <E> IStructuredSelection getSelection(
			final ISelectionProvider selectionProvider, final Class<E> theClass) {
		// Get the selection
		final ISelection selection = selectionProvider.getSelection();
		// Is a structured selection?
		if (selection instanceof IStructuredSelection) {
			return getSelection((IStructuredSelection) selection, theClass);
		} else { // Return the empty selection
			// Non-structured selections adapt to nothing.
			return StructuredSelection.EMPTY;
		}
	}
	
	/**
	 * Get the active page of the active workbench window.
	 * @return The active page, or null.
	 */
	public static IWorkbenchPage getActivePage() {
		// getWorkbench throws if the workbench is not running. The active window is null outside
		// the UI thread, or when no window is active.
		final IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			return window.getActivePage();
		}
		// Return null
		return null;
	}

}
