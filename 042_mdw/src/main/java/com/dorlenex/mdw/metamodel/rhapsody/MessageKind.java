/*
 * Defines the twenty-two kinds a Message can take as EMF enumerator constants, each with a
 * consecutive int value from 0 to 21 and one lowercase string used as both name and literal.
 * Message stores one of these through getMessageType and setMessageType. The three static lookups
 * convert a stored int, literal or name back into the single shared instance and return null for
 * anything unmatched, so callers must check for null before use.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MessageKind extends AbstractEnumerator {
	/**
	 * These int codes are compile-time constants, which lets get(int) use them as switch case
	 * labels; each must stay unique or the switch will not compile, and each must match the
	 * constant built with it below.
	 */
	public static final int CREATE = 0;
	public static final int DESTROY = 1;
	public static final int EVENT = 2;
	public static final int OPERATION = 3;
	public static final int TRIGGER = 4;
	public static final int TIMEOUT = 5;
	public static final int CANCEL_TM = 6;
	public static final int REPLY = 7;
	public static final int TIME_INTERVAL = 8;
	public static final int MESSAGE_TYPE_UNSPECIFIED = 9;
	public static final int UNKNOWN = 10;
	public static final int CONSTRUCTOR = 11;
	public static final int DESTRUCTOR = 12;
	public static final int CONDITION = 13;
	public static final int LOST = 14;
	public static final int FOUND = 15;
	public static final int STOP = 16;
	public static final int DATAFLOW = 17;
	public static final int DURATION_OBSERVATION = 18;
	public static final int DURATION_CONSTRAINT = 19;
	public static final int TIME_OBSERVATION = 20;
	public static final int TIME_CONSTRAINT = 21;
	
	/**
	 * Each constant passes the same string as name and literal, so get and getByName find the same
	 * constant for the same string; changing one without the other would make them disagree.
	 */
	public static final MessageKind CREATE_LITERAL = new MessageKind(CREATE, "create", "create");
	
	public static final MessageKind DESTROY_LITERAL = new MessageKind(DESTROY, "destroy", "destroy");
	
	public static final MessageKind EVENT_LITERAL = new MessageKind(EVENT, "event", "event");
	
	public static final MessageKind OPERATION_LITERAL = new MessageKind(OPERATION, "operation", "operation");
	
	public static final MessageKind TRIGGER_LITERAL = new MessageKind(TRIGGER, "trigger", "trigger");
	
	public static final MessageKind TIMEOUT_LITERAL = new MessageKind(TIMEOUT, "timeout", "timeout");
	
	public static final MessageKind CANCEL_TM_LITERAL = new MessageKind(CANCEL_TM, "cancel_tm", "cancel_tm");
	
	public static final MessageKind REPLY_LITERAL = new MessageKind(REPLY, "reply", "reply");
	
	public static final MessageKind TIME_INTERVAL_LITERAL = new MessageKind(TIME_INTERVAL, "time_interval", "time_interval");
	
	public static final MessageKind MESSAGE_TYPE_UNSPECIFIED_LITERAL = new MessageKind(MESSAGE_TYPE_UNSPECIFIED, "message_type_unspecified", "message_type_unspecified");
	
	public static final MessageKind UNKNOWN_LITERAL = new MessageKind(UNKNOWN, "unknown", "unknown");
	
	public static final MessageKind CONSTRUCTOR_LITERAL = new MessageKind(CONSTRUCTOR, "constructor", "constructor");
	
	public static final MessageKind DESTRUCTOR_LITERAL = new MessageKind(DESTRUCTOR, "destructor", "destructor");
	
	public static final MessageKind CONDITION_LITERAL = new MessageKind(CONDITION, "condition", "condition");
	
	public static final MessageKind LOST_LITERAL = new MessageKind(LOST, "lost", "lost");
	
	public static final MessageKind FOUND_LITERAL = new MessageKind(FOUND, "found", "found");
	
	public static final MessageKind STOP_LITERAL = new MessageKind(STOP, "stop", "stop");
	
	public static final MessageKind DATAFLOW_LITERAL = new MessageKind(DATAFLOW, "dataflow", "dataflow");
	
	public static final MessageKind DURATION_OBSERVATION_LITERAL = new MessageKind(DURATION_OBSERVATION, "duration_observation", "duration_observation");
	
	public static final MessageKind DURATION_CONSTRAINT_LITERAL = new MessageKind(DURATION_CONSTRAINT, "duration_constraint", "duration_constraint");
	
	public static final MessageKind TIME_OBSERVATION_LITERAL = new MessageKind(TIME_OBSERVATION, "time_observation", "time_observation");
	
	public static final MessageKind TIME_CONSTRAINT_LITERAL = new MessageKind(TIME_CONSTRAINT, "time_constraint", "time_constraint");

	/**
	 * Order follows the int values, so VALUES_ARRAY[7] is REPLY_LITERAL; it sits after every
	 * literal field because static initializers run top-down and an earlier array would hold
	 * nulls.
	 */
	private static final MessageKind[] VALUES_ARRAY = new MessageKind[]{ CREATE_LITERAL,
		DESTROY_LITERAL, EVENT_LITERAL, OPERATION_LITERAL,
		TRIGGER_LITERAL, TIMEOUT_LITERAL, CANCEL_TM_LITERAL,
		REPLY_LITERAL, TIME_INTERVAL_LITERAL, MESSAGE_TYPE_UNSPECIFIED_LITERAL,
		UNKNOWN_LITERAL, CONSTRUCTOR_LITERAL, DESTRUCTOR_LITERAL,
		CONDITION_LITERAL, LOST_LITERAL, FOUND_LITERAL,
		STOP_LITERAL, DATAFLOW_LITERAL, DURATION_OBSERVATION_LITERAL,
		DURATION_CONSTRAINT_LITERAL, TIME_OBSERVATION_LITERAL, TIME_CONSTRAINT_LITERAL,
	};
	
	/**
	 * Read-only view over the array; add or set calls on it throw UnsupportedOperationException,
	 * and the raw List type yields elements as Object.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Scans the constants in order comparing toString, which AbstractEnumerator gives as the
	 * literal. get("reply") returns REPLY_LITERAL on the eighth comparison; "Reply", an unlisted
	 * string or null returns null, since String.equals is case-sensitive and false for null.
	 */
	public static MessageKind get(String literal) {
		for (MessageKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan against getName; because name and literal coincide for every constant, results
	 * match get(String) for every input.
	 */
	public static MessageKind getByName(String name) {
		for (MessageKind result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Direct switch on the code instead of a scan: get(13) returns CONDITION_LITERAL, and anything
	 * outside 0 to 21, such as 22 or -1, falls through to null.
	 */
	public static MessageKind get(int value) {
		switch (value) {
			case CREATE: return CREATE_LITERAL;
			case DESTROY: return DESTROY_LITERAL;
			case EVENT: return EVENT_LITERAL;
			case OPERATION: return OPERATION_LITERAL;
			case TRIGGER: return TRIGGER_LITERAL;
			case TIMEOUT: return TIMEOUT_LITERAL;
			case CANCEL_TM: return CANCEL_TM_LITERAL;
			case REPLY: return REPLY_LITERAL;
			case TIME_INTERVAL: return TIME_INTERVAL_LITERAL;
			case MESSAGE_TYPE_UNSPECIFIED: return MESSAGE_TYPE_UNSPECIFIED_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
			case CONSTRUCTOR: return CONSTRUCTOR_LITERAL;
			case DESTRUCTOR: return DESTRUCTOR_LITERAL;
			case CONDITION: return CONDITION_LITERAL;
			case LOST: return LOST_LITERAL;
			case FOUND: return FOUND_LITERAL;
			case STOP: return STOP_LITERAL;
			case DATAFLOW: return DATAFLOW_LITERAL;
			case DURATION_OBSERVATION: return DURATION_OBSERVATION_LITERAL;
			case DURATION_CONSTRAINT: return DURATION_CONSTRAINT_LITERAL;
			case TIME_OBSERVATION: return TIME_OBSERVATION_LITERAL;
			case TIME_CONSTRAINT: return TIME_CONSTRAINT_LITERAL;
		}
		return null;	
	}

	/**
	 * Private, so the static fields above are the only instances and identity comparison with ==
	 * is reliable.
	 */
	private MessageKind(int value, String name, String literal) {
		super(value, name, literal);
	}

}
