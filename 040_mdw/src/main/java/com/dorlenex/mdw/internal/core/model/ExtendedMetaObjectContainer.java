/*
 * Builds the meta object set for a metamodel with extensions applied, keeping extension-annotated
 * classes out of the plain meta objects. After the base rebuild, each annotated class in an
 * annotated package is mapped to the type it decorates and to all of that type's subtypes. One
 * ExtendedMetaObject per mapped type is then added, and the hierarchy is rebuilt afterwards.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EPackage;

class ExtendedMetaObjectContainer extends MetaObjectContainer {
  
  ExtendedMetaObjectContainer(Metamodel metamodel, Collection<EPackage> ePackages) {
    super(metamodel, ePackages);
  }

  @Override
  boolean isMetaObject(EClass classifier) {
    // sanity check
    if (!super.isMetaObject(classifier)) {
      return false;
    }

    // discriminate extensions
    if (isMetamodelExtension(classifier)) {
      return false;
    }
    
    return true;
  }
  
  private boolean isMetamodelExtension(EModelElement element) {
    if (element.getEAnnotation("http://www.mdworkbench.com/metamodelExtension") != null) {
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  void rebuildMetaObjects() {
    // The base meta objects must exist first, because the decoration step looks them up by
    // instance class and asks for their subtypes.
    super.rebuildMetaObjects();
    rebuildStructuralFeatures();
    rebuildHierarchy();
  }

  private void rebuildStructuralFeatures() {
    // organize features
    ListMap<MetaObject, EClass> decorations = new DefaultListMap<MetaObject, EClass>();
    for (int i = 0; i < getPackages().length; i++) {
      EPackage ePackage = getPackages()[i];
      if (isMetamodelExtension(ePackage)) {
        for (EClassifier classifier : ePackage.getEClassifiers()) {
          if (classifier instanceof EClass) {
            if (isMetamodelExtension(classifier)) {
              rebuildStructuralFeatures(decorations, (EClass) classifier);
            }
          }
        }
      }
    }

    // create ExtendedMetaObjects
    for (MetaObject metaObject : decorations.keySet()) {
      MetaObject baseType = metaObject;
      addMetaObject(new ExtendedMetaObject(baseType, decorations.get(baseType)));
    }
  }

  private void rebuildStructuralFeatures(ListMap<MetaObject, EClass> decorations, EClass decoration) {
    // A decoration that declares no features of its own is never mapped, so it creates no wrapper.
    if (decoration.getEStructuralFeatures().isEmpty()) {
      // nothing to do
      return;
    }

    // find extended meta objects
    EClass decoratedClass = EMFUtils.getDecoratedClass(decoration);
    if (decoratedClass != null) {
      MetaObject metaObject = getMetaObject(decoratedClass.getInstanceClass());
      decorations.add(metaObject, decoration);
      // Subtypes receive the same decoration so that their "all" feature lists include it, while
      // ExtendedMetaObject still treats it as non-local for them.
      for (MetaObject subType : metaObject.getAllSubTypes()) {
        decorations.add(subType, decoration);
      }
    }
  }
}
