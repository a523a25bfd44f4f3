/*
 * Binds the graph node EClass to the graphical element proxy; all behaviour, including the
 * buildReferences call made by DiagramImpl, comes from GraphElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>GraphNode</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPGraphNode of the element, and kept.
 */
public class GraphNodeImpl extends GraphElementImpl implements GraphNode {

	protected GraphNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphNode();
	}

}
