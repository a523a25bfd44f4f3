/*
 * Creates the Excel metamodel through the inherited EMF provider, but first calls
 * checkoutMetamodel with the same metamodel ID.
 */
package com.dorlenex.mdw.metamodel.excel.util;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;

/**
 * Checks out the metamodel before creating it.
 */
public final class ExcelMetamodelProvider extends EMFMetamodelProvider {

  @Override
  public DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID) throws CoreException {
    // Must run before the superclass call; if it throws, the exception propagates and no metamodel
    // is created.
    checkoutMetamodel(metamodelID);
    return super.createMetamodel(configuration, metamodelID);
  }

}
