/*
 * Defines three point kinds, sent, arrived and unknown, as EMF enumerator constants with equal
 * names and literals; the static lookups return the shared constant for an int, literal or name,
 * or null on no match.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MessagePointKind extends AbstractEnumerator {
	public static final int SENT = 0;
	public static final int ARRIVED = 1;
	public static final int UNKNOWN = 2;
	
	public static final MessagePointKind SENT_LITERAL = new MessagePointKind(SENT, "sent", "sent");
	
	public static final MessagePointKind ARRIVED_LITERAL = new MessagePointKind(ARRIVED, "arrived", "arrived");
	
	public static final MessagePointKind UNKNOWN_LITERAL = new MessagePointKind(UNKNOWN, "unknown", "unknown");

	/**
	 * In value order, so VALUES.get(1) is ARRIVED_LITERAL; it comes after the constants so none of
	 * its slots is null.
	 */
	private static final MessagePointKind[] VALUES_ARRAY = new MessagePointKind[]{ SENT_LITERAL,
		ARRIVED_LITERAL, UNKNOWN_LITERAL,
	};
	
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	public static MessagePointKind get(String literal) {
		for (MessagePointKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MessagePointKind getByName(String name) {
		for (MessagePointKind result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * 0, 1 and 2 map to the constants; any other int, such as 3, returns null.
	 */
	public static MessagePointKind get(int value) {
		switch (value) {
			case SENT: return SENT_LITERAL;
			case ARRIVED: return ARRIVED_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;	
	}

	private MessagePointKind(int value, String name, String literal) {
		super(value, name, literal);
	}

}
