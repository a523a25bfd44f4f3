/*
 * Importer descriptor built from an ePackageReader contribution, whose wizard reuses the same
 * configuration element.
 */
package com.dorlenex.mdw.internal.platform.model.importer.ui;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.importer.ui.contribution.IModelImporterWizard;
import org.eclipse.emf.importer.ui.contribution.ModelImporterManager;

class EPackageReaderDescriptor extends ModelImporterManager.ModelImporterDescriptorImpl {

  /**
   * The element is stored in the inherited field so createWizard can pass it on.
   */
  public EPackageReaderDescriptor(IConfigurationElement configurationElement) {
    this.configurationElement = configurationElement;
  }
  
  @Override
  public IModelImporterWizard createWizard() {
    return new EPackageReaderImporterWizard(configurationElement);
  }
}
