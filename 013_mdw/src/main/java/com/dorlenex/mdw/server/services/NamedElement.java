package com.dorlenex.mdw.server.services;

import java.util.Collection;

/**
 * An element known by a name and carrying optional string properties, which can be listed by name
 * and then read one at a time.
 */
public interface NamedElement {

	/**
	 * Returns the name of the element. The name usually identifies the element among others
	 * of its kind.
	 * @return the name of the element.
	 */
	public String getName();

	/**
	 * Returns all property names available on this element. Returns an empty
	 * collection if there's no property available.
	 * @return the names of the available properties. Can be an empty collection.
	 * @see #getPropertyValue(String)
	 */
	public Collection<String> getPropertyNames();

	/**
	 * Returns the value of the property identified by the given name, or null if
	 * there's no such property on this element.
	 * @param name the name of the property to get.
	 * @return the value of the property identified by the given name, or null.
	 * @see #getPropertyNames()
	 */
	public String getPropertyValue(String name);

}
