/*
 * Fixed EMF enumeration of tool set kinds: demo, developmentEdition and unknown, coded 0 to 2,
 * with lookups by literal, by name and by code. The private constructor limits instances to the
 * three constants, so == comparison is reliable.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ToolSetKind</b></em>',
 * and utility methods for working with them.
 *
 * @model
 */
public final class ToolSetKind extends AbstractEnumerator {
	public static final int DEMO = 0;

	public static final int DEVELOPMENT_EDITION = 1;

	public static final int UNKNOWN = 2;

	public static final ToolSetKind DEMO_LITERAL = new ToolSetKind(DEMO, "demo", "demo");

	public static final ToolSetKind DEVELOPMENT_EDITION_LITERAL = new ToolSetKind(DEVELOPMENT_EDITION, "developmentEdition", "developmentEdition");

	public static final ToolSetKind UNKNOWN_LITERAL = new ToolSetKind(UNKNOWN, "unknown", "unknown");

	/**
	 * Index equals code for each entry, and the scans below visit entries in this order.
	 */
	private static final ToolSetKind[] VALUES_ARRAY = new ToolSetKind[] {
		DEMO_LITERAL,
		DEVELOPMENT_EDITION_LITERAL,
		UNKNOWN_LITERAL,
	};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares literals exactly; "DevelopmentEdition" with a capital D matches nothing and yields
	 * null.
	 */
	public static ToolSetKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ToolSetKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares names, which are identical to the literals here, and returns null when none match.
	 */
	public static ToolSetKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ToolSetKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0, 1 and 2 map to constants; any other code yields null.
	 */
	public static ToolSetKind get(int value) {
		switch (value) {
			case DEMO: return DEMO_LITERAL;
			case DEVELOPMENT_EDITION: return DEVELOPMENT_EDITION_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;
	}

	private ToolSetKind(int value, String name, String literal) {
		super(value, name, literal);
	}

} //ToolSetKind
