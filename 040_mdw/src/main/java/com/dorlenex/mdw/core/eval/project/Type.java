/*
 * A node of the script type graph: super and sub type links form the graph, root and leaf flags
 * mark its ends, and scripts are read either as declared here or together with those inherited
 * from super types.
 */
package com.dorlenex.mdw.core.eval.project;

import com.dorlenex.mdw.core.model.Metamodel;

import java.util.Collection;

/**
 * A type of a metamodel that holds scripts in a project, either a regular meta object or a
 * profile type of it.
 */
public interface Type {

	String getName();

	Metamodel getMetamodel();

	Class<?> getInstanceClass();

	boolean isProfileType();

	/**
	 * @return the profile name of a profile type, null for a regular type
	 */
	String getProfileName();

	boolean isRoot();

	boolean isLeaf();

	Collection<Type> getSuperTypes();

	Collection<Type> getSubTypes();

	/**
	 * @return the public scripts declared on this type
	 */
	Collection<Script> getScripts();

	/**
	 * @return the public scripts declared on this type or inherited from its super types
	 */
	Collection<Script> getAllScripts();

}
