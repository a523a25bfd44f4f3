/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

public class RPLink extends RPModelElement implements IRPLink {

	private final IRPModelElement from;
	private final IRPModelElement to;
	final IRPRelation relation;
	final IRPModelElement fromPort;
	final IRPModelElement toPort;

	public RPLink(IRPModelElement from, IRPModelElement to, IRPRelation relation, IRPModelElement fromPort, IRPModelElement toPort) {
		super("Link", "");
		this.from = from;
		this.to = to;
		this.relation = relation;
		this.fromPort = fromPort;
		this.toPort = toPort;
	}

	public IRPModelElement getFrom() {
		return from;
	}

	public IRPModelElement getTo() {
		return to;
	}
}
