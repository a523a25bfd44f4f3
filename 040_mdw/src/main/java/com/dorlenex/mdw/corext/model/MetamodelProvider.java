/*
 * A provider is configured with setProperty and then builds a metamodel or a metamodel extension,
 * models for that metamodel, and an optional profile provider.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.ProfileProvider;

/**
 * Creates a metamodel (or a metamodel extension), its models and its profile provider. Named by
 * the provider element of a metamodels.xml declaration, which also sets its properties.
 */
public interface MetamodelProvider {

	/**
	 * Properties are set before any create call, because the create methods read them.
	 */
	void setProperty(String name, Object value);

	DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID) throws CoreException;

	MetamodelExtension createMetamodelExtension(MetamodelConfiguration configuration, String id) throws CoreException;

	DefaultModel createModel(MetamodelConfiguration configuration, Metamodel metamodel) throws CoreException;

	/**
	 * Tells callers whether createProfileProvider is worth calling at all.
	 */
	boolean isProfileEnabled();

	ProfileProvider createProfileProvider(MetamodelConfiguration configuration, Metamodel metamodel) throws CoreException;
}
