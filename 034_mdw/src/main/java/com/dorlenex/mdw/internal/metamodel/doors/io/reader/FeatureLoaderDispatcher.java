/*
 * Routes each feature-load request to one of five loaders, chosen by the metamodel classifier id
 * of the object's class. Every loader is built once in the constructor from the same resource and
 * reused for every call, and folders and projects share one loader.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import org.eclipse.emf.ecore.EStructuralFeature;

class FeatureLoaderDispatcher implements FeatureLoader {
  private final FeatureLoader folderLoader;
  private final FeatureLoader formalModuleLoader;
  private final FeatureLoader linkModuleLoader;
  private final FeatureLoader linkSetLoader;
  private final FeatureLoader objectLoader;
  
  /**
   * All five loaders are created eagerly here, even if a given class is never loaded.
   */
  FeatureLoaderDispatcher(OnDemandResourceImpl resource) {
    folderLoader = new FolderFeatureLoader(resource);
    formalModuleLoader = new FormalModuleFeatureLoader(resource);
    linkModuleLoader = new LinkModuleFeatureLoader(resource);
    linkSetLoader = new LinkSetFeatureLoader(resource);
    objectLoader = new ObjectFeatureLoader(resource);
  }
  
  @Override
  public void load(OnDemandEObject self, EStructuralFeature feature) {
    // dispatch on the classifier id of the metamodel class
    switch (self.eClass().getClassifierID()) {
      // Two ids share the folder loader. An id not listed here loads nothing and raises no error.
      case DoorsPackage.FOLDER:
      case DoorsPackage.PROJECT:
        // Projects reach the folder loader by falling through from the folder case.
        folderLoader.load(self, feature);
        break;
      case DoorsPackage.FORMAL_MODULE:
        formalModuleLoader.load(self, feature);
        break;
      case DoorsPackage.LINK_MODULE:
        linkModuleLoader.load(self, feature);
        break;
      case DoorsPackage.LINK_SET:
        linkSetLoader.load(self, feature);
        break;
      case DoorsPackage.OBJECT:
        objectLoader.load(self, feature);
        break;
    }
  }
}
