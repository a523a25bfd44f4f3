/*
 * Metamodel with a lookup from an EClass, a Java class or a type name to its meta object.
 * applyMetamodelExtensions returns the metamodel to use once the extensions have been added.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.NoSuchTypeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * The internal face of a metamodel: its meta objects and the application of extensions.
 */
public interface InternalMetamodel extends Metamodel {

	/**
	 * Callers must keep and use the returned metamodel.
	 */
	InternalMetamodel applyMetamodelExtensions(Collection<MetamodelExtension> extensions);

	Collection<MetaObject> getMetaObjects();

	MetaObject getMetaObject(EClass eClass) throws NoSuchTypeException;

	MetaObject getMetaObject(Class<?> clazz) throws NoSuchTypeException;

	MetaObject getMetaObject(String name) throws NoSuchTypeException;
}
