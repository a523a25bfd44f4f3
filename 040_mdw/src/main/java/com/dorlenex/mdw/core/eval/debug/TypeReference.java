/*
 * A referenced type, named and tied to its instance class name, with a profile name only for
 * profile types, and the called scripts defined on it.
 */
package com.dorlenex.mdw.core.eval.debug;

import java.util.Collection;

/**
 * A type on which called scripts are defined: a metamodel class, or a profile type of it.
 */
public interface TypeReference {

	public ProjectReference getProject();

	public String getName();

	public String getInstanceClassName();

	/**
	 * Returns the profile type name, or null if this is not a profile type.
	 */
	public String getProfileName();

	public boolean isProfileType();

	public Collection<ScriptReference> getScripts();

}
