/*
 * Provides the Doors metamodel through the EMF provider base. createMetamodel first calls
 * checkoutMetamodel with the given ID, then returns the superclass's result for the same
 * configuration and ID.
 */
package com.dorlenex.mdw.metamodel.doors.util;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;

public final class DoorsMetamodelProvider extends EMFMetamodelProvider {

	@Override
	public DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID) throws CoreException {
		checkoutMetamodel(metamodelID);
		return super.createMetamodel(configuration, metamodelID);
	}

}
