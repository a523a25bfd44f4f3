/*
 * Contract for a model: it is filled by read calls that name a reader connector and a URI, saved
 * by write calls that name a writer connector, and edited by creating, adding and removing
 * objects. The reader, the writer and their URIs are reported through getters after those calls.
 * Instances are queried by type name or EClass, with or without subtypes, and can be filtered by a
 * profile name. Diagrams of single objects and the metamodel extensions applied to the model are
 * also reached through it.
 */
package com.dorlenex.mdw.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.model.diagram.DiagramOptions;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

/**
 * A model: the instances of a metamodel, read and written through connectors.
 */
public interface Model {

	Metamodel getMetamodel();

	ConnectorDescriptor getReader();

	String getReadURI();

	ConnectorDescriptor getWriter();

	String getWriteURI();

	/**
	 * The three read overloads all take the reader name and URI; they differ only in also passing
	 * an option map or a progress monitor.
	 */
	void read(String reader, String uri) throws CoreException;

	void read(String reader, String uri, Map<String, ?> options) throws CoreException;

	void read(String reader, String uri, ProgressMonitor progressMonitor) throws CoreException;

	/**
	 * The write overloads mirror the read ones, with an option map or a progress monitor as the
	 * optional extra argument.
	 */
	void write(String writer, String uri) throws CoreException;

	void write(String writer, String uri, Map<String, ?> options) throws CoreException;

	void write(String writer, String uri, ProgressMonitor progressMonitor) throws CoreException;

	<T extends MDWObject> T create(String typeName);

	<T extends MDWObject> T create(EClass type);

	void add(MDWObject object);

	void remove(MDWObject object);

	void clear();

	<T extends MDWObject> MDWList<T> getInstances();

	<T extends MDWObject> MDWList<T> getInstances(String typeName);

	<T extends MDWObject> MDWList<T> getInstances(String typeName, boolean considerSubTypes);

	<T extends MDWObject> MDWList<T> getInstances(EClass type);

	<T extends MDWObject> MDWList<T> getInstances(EClass type, boolean considerSubTypes);

	<T extends MDWObject> MDWList<T> getProfiledInstances(String typeName, String profileName);

	<T extends MDWObject> MDWList<T> getProfiledInstances(String typeName, String profileName, boolean considerSubTypes);

	<T extends MDWObject> MDWList<T> getProfiledInstances(EClass type, String profileName);

	<T extends MDWObject> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean considerSubTypes);

	DiagramImage getDiagram(MDWObject concept, DiagramOptions options) throws CoreException;

	Collection<MetamodelExtension> getAppliedMetamodelExtensions();

	Collection<MetamodelExtension> getApplicableMetamodelExtensions();

	void applyMetamodelExtensions(Collection<MetamodelExtension> extensions);
}
