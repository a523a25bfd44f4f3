/*
 * Contract for a model that keeps what a reader loaded in an EMF resource set. A single read call
 * takes the reader name, URI and options, after which the resource set, the reader and the URI are
 * reported. Unlike Model it offers no write or edit operations. Its instance queries mirror those
 * of Model but return plain EObjects, by type name or EClass, with or without subtypes, and
 * optionally filtered by profile name.
 */
package com.dorlenex.mdw.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * A model held in an EMF resource set, read through a resource set reader.
 */
public interface ResourceSetModel {

	Metamodel getMetamodel();

	ConnectorDescriptor getReader();

	String getReadURI();

	ResourceSet getResourceSet();

	void read(String reader, String uri, Map<String, ?> options) throws CoreException;

	<T extends EObject> MDWList<T> getInstances();

	<T extends EObject> MDWList<T> getInstances(String typeName);

	<T extends EObject> MDWList<T> getInstances(String typeName, boolean considerSubTypes);

	<T extends EObject> MDWList<T> getInstances(EClass type);

	<T extends EObject> MDWList<T> getInstances(EClass type, boolean considerSubTypes);

	<T extends EObject> MDWList<T> getProfiledInstances(String typeName, String profileName);

	<T extends EObject> MDWList<T> getProfiledInstances(String typeName, String profileName, boolean considerSubTypes);

	<T extends EObject> MDWList<T> getProfiledInstances(EClass type, String profileName);

	<T extends EObject> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean considerSubTypes);
}
