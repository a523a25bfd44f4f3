/*
 * Enumerates the post-processing fixes, each constant holding the AbstractFix subclass that
 * implements it; getOperation is package-private, so only postfix code reads that class.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

public enum PostFixOperationKind {
	/**
	 * Constant order sets ordinal() and values() order, so reordering changes any iteration over
	 * the fixes.
	 */
	FIX_ILLEGAL_TRANSITIONS(FixIllegalTransitions.class),
	FIX_GRAPH_NODES_HIERARCHY(FixGraphNodesHierarchy.class),
	FIX_WAYPOINTS(FixWaypoints.class),
	FIX_CONNECTORS(FixConnectors.class),
	FIX_CONSTRAINT_POSITION(FixConstraints.class),
	FIX_ILLEGAL_LIFELINES(FixIllegalLifelines.class),
	FIX_PROFILES_REFERENCE_TO_STRING(FixProfileReferenceToString.class);
	
	private final Class<? extends AbstractFix> operation;

	PostFixOperationKind(Class<? extends AbstractFix> workerType) {
		this.operation = workerType;
	}
	
	Class<? extends AbstractFix> getOperation() {
		return this.operation;
	}
}
