/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.traceability.internal.diagram;

/**
 * The kinds of dependency a traceability diagram shows.
 */
public final class TrcDependencyType {

	public static final TrcDependencyType TRCDEPENDENCY = new TrcDependencyType("TrcDependency");

	private final String name;

	private TrcDependencyType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

}
