/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

public class RPDependency extends RPModelElement implements IRPDependency {

	private final IRPModelElement dependent;
	private final IRPModelElement dependsOn;

	public RPDependency(IRPModelElement dependent, IRPModelElement dependsOn) {
		super("Dependency", dependsOn.getName());
		this.dependent = dependent;
		this.dependsOn = dependsOn;
	}

	public IRPModelElement getDependent() {
		return dependent;
	}

	public IRPModelElement getDependsOn() {
		return dependsOn;
	}
}
