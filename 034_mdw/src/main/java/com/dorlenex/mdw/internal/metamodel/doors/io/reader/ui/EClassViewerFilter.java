/*
 * Hides each element that is an instance of the given EClass, subtypes included, and keeps all
 * others in the viewer.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class EClassViewerFilter extends ViewerFilter {

	private final EClass eClass;

	public EClassViewerFilter(EClass eClass) {
		this.eClass = eClass;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		return !this.eClass.isInstance(element);
	}
}
