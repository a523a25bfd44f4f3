/*
 * Loads every selected Ecore file into one resource set and resolves cross-references, which also
 * loads the models they point to. It then adds the root EPackages of every resource in the set to
 * the importer's package list. Afterwards it empties the selected resources and every non-platform
 * resource, keeping the contents only of referenced platform resources. When it completes it
 * reports an OK diagnostic.
 */
package com.dorlenex.mdw.platform.model.importer.ecore;

import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;
import com.dorlenex.mdw.platform.model.importer.FileMetamodelImporter;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EcoreImporter extends FileMetamodelImporter {
  
  @Override
  protected Diagnostic doComputeEPackages(Monitor progressMonitor) throws Exception {
    progressMonitor.subTask(Messages.EcoreImporter_taskName);
    
    List<URI> modelLocations = getModelLocationURIs();
    ResourceSet ecoreResourceSet = createResourceSet();
    for (URI ecoreModelLocation : modelLocations) {
      // Loading on demand, so each file is read here, before references are resolved.
      ecoreResourceSet.getResource(ecoreModelLocation, true);
    }
    // Resolving pulls referenced resources into the set, so the loop below also collects their
    // packages.
    EcoreUtil.resolveAll(ecoreResourceSet);
    
    for (Resource resource : ecoreResourceSet.getResources()) {
      // Only root objects of type EPackage are taken, and nested subpackages stay inside their
      // parents.
      Collection<EPackage> ePackages = EcoreUtil.getObjectsByType(resource.getContents(), EcorePackage.eINSTANCE.getEPackage());
      getEPackages().addAll(ePackages);
      // The packages have already been added to getEPackages(), so clearing detaches them from the
      // resource without dropping them from the list.
      if (mustClearResource(resource, modelLocations)) {
        resource.getContents().clear();
      }
    }

    return Diagnostic.OK_INSTANCE;
  }
  
  /**
   * Examples: a selected platform URI is cleared, a referenced file URI is cleared, and a
   * referenced platform URI that is not among the locations is kept.
   */
  private boolean mustClearResource(Resource resource, List<URI> modelLocations) {
    // a referenced platform resource that is not one of the selected locations keeps its instances,
    // every other resource is cleared
    
    if (!modelLocations.contains(resource.getURI()) && "platform".equals(resource.getURI().scheme())) { //$NON-NLS-1$
      return false;
    }
    
    return true;   
  }

}
