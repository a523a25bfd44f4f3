/*
 * Binds the feature handling inherited from GraphElementImpl to the GraphNode metaclass by
 * overriding only eStaticClass, so reflective calls report GraphNode while all state lives in the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>GraphNode</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to GraphElementImpl.
 */
public class GraphNodeImpl extends GraphElementImpl implements GraphNode {
	protected GraphNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphNode();
	}

} //GraphNodeImpl
