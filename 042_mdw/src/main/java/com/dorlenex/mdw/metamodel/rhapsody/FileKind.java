/*
 * Defines a closed set of six file kinds as EMF enumerator constants, each with an int value and
 * identical name and literal strings. Callers turn a stored int, literal or name back into the
 * shared constant through the three static lookups, which return null rather than throwing when
 * nothing matches.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class FileKind extends AbstractEnumerator {
	public static final int FOLDER = 0;
	public static final int IMPLEMENTATION = 1;
	public static final int SPECIFICATION = 2;
	public static final int LOGICAL = 3;
	public static final int OTHER = 4;
	public static final int UNKNOWN = 5;
	
	public static final FileKind FOLDER_LITERAL = new FileKind(FOLDER, "folder", "folder");
	
	public static final FileKind IMPLEMENTATION_LITERAL = new FileKind(IMPLEMENTATION, "implementation", "implementation");
	
	public static final FileKind SPECIFICATION_LITERAL = new FileKind(SPECIFICATION, "specification", "specification");
	
	public static final FileKind LOGICAL_LITERAL = new FileKind(LOGICAL, "logical", "logical");
	
	public static final FileKind OTHER_LITERAL = new FileKind(OTHER, "other", "other");
	
	public static final FileKind UNKNOWN_LITERAL = new FileKind(UNKNOWN, "unknown", "unknown");

	/**
	 * Listed in value order, so VALUES.get(i) has value i; it must follow the literal fields,
	 * since static fields initialize top-down and an earlier position would fill it with nulls.
	 */
	private static final FileKind[] VALUES_ARRAY = new FileKind[]{ FOLDER_LITERAL,
		IMPLEMENTATION_LITERAL, SPECIFICATION_LITERAL, LOGICAL_LITERAL,
		OTHER_LITERAL, UNKNOWN_LITERAL,
	};
	
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Linear, case-sensitive scan comparing against toString, which AbstractEnumerator returns as
	 * the literal; get("logical") gives LOGICAL_LITERAL, while "Logical" or null gives null.
	 */
	public static FileKind get(String literal) {
		for (FileKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static FileKind getByName(String name) {
		for (FileKind result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0 to 5 to the constants; any other value, such as 6 or -1, returns null.
	 */
	public static FileKind get(int value) {
		switch (value) {
			case FOLDER: return FOLDER_LITERAL;
			case IMPLEMENTATION: return IMPLEMENTATION_LITERAL;
			case SPECIFICATION: return SPECIFICATION_LITERAL;
			case LOGICAL: return LOGICAL_LITERAL;
			case OTHER: return OTHER_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;	
	}

	private FileKind(int value, String name, String literal) {
		super(value, name, literal);
	}

}
