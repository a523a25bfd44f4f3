/*
 * Three direction constants compared by identity; valueOf maps a script keyword to one, and isIn
 * and isOut both count inout.
 */
package com.dorlenex.mdw.core.eval.project;

/**
 * The direction of a model parameter, named by its keyword in the scripts: a model that is read
 * ("in"), written ("out"), or both ("inout").
 */
public final class DirectionKind {

	public static final DirectionKind IN = new DirectionKind("in");

	public static final DirectionKind OUT = new DirectionKind("out");

	public static final DirectionKind INOUT = new DirectionKind("inout");

	/**
	 * Lookup order for valueOf; a new kind must also be listed here, or valueOf rejects its name.
	 */
	private static final DirectionKind[] VALUES = { IN, OUT, INOUT };

	private final String name;

	/**
	 * Private, so IN, OUT and INOUT are the only instances and the == tests below hold.
	 */
	private DirectionKind(String name) {
		this.name = name;
	}

	/**
	 * Returns the kind named by the given keyword, for example "in".
	 *
	 * @throws IllegalArgumentException if no kind has that name
	 */
	public static DirectionKind valueOf(String name) {
		for (DirectionKind kind : VALUES) {
			// A constant's name is never null, so valueOf(null) matches nothing and throws
			// IllegalArgumentException with message Invalid direction "null".
			if (kind.name.equals(name)) {
				return kind;
			}
		}
		throw new IllegalArgumentException("Invalid direction \"" + name + "\"");
	}

	/**
	 * @return true when the model is read, for "in" and "inout"
	 */
	public boolean isIn() {
		return this == IN || this == INOUT;
	}

	/**
	 * @return true when the model is written, for "out" and "inout"
	 */
	public boolean isOut() {
		return this == OUT || this == INOUT;
	}

	public boolean isInOut() {
		return this == INOUT;
	}

	@Override
	public String toString() {
		return name;
	}

}
