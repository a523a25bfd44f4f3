/*
 * Supplies no metamodel content: property settings are ignored, the metamodel, extension and
 * profile provider factories return null, profiles are reported disabled, and model creation
 * always fails.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.DefaultModel;
import com.dorlenex.mdw.corext.model.MetamodelProvider;

class RootMetamodelProvider implements MetamodelProvider {

	@Override
	public void setProperty(String name, Object value) {
	}

	@Override
	public MetamodelExtension createMetamodelExtension(MetamodelConfiguration configuration, String id) throws CoreException {
		return null;
	}

	/**
	 * Returns null for every configuration and ID.
	 */
	@Override
	public DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID) throws CoreException {
		return null;
	}

	@Override
	public DefaultModel createModel(MetamodelConfiguration configuration, Metamodel metamodel) throws CoreException {
		// Fails for any metamodel and puts its presentation name in the message; metamodel must be
		// non-null, or building the message throws NullPointerException.
		throw new CoreException("Model creation is not supported for " + metamodel.getPresentationName());
	}

	@Override
	public boolean isProfileEnabled() {
		return false;
	}

	@Override
	public ProfileProvider createProfileProvider(MetamodelConfiguration configuration, Metamodel metamodel) throws CoreException {
		return null;
	}
}
