package com.dorlenex.mdw.metamodel.reqif.rif;

import java.util.Collection;

/**
 * This interface defines the RIF information to define AccessPolicy elements.
 * 
 */
public interface AccessPolicyInfo extends IdentifiableInfo {

	/**
	 * Get the {@link AccessMode} value.
	 */
	public AccessMode getAccessMode();

	/**
	 * Specify the {@link AccessMode} value.
	 */
	public void setAccessMode(AccessMode value);

	/**
	 * Return the list of controlled element identifiers.
	 */
	public Collection<String> getControlledElements();

	/**
	 * Add a controlled element identifier.
	 */
	public void addControlledElement(String identifier);

	/**
	 * Add controlled element identifiers.
	 */
	public void addControlledElements(Collection<String> identifiers);

	/**
	 * Remove a controlled element identifier.
	 */
	public void removeControlledElement(String identifier);

}
