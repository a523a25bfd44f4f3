package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPGraphNode;

import org.eclipse.emf.ecore.EClass;

/**
 * Implementation of the <b>GraphNode</b> type.
 */
public class GraphNodeImpl extends GraphElementImpl implements GraphNode {

	/**
	 * This constructor is protected to avoid direct instantiation.
	 */
	protected GraphNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphNode();
	}

	/**
	 * Returns the Rhapsody API object behind this object.
	 * 
	 * @return the Rhapsody API object behind this object.
	 */
	@Override
	IRPGraphNode getTypedComAccessor() {
		// Covariant override: it returns the same COM object, requested as IRPGraphNode so that
		// node callers need no cast.
		return super.getComAccessor(IRPGraphNode.class);
	}
}
