package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

import java.util.Collection;

/**
 * Reference the metamodel of a MDW plug-in. Interface used to reference the metamodel.
 * <p>
 * Instances can be retrieved using {@link ModelManager}.
 * <p>
 * MetamodelReference holds all model references for a given kind of model.
 */
public interface MetamodelReference extends Reference {

	/**
	 * Apply some metamodel extensions. MetamodelExtension describes extensions of a base metamodel at runtime.
	 * @param extensions {@link MetamodelExtension}
	 * @return a metamodel reference.
	 */
	MetamodelReference applyMetamodelExtensions(Collection<MetamodelExtension> extensions);

	/**
	 * Retrieves the current name of the metamodel.
	 */
	@Override
	String getPresentationName();

	/**
	 * Retrieves all model read references contained for this metamodel.
	 * 
	 * @return a list of {@link ModelReference}.
	 */
	Collection<ModelReference> getModelReadReferences();

	/**
	 * Retrieves all model write references contained for this metamodel.
	 * 
	 * @return a list of {@link ModelReference}.
	 */
	Collection<ModelReference> getModelWriteReferences();

	/**
	 * Retrieves all resource set references contained for this metamodel.
	 * 
	 * @return a list of {@link ResourceSetReference}.
	 */
	Collection<ResourceSetReference> getResourceSetReferences();

	/**
	 * Retrieves all model references contained in this metamodel.
	 * 
	 * @return a list of {@link BaseModelReference}.
	 */
	Collection<BaseModelReference> getAllReferences();

	/**
	 * Creates a new {@link ModelReference}.
	 * 
	 * @return {@link ModelReference}
	 */
	ModelReference createModelReference();

	/**
	 * Creates a new {@link ModelReference}.
	 * 
	 * @param configuration connector to use.
	 * @param filename model filename.
	 * @return {@link ModelReference}
	 */
	ModelReference createModelReference(ConnectorDescriptor configuration, String filename);

	/**
	 * Creates a new {@link ModelReference}.
	 * 
	 * @param uri URL for the model.
	 * @param readOnly is the model read-only or not.
	 * @param configurationName name of the {@link ConnectorDescriptor} to use.
	 * @return {@link ModelReference}
	 */
	ModelReference createModelReference(String uri, boolean readOnly, String configurationName);

	/**
	 * Creates a new {@link ResourceSetReference}.
	 * 
	 * @param configuration configuration to use.
	 * @param filename model filename.
	 * @return {@link ResourceSetReference}
	 */
	ResourceSetReference createResourceSetReference(ConnectorDescriptor configuration, String filename);

	/**
	 * Creates a new {@link ResourceSetReference}.
	 * 
	 * @param uri URL for the model.
	 * @param configurationName name of the configuration to use.
	 * @return {@link ResourceSetReference}
	 */
	ResourceSetReference createResourceSetReference(String uri, String configurationName);

}
