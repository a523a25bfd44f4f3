/*
 * Describes one profile type. Its parent names and stereotype names are added one at a time and
 * read back later as collections.
 */
package com.dorlenex.mdw.corext.lang;

import java.util.Collection;

/**
 * A profile type: its name, the instance class of the metamodel type it extends, the profile types
 * it inherits from and the stereotypes it stands for.
 */
public interface ProfileElement {

	String getName();

	Class<?> getBaseClass();

	void addParentName(String name);

	Collection<String> getParentNames();

	void addStereotypeName(String name);

	Collection<String> getStereotypeNames();

}
