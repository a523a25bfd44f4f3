/*
 * Groups the profile elements one source adds for a single metamodel. Each addElement call both
 * creates an element and registers it.
 */
package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.model.Metamodel;

import java.util.Collection;

/**
 * The profile types one source defines for a metamodel.
 */
public interface ProfileFragment {

	Metamodel getMetamodel();

	/**
	 * Adds a profile type with the given name, extending the metamodel type whose instance class
	 * is given.
	 */
	ProfileElement addElement(String name, Class<?> baseClass);

	Collection<ProfileElement> getElements();

}
