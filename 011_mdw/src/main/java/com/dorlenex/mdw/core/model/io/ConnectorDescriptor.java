package com.dorlenex.mdw.core.model.io;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.core.util.PropertySet;

import java.util.List;
import java.util.Set;

/**
 * A metamodel connector.
 * <p>
 * Connectors are used to import/export files from external formats to the MetaDataWorkbench native format.
 */
public interface ConnectorDescriptor extends PropertySet {

  /**
   * The name of the property that controls whether concurrent loads are forced to use only one thread.
   * 
   * @see PropertySet
   */
  public final static String PROPERTY_SINGLE_THREAD = "mdw.singleThread";

  /**
   * The name of the property that controls the provider to use to generate diagrams.
   * 
   * @see PropertySet
   */
  public final static String PROPERTY_DIAGRAM_PROVIDER = "mdw.diagramProvider";

  /**
   * The name of the property that controls whether resource cleanup at the end of a writer execution must be disabled or not.
   * 
   * @see PropertySet
   */
  public final static String PROPERTY_DISCARD_WRITER_RESOURCE_CLEANUP = "mdw.discardWriterResourceCleanup";

  /**
   * Returns the metamodel that owns this connector.
   * 
   * @return the owning metamodel
   */
  public Metamodel getMetamodel();

  /**
   * Returns the metamodel configuration that owns this connector.
   * 
   * @return the owning metamodel configuration
   */
  public MetamodelConfiguration getConfiguration();

  /**
   * Returns the internal name of this connector.
   * 
   * @return the internal name of this connector
   */
  public String getName();

  /**
   * Returns the connector instance class name.
   * 
   * @return the connector instance class name
   */
  public String getClassName();

  /**
   * Returns the kind of connector.
   * 
   * @return the connector kind
   */
  public ConnectorKind getKind();

  /**
   * Returns a value that indicates if this connector provides read operation.
   * 
   * @return true if the connector implements a read operation, false otherwise
   */
  public boolean isReader();

  /**
   * Returns a value that indicates if the implemented read operation is a part of the ResourceSet.
   * 
   * @return true if the implemented read operation is a part of the ResourceSet, false otherwise
   */
  public boolean isResourceSetReader();

  /**
   * Returns a value that indicates if this connector provides write operation.
   * 
   * @return true if the connector implements a write operation, false otherwise
   */
  public boolean isWriter();

  /**
   * Returns the file extensions supported for file input and output.
   * 
   * @return list of file extension descriptors
   */
  public List<FileExtensionDescriptor> getFileExtensions();

  /**
   * Returns the file extension descriptor to use by default when a selection of such is required (for example, export type
   * selection). This can be null.
   * 
   * @return the descriptor of default file extension (null if undefined)
   */
  public FileExtensionDescriptor getDefaultFileExtension();

  /**
   * Redeclared from PropertySet. The names include the PROPERTY_ constants of this interface, such
   * as mdw.singleThread and mdw.diagramProvider.
   */
  @Override
  Set<String> getPropertyNames();

  /**
   * Looks up one named property, for example PROPERTY_SINGLE_THREAD. What it returns for a name
   * that was never set is up to the implementation.
   */
  @Override
  Object getProperty(String name);

  /**
   * Sets a named property on this connector, for example PROPERTY_DISCARD_WRITER_RESOURCE_CLEANUP,
   * so that later reads of that name through getProperty see the new value.
   */
  @Override
  void setProperty(String name, Object value);
}
