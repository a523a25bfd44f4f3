/*
 * Describes one declared reader or writer. Its name and configuration are fixed at creation. The
 * class name, kind, type, properties and file extensions are filled in by the builder in the same
 * package. The metamodel is set only when the metamodel registers the descriptor. The reader and
 * writer tests derive from the declaring element's type, and the list of file extensions is frozen
 * once that element ends.
 */
package com.dorlenex.mdw.internal.core.model.io;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ConnectorKind;
import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.core.util.DefaultPropertySet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Connector descriptor filled by {@link ConnectorDescriptorBuilder} from a connector element, and
 * bound to its metamodel when the metamodel registers it.
 */
public class ConnectorDescriptorImpl extends DefaultPropertySet implements ConnectorDescriptor {

	private final MetamodelConfiguration configuration;
	private final String name;
	/**
	 * Null until setMetamodel is called.
	 */
	private Metamodel metamodel;
	private String className;
	private ConnectorKind kind;
	/**
	 * Null until the builder sets it; while it is null, isReader, isResourceSetReader and isWriter
	 * all return false.
	 */
	private ConnectorDescriptorType type;
	/**
	 * Not final because freezeFileExtensions replaces it with a read-only view.
	 */
	private List<FileExtensionDescriptor> fileExtensions = new ArrayList<FileExtensionDescriptor>();

	ConnectorDescriptorImpl(MetamodelConfiguration configuration, String name) {
		this.configuration = configuration;
		this.name = name;
	}

	@Override
	public Metamodel getMetamodel() {
		return metamodel;
	}

	/**
	 * Binds this descriptor to the metamodel that registers it.
	 * 
	 * @param metamodel the owning metamodel
	 */
	public void setMetamodel(Metamodel metamodel) {
		this.metamodel = metamodel;
	}

	@Override
	public MetamodelConfiguration getConfiguration() {
		return configuration;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getClassName() {
		return className;
	}

	void setClassName(String className) {
		this.className = className;
	}

	@Override
	public ConnectorKind getKind() {
		return kind;
	}

	void setKind(ConnectorKind kind) {
		this.kind = kind;
	}

	/**
	 * Returns the element the connector was declared by.
	 * 
	 * @return the connector type
	 */
	public ConnectorDescriptorType getType() {
		return type;
	}

	void setType(ConnectorDescriptorType type) {
		this.type = type;
	}

	/**
	 * Both model readers and resource set readers read.
	 */
	@Override
	public boolean isReader() {
		// Example: a RESOURCE_SET_READER is both a reader and a resource set reader, while a
		// MODEL_WRITER is only a writer.
		return type == ConnectorDescriptorType.MODEL_READER || type == ConnectorDescriptorType.RESOURCE_SET_READER;
	}

	@Override
	public boolean isResourceSetReader() {
		return type == ConnectorDescriptorType.RESOURCE_SET_READER;
	}

	@Override
	public boolean isWriter() {
		return type == ConnectorDescriptorType.MODEL_WRITER;
	}

	@Override
	public List<FileExtensionDescriptor> getFileExtensions() {
		// Before freezing this is the live list the builder adds to; afterwards it is a read-only
		// view.
		return fileExtensions;
	}

	void addFileExtension(FileExtensionDescriptor descriptor) {
		fileExtensions.add(descriptor);
	}

	/**
	 * Makes the list of file extensions read-only once the connector element is complete.
	 */
	void freezeFileExtensions() {
		fileExtensions = Collections.unmodifiableList(fileExtensions);
	}

	/**
	 * The first extension declared as default, or null if none is.
	 */
	@Override
	public FileExtensionDescriptor getDefaultFileExtension() {
		// Declaration order decides: extensions xmi, uml (default) and xml (default) give uml.
		for (FileExtensionDescriptor descriptor : fileExtensions) {
			if (descriptor.isDefault()) {
				return descriptor;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		// String concatenation and printing therefore show the connector name alone.
		return name;
	}
}
