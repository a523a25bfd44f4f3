/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.ui.IWorkbenchPart;

/**
 * A workbench part showing a diagram in a graphical viewer.
 */
public interface IDiagramWorkbenchPart extends IWorkbenchPart {

	GraphicalViewer getDiagramGraphicalViewer();

}
