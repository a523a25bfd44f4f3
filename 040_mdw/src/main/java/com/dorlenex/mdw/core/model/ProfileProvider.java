package com.dorlenex.mdw.core.model;

/**
 * Gives the stereotype (profile) names of model objects, for metamodels that support profiles.
 */
public interface ProfileProvider {

	/**
	 * @return the stereotype names of the object, or null when it has none
	 */
	String[] getStereotypeNames(MDWObject object);
}
