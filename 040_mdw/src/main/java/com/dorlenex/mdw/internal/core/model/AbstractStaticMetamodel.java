/*
 * A statically defined metamodel is filled in through package-level setters for identity, names,
 * manager, provider and configuration. Connector descriptors are sorted by type into reader,
 * resource-set reader and writer lists. Descriptors are looked up by exact name. Connectors are
 * instantiated reflectively after a license check, while models and the profile provider are built
 * by the MetamodelProvider. Such a metamodel never has applied extensions; applicable extensions,
 * the workbench and the script invoker all come through the manager, so setManager must be called
 * before these are used.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.model.io.ResourceSetReader;
import com.dorlenex.mdw.corext.model.DefaultModel;
import com.dorlenex.mdw.corext.model.MetamodelProvider;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.eval.project.ScriptInvoker;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.resource.ResourceSet;

public abstract class AbstractStaticMetamodel extends AbstractMetamodel {

	private MetamodelManagerImpl manager;
	private MetamodelProvider provider;
	private MetamodelConfiguration configuration;

	private String uniqueID;
	private String name;
	private String version;
	private String presentationName;

	private ProfileProvider profileProvider;
	/**
	 * Each list is created lazily by addConnectorDescriptor; null means no descriptor of that kind
	 * was registered, and the getters then return an empty list.
	 */
	private List<ConnectorDescriptor> readerDescriptors;
	private List<ConnectorDescriptor> writerDescriptors;
	private List<ConnectorDescriptor> resourceSetDescriptors;

	protected AbstractStaticMetamodel() {
	}

	/**
	 * Compares unique IDs only, so any metamodel reporting the same ID, extended or not, is
	 * accepted.
	 */
	@Override
	public boolean isAssignableFrom(Metamodel other) {
		return getUniqueID().equals(other.getUniqueID());
	}

	@Override
	public final Collection<MetamodelExtension> getAppliedMetamodelExtensions() {
		return Collections.emptyList();
	}
	
	@Override
	public Collection<MetamodelExtension> getApplicableMetamodelExtensions() {
		return manager.getApplicableMetamodelExtensions(this);
	}

	@Override
	MDWorkbenchImpl getWorkbench() {
		return this.manager.getInternalWorkbench();
	}

	@Override
	public final String getUniqueID() {
		return uniqueID;
	}

	void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	@Override
	public final String getName() {
		return name;
	}

	void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns an empty string instead of null when no version was set.
	 */
	@Override
	public final String getVersion() {
		if (version != null) {
			return version;
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	void setVersion(String version) {
		this.version = version;
	}

	@Override
	public final String getPresentationName() {
		return presentationName;
	}

	void setPresentationName(String presentationName) {
		this.presentationName = presentationName;
	}

	@Override
	public final MetamodelManager getManager() {
		return manager;
	}

	void setManager(MetamodelManagerImpl manager) {
		this.manager = manager;
	}

	@Override
	ScriptInvoker getScriptInvoker() {
		return manager.getScriptInvoker();
	}

	private MetamodelProvider getProvider() {
		return provider;
	}

	void setProvider(MetamodelProvider provider) {
		this.provider = provider;
	}

	@Override
	public final MetamodelConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * Records the runtime class of the EPackage as the loaded class, so getEPackage must already
	 * work when this is called.
	 */
	void setConfiguration(AbstractMetamodelConfiguration configuration) {
		this.configuration = configuration;
		configuration.setLoadedClass(getEPackage().getClass());
	}

	/**
	 * The provider builds the model from the configuration, and the model is then bound to this
	 * metamodel. Since createModel declares no checked exception, a CoreException is rethrown
	 * wrapped in a RuntimeException.
	 */
	@Override
	public final Model createModel() {
		try {
			DefaultModel result = getProvider().createModel(getConfiguration(), this);
			result.setMetamodel(this);
			return result;
		} catch (CoreException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a fresh model; if the read fails, the exception propagates and that model
	 * is not returned.
	 */
	@Override
	public final Model readModel(String reader, String uri) throws CoreException {
		Model result = createModel();
		result.read(reader, uri);
		return result;
	}

	@Override
	public Model readModel(String reader, String uri, Map<String, ?> options) throws CoreException {
		Model result = createModel();
		result.read(reader, uri, options);
		return result;
	}

	/**
	 * A linear scan with case-sensitive equals returns the first match, so a later descriptor with
	 * a duplicate name is never found. A null list or a missing name gives a CoreException naming
	 * the metamodel.
	 */
	private ConnectorDescriptor getConnectorDescriptor(List<ConnectorDescriptor> readers, String reader) throws CoreException {
		if (readers != null) {
			for (ConnectorDescriptor descriptor : readers) {
				if (descriptor.getName().equals(reader)) {
					return descriptor;
				}
			}
		}
		throw new CoreException("\"" + reader + "\" does not exist for the metamodel " + getPresentationName()); //$NON-NLS-1$
	}

	@Override
	public final List<ConnectorDescriptor> getModelReaderDescriptors() {
		if (readerDescriptors != null) {
			// An unmodifiable view, not a copy: descriptors added later show up in a list already
			// handed out.
			return Collections.unmodifiableList(readerDescriptors);
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public final ConnectorDescriptor getModelReaderDescriptor(String reader) throws CoreException {
		return getConnectorDescriptor(readerDescriptors, reader);
	}

	/**
	 * The license check by metamodel ID runs before any class loading, so a refused connector is
	 * never instantiated. The class is loaded through the descriptor's configuration and built
	 * with its no-argument constructor.
	 */
	private Object createConnector(ConnectorDescriptor descriptor) throws CoreException {
		manager.getInternalWorkbench().getLicenseManager().checkConnector(uniqueID, descriptor);
		try {
			return descriptor.getConfiguration().loadClass(descriptor.getClassName()).newInstance();
		} catch (IllegalAccessException e) {
			throw new CoreException(descriptor.getClassName() + " must have a zero-args public constructor", e);
		} catch (InstantiationException e) {
			throw new CoreException(descriptor.getClassName() + " must be a concrete class and have a zero-args public constructor", e);
		} catch (ClassNotFoundException e) {
			throw new CoreException("Unable to load connector " + descriptor.getName() + ", class " + descriptor.getClassName() + " not found", e);
		}
	}

	@Override
	ModelReader createModelReader(ConnectorDescriptor descriptor) throws CoreException {
		try {
			// The result is returned as Object; each caller casts it and maps a ClassCastException
			// to a CoreException naming the interface it expected.
			return (ModelReader)createConnector(descriptor);
		} catch (ClassCastException e) {
			throw new CoreException(descriptor.getClassName() + " must implement " + ModelReader.class.getName(), e);
		}
	}

	@Override
	public List<ConnectorDescriptor> getResourceSetReaderDescriptors() {
		if (resourceSetDescriptors != null) {
			return Collections.unmodifiableList(resourceSetDescriptors);
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * A new ResourceSetModelImpl is built and read on each call; no instance is shared or cached.
	 */
	@Override
	public ResourceSetModel readResourceSet(String reader, String uri, Map<String, ?> options) throws CoreException {
		ResourceSetModel result = new ResourceSetModelImpl(this);
		result.read(reader, uri, options);
		return result;
	}

	/**
	 * Wraps an existing ResourceSet without invoking any reader connector.
	 */
	@Override
	public ResourceSetModel createResourceSet(ResourceSet resourceSet) {
		ResourceSetModelImpl result = new ResourceSetModelImpl(this);
		result.setResourceSet(resourceSet);
		return result;
	}

	@Override
	public ConnectorDescriptor getResourceSetReaderDescriptor(String reader) throws CoreException {
		return getConnectorDescriptor(resourceSetDescriptors, reader);
	}

	@Override
	ResourceSetReader createResourceSetReader(ConnectorDescriptor descriptor) throws CoreException {
		try {
			return (ResourceSetReader)createConnector(descriptor);
		} catch (ClassCastException e) {
			throw new CoreException(descriptor.getClassName() + " must implement " + ResourceSetReader.class.getName(), e);
		}
	}

	@Override
	public final List<ConnectorDescriptor> getModelWriterDescriptors() {
		if (writerDescriptors != null) {
			return Collections.unmodifiableList(writerDescriptors);
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public final ConnectorDescriptor getModelWriterDescriptor(String writer) throws CoreException {
		return getConnectorDescriptor(writerDescriptors, writer);
	}

	@Override
	ModelWriter createModelWriter(ConnectorDescriptor descriptor) throws CoreException {
		try {
			return (ModelWriter)createConnector(descriptor);
		} catch (ClassCastException e) {
			throw new CoreException(descriptor.getClassName() + " must implement " + ModelWriter.class.getName(), e);
		}
	}

	/**
	 * Any type other than MODEL_READER or RESOURCE_SET_READER lands in the writer list; duplicates
	 * are appended, and the descriptor is linked back to this metamodel.
	 */
	void addConnectorDescriptor(ConnectorDescriptorImpl descriptor) {
		if (descriptor.getType() == ConnectorDescriptorType.MODEL_READER) {
			if (readerDescriptors == null) {
				readerDescriptors = new ArrayList<ConnectorDescriptor>();
			}
			readerDescriptors.add(descriptor);
		} else if (descriptor.getType() == ConnectorDescriptorType.RESOURCE_SET_READER) {
			if (resourceSetDescriptors == null) {
				resourceSetDescriptors = new ArrayList<ConnectorDescriptor>();
			}
			resourceSetDescriptors.add(descriptor);
		} else {
			if (writerDescriptors == null) {
				writerDescriptors = new ArrayList<ConnectorDescriptor>();
			}
			writerDescriptors.add(descriptor);
		}
		descriptor.setMetamodel(this);
	}

	/**
	 * True once a profile provider has been created; otherwise the MetamodelProvider is asked
	 * again on every call.
	 */
	@Override
	final public boolean isProfileEnabled() {
		if (profileProvider != null) {
			return true;
		} else {
			if (getProvider().isProfileEnabled()) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Created on first request only if the MetamodelProvider enables profiles; otherwise null is
	 * returned and creation is retried on the next call. A CoreException is wrapped in a
	 * RuntimeException.
	 */
	@Override
	public final ProfileProvider getProfileProvider() {
		if (profileProvider == null) {
			try {
				if (getProvider().isProfileEnabled()) {
					profileProvider = getProvider().createProfileProvider(getConfiguration(), this);
				}
			} catch (CoreException e) {
				throw new RuntimeException(e);
			}
		}
		return profileProvider;
	}

}
