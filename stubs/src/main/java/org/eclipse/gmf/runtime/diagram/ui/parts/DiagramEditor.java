/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.ui.part.EditorPart;

/**
 * A diagram editor: its diagram is changed through a transactional editing domain. The modeling
 * tool provides the editors.
 */
public abstract class DiagramEditor extends EditorPart implements IDiagramWorkbenchPart {

	public abstract TransactionalEditingDomain getEditingDomain();

}
