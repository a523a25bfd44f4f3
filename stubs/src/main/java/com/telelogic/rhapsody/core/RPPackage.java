/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

public class RPPackage extends RPUnit implements IRPPackage {

	public RPPackage(String metaClass, String name) {
		super(metaClass, name, "sbs");
	}

	public IRPCollection getPackages() {
		return nested("Package");
	}

	public IRPCollection getFlowItems() {
		return nested("FlowItem");
	}

	public IRPCollection getTimingDiagrams() {
		return nested("TimingDiagram");
	}
}
