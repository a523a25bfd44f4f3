/*
 * Routes each on-demand feature load to one of four loaders, chosen by the EClass of the object
 * being loaded. All four are built once in the constructor around the same resource, so any state
 * a loader keeps lasts as long as the dispatcher.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.ecore.EStructuralFeature;

public class FeatureLoaderDispatcher implements FeatureLoader {
  private final FeatureLoader databaseLoader;
  private final FeatureLoader typeLoader;
  private final FeatureLoader queryLoader;
  private final FeatureLoader itemLoader;
  
  public FeatureLoaderDispatcher(OnDemandResourceImpl resource) {
    databaseLoader = new DatabaseFeatureLoader(resource);
    typeLoader = new TypeFeatureLoader(resource);
    queryLoader = new QueryFeatureLoader(resource);
    itemLoader = new ItemFeatureLoader(resource);
  }
  
  @Override
  public void load(OnDemandEObject self, EStructuralFeature feature) {
    // An object whose class is none of the four listed matches no case, so the call returns
    // without loading anything.
    switch (self.eClass().getClassifierID()) {
      case IntegrityPackage.DATABASE:
        databaseLoader.load(self, feature);
        break;
        
      case IntegrityPackage.TYPE:
        typeLoader.load(self, feature);
        break;
        
      case IntegrityPackage.ITEM:
        itemLoader.load(self, feature);
        break;
        
      case IntegrityPackage.QUERY:
        queryLoader.load(self, feature);
        break;
    }
  }
}
