package com.dorlenex.mdw.platform.doors.samples.diagrams;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

/**
 * Represents a generic relation with a specific direction (IN or OUT) and name.
 */
class DirectedGraphRelation extends GraphRelation {

	private DirectionKind direction;

	DirectedGraphRelation(Object source, Object target, String relation, DirectionKind direction) {
		super(source, target, relation);
		this.direction = direction;
	}

	DirectionKind getDirection() {
		return direction;
	}

	@Override
	public String toString() {
		// Prints only the relation name, so an IN and an OUT relation with the same name look
		// alike.
		return getRelation().toString();
	}
}
