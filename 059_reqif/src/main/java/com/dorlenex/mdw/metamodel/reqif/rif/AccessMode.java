/*
 * Fixed two-value enumeration for a RIF access mode, with lookups by literal, by name and by
 * integer value. Every lookup returns null for an unknown input.
 */
package com.dorlenex.mdw.metamodel.reqif.rif;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The access mode of a RIF 1.x access policy (<code>ACCESS-MODE</code>), kept by
 * {@link AccessPolicyInfo}. The names are the values of the RIF exchange format.
 */
public enum AccessMode implements Enumerator {
	/**
	 * Name and literal are the same strings here, so get(String) and getByName find the same
	 * constant. The first argument is the integer that get(int) matches.
	 */
	EDIT_LITERAL(0, "EDIT", "EDIT"), READ_LITERAL(1, "READ", "READ"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	public static final int EDIT = 0;

	public static final int READ = 1;

	private static final AccessMode[] VALUES_ARRAY = new AccessMode[] { EDIT_LITERAL, READ_LITERAL };

	/**
	 * Read-only view in declaration order; the string lookups scan the private array behind it.
	 */
	public static final List<AccessMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the access mode with the given literal, or null.
	 */
	public static AccessMode get(String literal) {
		for (AccessMode result : VALUES_ARRAY) {
			// toString returns the literal. A null argument matches nothing and yields null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the access mode with the given name, or null.
	 */
	public static AccessMode getByName(String name) {
		for (AccessMode result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the access mode with the given value, or null.
	 */
	public static AccessMode get(int value) {
		// EDIT and READ equal the values given to the two literals, so each number maps to its
		// constant; any other number falls through to null.
		switch (value) {
			case EDIT:
				return EDIT_LITERAL;
			case READ:
				return READ_LITERAL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private AccessMode(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
