package com.dorlenex.mdw.internal.platform.model.importer.ui;

import com.dorlenex.mdw.platform.model.importer.ui.MetamodelImporterWizard;
import com.dorlenex.mdw.platform.model.importer.ui.MetamodelLocationPage;
import com.dorlenex.mdw.platform.model.importer.ui.MetamodelPropertiesPage;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.converter.ModelConverter;

/**
 * Wizard for ePackageReader imports, showing a location page then a properties page.
 */
class EPackageReaderImporterWizard extends MetamodelImporterWizard {

  public EPackageReaderImporterWizard(IConfigurationElement element) {
    setInitializationData(element, null, null);
  }
  
  /**
   * The converter is bound to the contribution element, from which its reader class is later
   * instantiated.
   */
  @Override
  protected ModelConverter createModelConverter() {
    return new EPackageReaderMetamodelImporter(configurationElement);
  }

  @Override
  public void addPages() {
    // Both pages receive the same importer from getMetamodelImporter, so the properties page works
    // on what the location page set.
    addPage(new MetamodelLocationPage(getMetamodelImporter()));
    addPage(new MetamodelPropertiesPage(getMetamodelImporter()));
  }

}
