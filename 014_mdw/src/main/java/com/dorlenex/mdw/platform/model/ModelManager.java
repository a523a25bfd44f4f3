package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.platform.model.AbstractModelPlugin;

import java.util.Collection;

/**
 * ModelManager is used to access {@link MetamodelReference}. This object can be used to register/unregister listeners
 * notified of model reference changes.
 * 
 * This object is a singleton pointing to the real manager.
 */
public interface ModelManager {
	
	/**
	 * Created once, when this interface is first initialized, by the plug-in's factory.
	 */
	static final ModelManager INSTANCE = AbstractModelPlugin.createModelManager();

	/**
	 * Registers a listener notified when a model reference is added or removed.
	 * 
	 * @param listener {@link ModelReferenceListener}
	 */
	void addModelReferenceListener(ModelReferenceListener listener);

	/**
	 * Unregisters a listener previously registered.
	 * 
	 * @param listener {@link ModelReferenceListener}
	 */
	void removeModelReferenceListener(ModelReferenceListener listener);

	/**
	 * Retrieves all {@link MetamodelReference} registered in the system. You still have to check the existence of each
	 * {@link MetamodelReference} ({@link Reference#exists()}).
	 * 
	 * @return a collection of {@link MetamodelReference}.
	 */
	Collection<MetamodelReference> getMetamodelReferences();

	/**
	 * Retrieves the {@link MetamodelReference} corresponding to a given {@link Metamodel}.
	 * 
	 * @param metamodel metamodel to search
	 * @return a {@link MetamodelReference}.
	 */
	MetamodelReference getMetamodelReference(Metamodel metamodel);

	/**
	 * Retrieves the {@link MetamodelReference} corresponding to a given ID.
	 * 
	 * @param id ID of the metamodel to search
	 * @return a {@link MetamodelReference}.
	 */
	MetamodelReference getMetamodelReference(String id);
}
