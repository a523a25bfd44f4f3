/*
 * Static helpers that reduce a navigator selection or object to a UML element and reveal it in the
 * modeler navigator. Structured selections are reduced to their first element. Viewer wrappers are
 * unwrapped to the element they hold. Unresolved elements are resolved and then revealed from a
 * system UI job.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.actions;

import com.ibm.xtools.uml.navigator.IBaseViewerElement;
import com.ibm.xtools.uml.navigator.util.UMLNavigatorUtil;
import com.dorlenex.mdw.internal.platform.doors.rsdp.model.UMLUnresolvedElement;

import java.util.Collections;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.WorkbenchJob;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;

public class UMLSelectionUtils {

	/**
	 * Example: a selection whose first element is a viewer wrapper around a named Class returns
	 * that Class. An empty selection has a null first element, so it returns null.
	 */
	public static NamedElement getNamedElement(Object object) {
		if (object instanceof IStructuredSelection) {
			return getNamedElement(((IStructuredSelection) object).getFirstElement());
		}
		if (object instanceof IBaseViewerElement) {
			object = ((IBaseViewerElement) object).getElement();
		}
		return (object instanceof NamedElement) ? (NamedElement) object : null;
	}

	/**
	 * An unresolved element counts as navigable without being resolved here; resolution happens
	 * only when navigating.
	 */
	static boolean canNavigateToModelerNavigator(Object object) {
		if (object instanceof IStructuredSelection) {
			return canNavigateToModelerNavigator(((IStructuredSelection) object).getFirstElement());
		}
		if (object instanceof UMLUnresolvedElement) {
			// unresolved element, sure we can
			return true;
		}
		
		if (getNamedElement(object) != null) {
			// a NamedElement, sure we can
			return true;
		}
		
		return false;
	}

	/**
	 * Returns true only when the object reduces to a named element.
	 */
	static boolean navigateToModelerNavigator(Object object) {
		if (object instanceof IStructuredSelection) {
			return navigateToModelerNavigator(((IStructuredSelection) object).getFirstElement());
		}
		if (object instanceof UMLUnresolvedElement) {
			UMLUnresolvedElement element = (UMLUnresolvedElement) object;
			// resolve may return null, in which case no job is scheduled.
			Element resolvedElement = element.resolve();
			if (resolvedElement != null) {
				// navigate to the resolved element from a UI job
				final Element finalElement = resolvedElement;
				// A WorkbenchJob runs on the UI thread, which the navigator call needs. Making it
				// a system job keeps it out of the progress UI.
				WorkbenchJob job = new WorkbenchJob(PlatformUI.getWorkbench().getDisplay(), "Opening Model") {
					
					@Override
					public IStatus runInUIThread(IProgressMonitor monitor) {
						UMLNavigatorUtil.navigateToModelerNavigator(Collections.singletonList((Object) finalElement));
						return Status.OK_STATUS;
					}
				};
				job.setSystem(true);
				job.schedule();
			}
		}
		NamedElement element = getNamedElement(object);
		if (element != null) {
			UMLNavigatorUtil.navigateToModelerNavigator(Collections.singletonList((Object) element));
			return true;
		}
		return false;
	}

	private UMLSelectionUtils() {
		// prevent instantiation
	}

}
