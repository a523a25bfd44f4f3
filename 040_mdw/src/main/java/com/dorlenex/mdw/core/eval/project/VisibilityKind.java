/*
 * Five visibility constants ranked 0 to 4; valueOf maps a script keyword to one, the is methods
 * test identity, and compareTo orders by rank.
 */
package com.dorlenex.mdw.core.eval.project;

/**
 * The visibility of a project element, named by its keyword in the scripts. The kinds are ordered
 * from the most restrictive to the least: private, package, protected, public, entry point.
 */
public final class VisibilityKind implements Comparable<VisibilityKind> {

	public static final VisibilityKind PRIVATE = new VisibilityKind(0, "private");

	public static final VisibilityKind PACKAGE = new VisibilityKind(1, "package");

	public static final VisibilityKind PROTECTED = new VisibilityKind(2, "protected");

	public static final VisibilityKind PUBLIC = new VisibilityKind(3, "public");

	public static final VisibilityKind ENTRY_POINT = new VisibilityKind(4, "entry");

	/**
	 * Lookup order for valueOf; a new kind must also be listed here.
	 */
	private static final VisibilityKind[] VALUES = { PRIVATE, PACKAGE, PROTECTED, PUBLIC, ENTRY_POINT };

	private final int value;
	private final String name;

	/**
	 * Private, so the five constants are the only instances and the == tests hold.
	 */
	private VisibilityKind(int value, String name) {
		this.value = value;
		this.name = name;
	}

	/**
	 * Returns the kind named by the given keyword, for example "public".
	 *
	 * @throws IllegalArgumentException if no kind has that name
	 */
	public static VisibilityKind valueOf(String name) {
		for (VisibilityKind kind : VALUES) {
			// Names are the keywords, so the entry point kind is found as "entry"; null matches
			// nothing and throws.
			if (kind.name.equals(name)) {
				return kind;
			}
		}
		throw new IllegalArgumentException("Invalid visibility \"" + name + "\"");
	}

	public boolean isPrivate() {
		return this == PRIVATE;
	}

	public boolean isPackage() {
		return this == PACKAGE;
	}

	public boolean isProtected() {
		return this == PROTECTED;
	}

	public boolean isPublic() {
		return this == PUBLIC;
	}

	public boolean isEntryPoint() {
		return this == ENTRY_POINT;
	}

	@Override
	public int compareTo(VisibilityKind other) {
		// Ranks lie in 0..4, so the difference cannot overflow; PUBLIC.compareTo(PRIVATE) is 3 - 0
		// = 3, a positive result meaning less restrictive.
		return value - other.value;
	}

	@Override
	public String toString() {
		return name;
	}

}
