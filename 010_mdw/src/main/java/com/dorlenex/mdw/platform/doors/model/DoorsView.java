/*
 * Names a DOORS view and compares views by name, nulls included, so any DoorsView built with the
 * name of STANDARD equals that constant.
 */
package com.dorlenex.mdw.platform.doors.model;

/**
 * An immutable DOORS view, known by its name.
 */
public final class DoorsView {

	/**
	 * The view DOORS gives every formal module.
	 */
	public static final DoorsView STANDARD = new DoorsView("Standard view"); //$NON-NLS-1$

	private final String name;

	public DoorsView(String name) {
		this.name = name;
	}

	/**
	 * Getter.
	 * 
	 * @return the view name.
	 */
	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		// A null name hashes to 0, matching equals, which takes two null names as equal.
		return name == null ? 0 : name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof DoorsView) {
			String otherName = ((DoorsView) obj).getName();
			return name == null ? otherName == null : name.equals(otherName);
		}
		return false;
	}

	@Override
	public String toString() {
		// Gives "null" for a null name.
		return String.valueOf(name);
	}
}
