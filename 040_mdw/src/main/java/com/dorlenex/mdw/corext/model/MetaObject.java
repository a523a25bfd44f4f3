/*
 * Meta object that links an EClass, its Java instance class, its direct and transitive super and
 * sub types, and whether it is abstract.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.model.ExtendedClass;
import com.dorlenex.mdw.core.model.Metamodel;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * A type of a metamodel: its EClass, its place in the type hierarchy and its features.
 */
public interface MetaObject extends ExtendedClass {

	Metamodel getMetamodel();

	EClass getEClass();

	String getName();

	Class<?> getInstanceClass();

	boolean isAbstract();

	Collection<MetaObject> getSuperTypes();

	Collection<MetaObject> getAllSuperTypes();

	Collection<MetaObject> getSubTypes();

	Collection<MetaObject> getAllSubTypes();

	/**
	 * Compares this type with a possible subtype, in the same direction as Class.isAssignableFrom.
	 */
	boolean isAssignableFrom(MetaObject child);
}
