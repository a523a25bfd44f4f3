/*
 * Creates metamodels via the inherited EMF provider after first running checkoutMetamodel on the
 * requested ID.
 */
package com.dorlenex.mdw.metamodel.sa.util;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;

public final class SAMetamodelProvider extends EMFMetamodelProvider {

    @Override
    public DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID) throws CoreException {
        // An exception from the checkout skips the superclass call, so no metamodel is created.
        checkoutMetamodel(metamodelID);
        return super.createMetamodel(configuration, metamodelID);
    }

}
