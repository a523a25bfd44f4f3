/*
 * A per-project hierarchy of types: it resolves types from a script container or from metamodel
 * and meta-object IDs, walks direct and transitive supertypes and subtypes, and collects a type's
 * script containers and scripts, optionally widened to supertypes or subtypes.
 */
package com.dorlenex.mdw.platform.rdt;

import com.dorlenex.mdw.core.model.Metamodel;

import java.util.Collection;

public interface TypeHierarchy {
	
	MDWProject getProject();
	
	boolean exists();
	
	boolean contains(Metamodel metamodel);
	
	Collection getTypes();
	
	Type getType(ScriptContainer container);
	
	Type getType(String metamodelID);
	
	Type getType(String metamodelID, String metaobjectID);
	
	boolean isRoot(Type type);
	
	Collection getSuperTypes(Type type);
	
	Collection getAllSuperTypes(Type type);
	
	boolean isAssignableFrom(Type superType, Type subType);

	boolean isLeaf(Type type);
	
	Collection getSubTypes(Type type);
	
	Collection getAllSubTypes(Type type);
	
	boolean isEmpty(Type type);

	Collection getScriptContainers(Type type, boolean includeSuperTypes);
	
	Collection getScripts(Type type, boolean includeSuperTypes);

	Collection getScripts(Type type, boolean includeSuperTypes,
			boolean includeSubTypes);

}
