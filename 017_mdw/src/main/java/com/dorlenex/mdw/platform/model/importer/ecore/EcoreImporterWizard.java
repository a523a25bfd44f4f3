/*
 * Sets up the Ecore import wizard with two pages in order, a location page built with the flag
 * true and then the properties page, both using the wizard's importer.
 */
package com.dorlenex.mdw.platform.model.importer.ecore;

import com.dorlenex.mdw.platform.model.importer.ui.MetamodelImporterWizard;
import com.dorlenex.mdw.platform.model.importer.ui.MetamodelLocationPage;
import com.dorlenex.mdw.platform.model.importer.ui.MetamodelPropertiesPage;

public class EcoreImporterWizard extends MetamodelImporterWizard {

  @Override
  public void addPages() {
    addPage(new MetamodelLocationPage(getMetamodelImporter(), true));
    addPage(new MetamodelPropertiesPage(getMetamodelImporter()));
  }

}
