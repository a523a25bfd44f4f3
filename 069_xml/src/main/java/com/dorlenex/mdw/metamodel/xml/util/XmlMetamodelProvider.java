/*
 * Builds metamodels through the inherited EMF provider, adding a checkout step before each one is
 * created.
 */
package com.dorlenex.mdw.metamodel.xml.util;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;

public final class XmlMetamodelProvider extends EMFMetamodelProvider {

	@Override
	public DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID) throws CoreException {
		// Runs before the inherited creation, so a checkout with the same ID precedes every
		// metamodel this provider builds.
		checkoutMetamodel(metamodelID);
		return super.createMetamodel(configuration, metamodelID);
	}

}
