package com.dorlenex.mdw.server.services;

/**
 * A named service parameter whose type is given only as a string name.
 */
public interface Parameter extends NamedElement {

	/**
	 * Returns the type name of this parameter.
	 * @return the type of this parameter, as a String.
	 */
	public String getType();

}
