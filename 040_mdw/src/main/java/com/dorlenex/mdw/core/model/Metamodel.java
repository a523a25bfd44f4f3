/*
 * A metamodel as the rest of the workbench sees it: its identity and names, its EMF packages and
 * classifiers, the connectors that read and write its models, the extensions applied to it or
 * applicable, and profile support. Models come from it new, read through a named reader connector,
 * or wrapped around an existing EMF resource set.
 */
package com.dorlenex.mdw.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * A metamodel: its EMF packages, its connectors, and the models created from it.
 */
public interface Metamodel extends Comparable<Object> {

	String getUniqueID();

	String getExtendedID();

	String getName();

	String getVersion();

	String getPresentationName();

	MetamodelManager getManager();

	MetamodelConfiguration getConfiguration();

	EPackage getEPackage();

	Collection<EPackage> getEPackages();

	EClassifier getEClassifier(String name);

	EList<EClassifier> getEClassifiers();

	boolean isAssignableFrom(Metamodel other);

	Model createModel();

	/**
	 * The reader argument names a reader connector of the kind getModelReaderDescriptor describes;
	 * this overload passes no options.
	 */
	Model readModel(String reader, String uri) throws CoreException;

	Model readModel(String reader, String uri, Map<String, ?> options) throws CoreException;

	ResourceSetModel readResourceSet(String reader, String uri, Map<String, ?> options) throws CoreException;

	/**
	 * Wraps an EMF ResourceSet that is already loaded, so no reader name or URI is taken.
	 */
	ResourceSetModel createResourceSet(ResourceSet resourceSet);

	List<ConnectorDescriptor> getModelReaderDescriptors();

	/**
	 * Lookups by name declare CoreException, while the list getters do not.
	 */
	ConnectorDescriptor getModelReaderDescriptor(String reader) throws CoreException;

	List<ConnectorDescriptor> getModelWriterDescriptors();

	ConnectorDescriptor getModelWriterDescriptor(String writer) throws CoreException;

	List<ConnectorDescriptor> getResourceSetReaderDescriptors();

	ConnectorDescriptor getResourceSetReaderDescriptor(String reader) throws CoreException;

	Collection<MetamodelExtension> getAppliedMetamodelExtensions();

	Collection<MetamodelExtension> getApplicableMetamodelExtensions();

	boolean isProfileEnabled();

	ProfileProvider getProfileProvider();
}
