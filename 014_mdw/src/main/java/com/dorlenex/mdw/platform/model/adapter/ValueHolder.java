package com.dorlenex.mdw.platform.model.adapter;

/**
 * Subclasses must base equals and hashCode on the same resolved target.
 */
public abstract class ValueHolder {

	/**
	 * Implementation refers to resolved target.
	 */
	@Override
	public abstract boolean equals(Object other);

	/**
	 * Implementation refers to resolved target.
	 */
	@Override
	public abstract int hashCode();

	/**
	 * Derives a value holder from the given object.
	 */
	public abstract ValueHolder deriveValue(Object source);
}
