/*
 * Defines the fixed set of state kinds as an EMF AbstractEnumerator. There are eleven shared
 * instances, each pairing an int code with a name and a literal, plus lookups by literal, by name
 * and by code. The private constructor makes these constants the only instances, so kinds can be
 * compared by identity. Every lookup returns null rather than throwing when nothing matches.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>StateKind</b></em>',
 * and utility methods for working with them.
 *
 * @model
 */
public final class StateKind extends AbstractEnumerator {
	/**
	 * Codes run from 0 to 10 without gaps, and get(int) switches on these same constants.
	 */
	public static final int OR = 0;

	public static final int AND = 1;

	public static final int LOCAL_TERMINATION = 2;

	public static final int BLOCK = 3;

	public static final int ACTION = 4;

	public static final int EVENT_STATE = 5;

	public static final int SUB_ACTIVITY = 6;

	public static final int REFERENCE_ACTIVITY = 7;

	public static final int CALL_OPERATION = 8;

	public static final int FLOW_FINAL = 9;

	public static final int UNKNOWN = 10;

	public static final StateKind OR_LITERAL = new StateKind(OR, "or", "or");

	public static final StateKind AND_LITERAL = new StateKind(AND, "and", "and");

	public static final StateKind LOCAL_TERMINATION_LITERAL = new StateKind(LOCAL_TERMINATION, "localTermination", "localTermination");

	public static final StateKind BLOCK_LITERAL = new StateKind(BLOCK, "block", "block");

	public static final StateKind ACTION_LITERAL = new StateKind(ACTION, "action", "action");

	public static final StateKind EVENT_STATE_LITERAL = new StateKind(EVENT_STATE, "eventState", "eventState");

	public static final StateKind SUB_ACTIVITY_LITERAL = new StateKind(SUB_ACTIVITY, "subActivity", "subActivity");

	public static final StateKind REFERENCE_ACTIVITY_LITERAL = new StateKind(REFERENCE_ACTIVITY, "referenceActivity", "referenceActivity");

	public static final StateKind CALL_OPERATION_LITERAL = new StateKind(CALL_OPERATION, "callOperation", "callOperation");

	public static final StateKind FLOW_FINAL_LITERAL = new StateKind(FLOW_FINAL, "flowFinal", "flowFinal");

	public static final StateKind UNKNOWN_LITERAL = new StateKind(UNKNOWN, "unknown", "unknown");

	/**
	 * Each literal sits at the index equal to its code, so VALUES lists kinds in code order, from
	 * or at 0 to unknown at 10. The string lookups below scan this array.
	 */
	private static final StateKind[] VALUES_ARRAY = new StateKind[] {
		OR_LITERAL,
		AND_LITERAL,
		LOCAL_TERMINATION_LITERAL,
		BLOCK_LITERAL,
		ACTION_LITERAL,
		EVENT_STATE_LITERAL,
		SUB_ACTIVITY_LITERAL,
		REFERENCE_ACTIVITY_LITERAL,
		CALL_OPERATION_LITERAL,
		FLOW_FINAL_LITERAL,
		UNKNOWN_LITERAL,
	};

	/**
	 * Read-only view over the array; add or set calls on it throw UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan comparing the literal that toString returns. "callOperation" returns
	 * CALL_OPERATION_LITERAL, while a misspelled, differently cased or null argument returns null.
	 */
	public static StateKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StateKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The same scan, but by name. Every name here equals its literal, so both lookups give the
	 * same result.
	 */
	public static StateKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StateKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Codes outside 0 to 10, such as 11 or -1, return null.
	 */
	public static StateKind get(int value) {
		switch (value) {
			case OR: return OR_LITERAL;
			case AND: return AND_LITERAL;
			case LOCAL_TERMINATION: return LOCAL_TERMINATION_LITERAL;
			case BLOCK: return BLOCK_LITERAL;
			case ACTION: return ACTION_LITERAL;
			case EVENT_STATE: return EVENT_STATE_LITERAL;
			case SUB_ACTIVITY: return SUB_ACTIVITY_LITERAL;
			case REFERENCE_ACTIVITY: return REFERENCE_ACTIVITY_LITERAL;
			case CALL_OPERATION: return CALL_OPERATION_LITERAL;
			case FLOW_FINAL: return FLOW_FINAL_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;
	}

	private StateKind(int value, String name, String literal) {
		super(value, name, literal);
	}

} //StateKind
