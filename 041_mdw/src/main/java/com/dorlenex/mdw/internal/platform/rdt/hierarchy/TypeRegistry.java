/*
 * Contract for a store of types and their super- and subtype links. It answers root, leaf,
 * assignability and cycle questions, looks types up by ID, and its collect methods append to a
 * collection the caller supplies.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.platform.rdt.Type;

import java.util.Collection;

abstract class TypeRegistry {

	abstract void clear();

	abstract boolean isRoot(Type type);

	abstract void collectTypes(Collection result);

	abstract void collectSuperTypes(Type type, Collection result);

	abstract boolean isLeaf(Type type);

	abstract void collectSubTypes(Type type, Collection result);

	abstract boolean isAssignableFrom(Type superType, Type subType);

	abstract boolean isCycleHierarchy(Type type);
	
	abstract boolean contains(String ID);
}
