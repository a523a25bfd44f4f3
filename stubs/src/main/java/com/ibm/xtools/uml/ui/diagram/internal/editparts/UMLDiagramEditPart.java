/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.uml.ui.diagram.internal.editparts;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The edit part of a UML diagram itself (its background).
 */
public class UMLDiagramEditPart extends GraphicalEditPart {

	public UMLDiagramEditPart(View diagram) {
		super(diagram);
	}

	@Override
	protected IFigure createFigure() {
		return new FreeformLayer();
	}

}
