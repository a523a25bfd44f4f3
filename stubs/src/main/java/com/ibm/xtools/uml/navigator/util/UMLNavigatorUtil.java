/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.uml.navigator.util;

import com.ibm.xtools.uml.navigator.factory.UMLNavigatorWrapperFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ISetSelectionTarget;

/**
 * Shows model elements in the modeler's navigator (the Project Explorer).
 */
public final class UMLNavigatorUtil {

	private static final String NAVIGATOR_ID = "org.eclipse.ui.navigator.ProjectExplorer";

	private UMLNavigatorUtil() {
	}

	@SuppressWarnings("rawtypes")
	public static void navigateToModelerNavigator(List elements) {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		List<Object> wrappers = new ArrayList<Object>();
		for (Object element : elements) {
			wrappers.add(element instanceof EObject ? UMLNavigatorWrapperFactory.getInstance().getViewerElement((EObject) element) : element);
		}
		try {
			Object view = page.showView(NAVIGATOR_ID);
			if (view instanceof ISetSelectionTarget) {
				((ISetSelectionTarget) view).selectReveal(new StructuredSelection(wrappers));
			}
		} catch (PartInitException e) {
			throw new IllegalStateException(e);
		}
	}

}
