/*
 * Maps each constant to an exact element class name string, some with a space such as "System
 * Border", and offers checks that compare a raw class name against these constants. Matching is
 * exact and case-sensitive. isMessage accepts four message kinds, and isFoundLostMessage accepts
 * only the found and lost subset.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

/**
 * Enumeration of element class names.
 *
 */
public enum ElementClassKind {
	ACTIVATION("Activation"),
	CONNECTOR_END("ConnectorEnd"),
	DIAGRAM_PRESENTATION_ELEMENT("DiagramPresentationElement"),
	DIAGRAM_FRAME("DiagramFrame"),
	DIAGRAM_SHAPE("DiagramShape"),
	FOUND_MESSAGE("FoundMessage"),
	LIFE_LINE_LINE("LifeLineLine"),
	LINK("Link"),
	LOST_MESSAGE("LostMessage"),
	NODE_INSTANCE_SPECIFICATION("NodeInstanceSpecification"),
	PART("Part"),
	ROLE("Role"),
	SEQUENCE_LIFELINE("SequenceLifeline"),
	SEQ_MESSAGE("SeqMessage"),
	SEQ_SELF_MESSAGE("SeqSelfMessage"),
	SWIMLANE("Swimlane"),
	SWIMLANE_CELL("SwimlaneCell"),
	SWIMLANE_HEADER("SwimlaneHeader"),
	SYSTEM_BORDER("System Border"),
	TREE("Tree"),
	TRANSITION_TO_SELF("TransitionToSelf"),
	DURATION_CONSTRAINT("DurationConstraint"),
	IMAGE_SHAPE("ImageShape"),
	IMAGE_SHAPE_FROM_ELEMENT("ImageShapeFromElement"),
	FILE_PROPERTY("FileProperty");

	private String elementClass;

	private ElementClassKind(String elementClass) {
		this.elementClass = elementClass;
	}

	public String getName() {
		return this.elementClass;
	}

	public static boolean isType(ElementClassKind kind, String elementClass) {
		// elementClass must be non-null because equals is called on it; a null argument throws
		// instead of returning false.
		return elementClass.equals(kind.getName());
	}

	public static boolean isMessage(String elementClass) {
		if (isType(SEQ_MESSAGE, elementClass) || isType(SEQ_SELF_MESSAGE, elementClass) || isType(FOUND_MESSAGE, elementClass)
				|| isType(LOST_MESSAGE, elementClass)) {
			return true;
		}
		return false;
	}

	public static boolean isFoundLostMessage(String elementClass) {
		if (isType(FOUND_MESSAGE, elementClass) || isType(LOST_MESSAGE, elementClass)) {
			return true;
		}
		return false;
	}
}
