/*
 * Collects an extension's id, name and base metamodel id through enterExtension, then builds a
 * MetamodelExtensionImpl from them on the first getExtension call, using the provider returned by
 * getMetamodelProvider. When that provider is an AbstractMetamodelProvider, it is handed the
 * manager only while the build runs and is cleared afterwards.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;

import org.eclipse.emf.ecore.EPackage;

/**
 * Builds a model of a metamodel extension
 */
class MetamodelExtensionBuilder extends ContentBuilder {

  private MetamodelExtensionImpl extension;
  private String id;
  private String name;
  private String metamodelId;

  MetamodelExtensionBuilder(MetamodelManagerImpl manager, AbstractMetamodelConfiguration configuration) {
    super(manager, configuration);
  }

  void enterExtension(String uniqueID, String name, String metamodelId) {
    this.id = uniqueID;
    this.name = name;
    this.metamodelId = metamodelId;
  }

  /**
   * The built extension is cached, so later calls return the same instance without building again.
   * If the build throws, for example because getMetamodel rejects an unknown base id, the field
   * stays null and the next call tries again.
   */
  MetamodelExtension getExtension() throws CoreException {

    if (extension == null) {
      // extension not yet built, build it now

      if (getMetamodelProvider() == null) {
        throw new CoreException("Missing element 'provider'"); //$NON-NLS-1$
      }

      try {

        // get the base metamodel
        Metamodel baseMetamodel = getManager().getMetamodel(metamodelId);

        if (getMetamodelProvider() instanceof AbstractMetamodelProvider) {
          ((AbstractMetamodelProvider) getMetamodelProvider()).setManager(getManager());
        }

        // build the extension EPackage
        if (getMetamodelProvider() instanceof AbstractMetamodelProvider) {
          // The EPackage's namespace URI is registered under the extension id before
          // createMetamodelExtension runs, so the provider can look it up from the manager.
          EPackage ePackage = ((AbstractMetamodelProvider) getMetamodelProvider()).createEPackage(getConfiguration(), id);
          getManager().addMetamodelExtensionId(id, ePackage.getNsURI());
        }

        // load the metamodel extension (based on extension EPackage)
        extension = (MetamodelExtensionImpl) getMetamodelProvider().createMetamodelExtension(getConfiguration(), id);
        extension.setId(id);
        extension.setName(name);
        extension.setConfiguration(getConfiguration());
        extension.setBaseMetamodel(baseMetamodel);
      } finally {
        // Runs on failure too, so the provider never keeps a manager reference after a build that
        // threw.
        if (getMetamodelProvider() instanceof AbstractMetamodelProvider) {
          ((AbstractMetamodelProvider) getMetamodelProvider()).setManager(null);
        }
      }

    }

    return extension;
  }
}
