/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.traceability;

import com.ibm.xtools.traceability.internal.TrcNode;
import com.ibm.xtools.traceability.internal.diagram.TrcDependencyType;

/**
 * A trace between two nodes, as the traceability analysis reports it.
 */
public class TraceRelationship {

	private final TrcDependencyType dependencyType;

	private final String name;

	private final TrcNode source;

	private final TrcNode target;

	private int type;

	private boolean traceRelationship;

	public TraceRelationship(TrcDependencyType dependencyType, String name, TrcNode source, TrcNode target) {
		this.dependencyType = dependencyType;
		this.name = name;
		this.source = source;
		this.target = target;
	}

	public TrcDependencyType getDependencyType() {
		return dependencyType;
	}

	public String getName() {
		return name;
	}

	public TrcNode getSource() {
		return source;
	}

	public TrcNode getTarget() {
		return target;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isTraceRelationship() {
		return traceRelationship;
	}

	public void setTraceRelationship(boolean traceRelationship) {
		this.traceRelationship = traceRelationship;
	}

}
