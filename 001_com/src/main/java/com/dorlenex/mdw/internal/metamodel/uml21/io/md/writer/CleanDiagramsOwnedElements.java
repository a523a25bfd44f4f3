/*
 * Detaches from its container every object that MagicDrawDiagramUtils.getOwnedComments returns for
 * each diagram in the model. The context is only held and exposed through getContext.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawDiagramUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Deletes the comments owned by diagrams.
 */
public class CleanDiagramsOwnedElements extends ModelRunnable {
	
	private final ConnectorContext context;

	CleanDiagramsOwnedElements(Model model, ConnectorContext context) {
		super(model);
		this.context = context;
	}

	/**
	 * Removes the comments owned by each diagram of the model.
	 */
	@Override
	public void run() {
		for(Diagram diagram: getModel().<Diagram>getInstances(UMLPackage.eINSTANCE.getDiagram())) {
			for (EObject obj: MagicDrawDiagramUtils.getOwnedComments(diagram)) {
				// EcoreUtil.remove takes the object out of the feature that contains it.
				EcoreUtil.remove(obj);
			}
		}
	}

	/**
	 * Returns the context given to the constructor; run never reads it.
	 */
	public ConnectorContext getContext() {
		return this.context;
	}

}
