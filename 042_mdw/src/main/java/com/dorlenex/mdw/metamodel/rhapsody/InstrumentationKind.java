/*
 * Defines four instrumentation levels as EMF enumerator constants whose names equal their
 * literals. The private constructor keeps these four the only instances, so they can be compared
 * with ==; the static lookups map an int, literal or name back to a constant, or to null when none
 * matches.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class InstrumentationKind extends AbstractEnumerator {
	public static final int NONE = 0;
	public static final int TRACE = 1;
	public static final int ANIMATE = 2;
	public static final int UNKNOWN = 3;
	
	public static final InstrumentationKind NONE_LITERAL = new InstrumentationKind(NONE, "none", "none");
	
	public static final InstrumentationKind TRACE_LITERAL = new InstrumentationKind(TRACE, "trace", "trace");
	
	public static final InstrumentationKind ANIMATE_LITERAL = new InstrumentationKind(ANIMATE, "animate", "animate");
	
	public static final InstrumentationKind UNKNOWN_LITERAL = new InstrumentationKind(UNKNOWN, "unknown", "unknown");

	/**
	 * Kept in value order, so VALUES.get(2) is ANIMATE_LITERAL; declared after the constants so it
	 * does not capture nulls.
	 */
	private static final InstrumentationKind[] VALUES_ARRAY = new InstrumentationKind[]{ NONE_LITERAL,
		TRACE_LITERAL, ANIMATE_LITERAL, UNKNOWN_LITERAL,
	};
	
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Matches case-sensitively against toString, the literal; get("trace") returns TRACE_LITERAL,
	 * get("TRACE") returns null.
	 */
	public static InstrumentationKind get(String literal) {
		for (InstrumentationKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static InstrumentationKind getByName(String name) {
		for (InstrumentationKind result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 3 returns null.
	 */
	public static InstrumentationKind get(int value) {
		switch (value) {
			case NONE: return NONE_LITERAL;
			case TRACE: return TRACE_LITERAL;
			case ANIMATE: return ANIMATE_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;	
	}

	private InstrumentationKind(int value, String name, String literal) {
		super(value, name, literal);
	}

}
