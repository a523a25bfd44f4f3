/*
 * Binds a Java type from a fixed set of collection classes together with an optional element type,
 * so that member lookups on a collection can fall through to its elements. isCollection decides by
 * exact class name whether a Java type is treated this way. Property and method resolution first
 * try the collection class and then the component type, and reference recording covers both.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.Stack;
import java.util.TreeSet;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jdt.core.IType;

/**
 * Represents a collection type with an optional component type.
 */
class CollectionBinding extends JavaTypeBinding {

	/**
	 * Matched by exact fully qualified name, so a Java type whose name is not in this set, such as
	 * a subclass of ArrayList, is not treated as a collection.
	 */
	private static final Set COLLECTION_NAMES = new HashSet();
	
	static {
		COLLECTION_NAMES.add(Collection.class.getName());
		COLLECTION_NAMES.add(List.class.getName());
		COLLECTION_NAMES.add(ArrayList.class.getName());
		COLLECTION_NAMES.add(LinkedList.class.getName());
		COLLECTION_NAMES.add(Vector.class.getName());
		COLLECTION_NAMES.add(Stack.class.getName());
		COLLECTION_NAMES.add(Set.class.getName());
		COLLECTION_NAMES.add(SortedSet.class.getName());
		COLLECTION_NAMES.add(HashSet.class.getName());
		COLLECTION_NAMES.add(LinkedHashSet.class.getName());
		COLLECTION_NAMES.add(TreeSet.class.getName());
		COLLECTION_NAMES.add(EList.class.getName());
	}
	
	/**
	 * Returns whether the given Java type is one of the known collection types.
	 */
	static boolean isCollection(IType type) {
		return COLLECTION_NAMES.contains(type.getFullyQualifiedName());
	}
	
	/**
	 * Null when the element type is unknown; each use below checks for null.
	 */
	private final AbstractTypeBinding componentType;

	CollectionBinding(IType itype, AbstractTypeBinding componentTypeBinding) {
		super(itype);
		this.componentType = componentTypeBinding;
	}

	@Override
	public boolean isCollection() {
		return true;
	}

	@Override
	public TypeBinding getComponentType() {
		return componentType;
	}

	@Override
	/*package*/ TypeMemberBindingStatus resolveProperty(BindingResolver env, String name, LookupType lookupType) {
		// A successful field lookup on the collection class wins; otherwise the name is tried on
		// the component type, so a property of the element type resolves through the collection.
		TypeMemberBindingStatus collectionStatus = null;
		TypeMemberBindingStatus componentStatus = null;
		// 1st, look on java class
		if (lookupType.isField()) {
			collectionStatus = resolveField(env, getJavaType(), name, lookupType);
			if (collectionStatus != null && collectionStatus.isOK()) {
				return collectionStatus;
			}
		}
		// 2nd, look inside element if any
		if (componentType != null) {
			componentStatus = componentType.resolveProperty(env, name, lookupType);
			if (componentStatus != null && componentStatus.isOK()) {
				return componentStatus;
			}
		}
		// report the unresolved member on the Java type if looked up there, on the component type otherwise
		if (componentType == null) {
			// With no component type, the result carries no member, and any failed status from the
			// collection class lookup is dropped.
			return new TypeMemberBindingStatus((TypeMemberBinding) null);
		} else {
			// collectionStatus is non-null only when a field lookup was made, so its problem takes
			// precedence over the component's.
			return (collectionStatus != null ? collectionStatus : componentStatus);
		}
	}

	@Override
	/*package*/ TypeMemberBindingStatus resolveMethod(BindingResolver env, String name, int parameterCount, LookupType lookupType) {
		// Unlike properties, any non-null status from the collection class is returned, even a
		// failed one; the component type is tried only when that lookup yields null or the lookup
		// type excludes methods.
		if (lookupType.isMethod()) {
			TypeMemberBindingStatus status = resolveMethod(env, getJavaType(), name, parameterCount, lookupType);
			if (status != null) {
				return status;
			}
		}
		if (componentType != null) {
			return componentType.resolveMethod(env, name, parameterCount, lookupType);
		}
		return new TypeMemberBindingStatus((TypeMemberBinding) null);
	}

	@Override
	void recordReference(BindingResolver resolver) {
		super.recordReference(resolver);
		if (componentType != null) {
			componentType.recordReference(resolver);
		}
	}

}
