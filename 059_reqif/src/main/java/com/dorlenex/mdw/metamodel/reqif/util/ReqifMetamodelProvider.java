/*
 * Builds the ReqIF metamodel through the inherited EMF provider logic, with one extra step that
 * checks out the requested metamodel ID before creation.
 */
package com.dorlenex.mdw.metamodel.reqif.util;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;

/**
 * MDW metamodel provider for ReqIF metamodel.
 */
public final class ReqifMetamodelProvider extends EMFMetamodelProvider {

    @Override
    public DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID)
            throws CoreException {
        // The checkout runs first, so the inherited creation below works with this ID only after
        // it has been checked out.
        checkoutMetamodel(metamodelID);
        return super.createMetamodel(configuration, metamodelID);
    }

}
