/*
 * Metamodel manager that can resolve a meta object from an EClass, a Java class or a class name
 * across all its metamodels. It also exposes the root metamodel.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.core.model.NoSuchTypeException;

import org.eclipse.emf.ecore.EClass;

/**
 * The internal face of the metamodel manager: meta object lookups across every metamodel.
 */
public interface InternalMetamodelManager extends MetamodelManager {

	/**
	 * The type name every model object is an instance of.
	 */
	String MDWOBJECT_TYPE_NAME = MDWObject.class.getSimpleName();

	InternalMetamodel getRootMetamodel();

	MetaObject getMetaObject(EClass eClass) throws NoSuchTypeException;

	MetaObject getMetaObject(Class<?> type) throws NoSuchTypeException;

	MetaObject getMetaObject(String className) throws NoSuchTypeException;
}
