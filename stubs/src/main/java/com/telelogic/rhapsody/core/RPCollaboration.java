/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

/**
 * A collaboration; each message added is kept under it with its kind as name and its
 * specification as the property "specification".
 */
public class RPCollaboration extends RPModelElement implements IRPCollaboration {

	public RPCollaboration(String name) {
		super("Collaboration", name);
	}

	private IRPMessage message(String kind, String specification) {
		RPMessage message = add(new RPMessage(kind));
		if (specification != null) {
			message.setPropertyValue("specification", specification);
		}
		return message;
	}

	public IRPMessage addActionBlock(IRPClassifierRole classifierRole) {
		return message("actionBlock", null);
	}

	public IRPMessage addConditionMark(IRPClassifierRole classifierRole) {
		return message("conditionMark", null);
	}

	public IRPMessage addDurationConstraint(String specification, IRPMessage startMessage, IRPMessage endMessage) {
		return message("durationConstraint", specification);
	}

	public IRPMessage addDurationObservation(String specification, IRPMessage startMessage, IRPMessage endMessage) {
		return message("durationObservation", specification);
	}

	public IRPMessage addTimeConstraint(String specification, IRPMessage message) {
		return message("timeConstraint", specification);
	}

	public IRPMessage addTimeObservation(String specification, IRPMessage message) {
		return message("timeObservation", specification);
	}
}
