/*
 * Extends the EMF metamodel provider so that each metamodel creation first checks out the
 * requested metamodel and then hands off to the inherited creation.
 */
package com.dorlenex.mdw.metamodel.integrity.util;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;

public class IntegrityMetamodelProvider extends EMFMetamodelProvider {
	
	/**
	 * Checks out the metamodel before delegating to the default creation.
	 */
	@Override
	public DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID) throws CoreException {
		// Checkout runs first with the same metamodelID, so the inherited creation starts only
		// after it returns.
		checkoutMetamodel(metamodelID);
		return super.createMetamodel(configuration, metamodelID);
	}

}
