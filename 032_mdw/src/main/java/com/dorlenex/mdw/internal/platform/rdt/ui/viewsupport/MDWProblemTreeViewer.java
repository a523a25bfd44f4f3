/*
 * Adds nothing to the inherited JDT problem tree viewer; it only passes the parent and the SWT
 * style through.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport;

import org.eclipse.jdt.internal.ui.viewsupport.ProblemTreeViewer;
import org.eclipse.swt.widgets.Composite;

/**
 * Tree viewer of MDW elements whose items are updated when the problems of their resources change.
 */
public class MDWProblemTreeViewer extends ProblemTreeViewer {

	public MDWProblemTreeViewer(Composite parent, int style) {
		super(parent, style);
	}
}
