/*
 * Walks every non-predefined Element of the model and, for each stereotype application on it,
 * chooses one 'base_' reference to point back at the element, fills it if unset, then unsets every
 * other 'base_' reference of that application. The exact name 'base_' plus the element's metaclass
 * name is tried first. Otherwise getBestFeature keeps the compatible 'base_' feature with the
 * lowest getCost, which is a sum of two inheritance distances from getEClassDistance.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Element;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Normalize the 'base_' reference of stereotype applications (more specifically should be removed in case of super-stereotype application).
 */
class CleanDuplicateStereotypeBaseElement extends ModelRunnable {
  
  private static final String prefix = "base_";

  CleanDuplicateStereotypeBaseElement(Model model) {
    super(model);
  }

  @Override
  public void run() {
    for (Object object : getModel().getInstances()) {
      EObject eObject = (EObject) object;
      if ((eObject instanceof Element) && !isPredefined(eObject)) {
        run((Element)eObject);
      }
    }    
  }  

  private void run(Element element) {
    List<EObject> stereotypeApplications = element.getStereotypeApplications();
    if (stereotypeApplications.isEmpty()) {
      return;
    }
    
    // Example: an element whose metaclass is Class looks for a feature named 'base_Class'.
    String baseName = prefix + element.eClass().getName();
    for (EObject stereotypeApplication : stereotypeApplications) {
      EStructuralFeature base = stereotypeApplication.eClass().getEStructuralFeature(baseName);
      if (base==null) {
        // base feature is not defined with the original name, lookup an alternative.
        base = getBestFeature(stereotypeApplication.eClass(), element.eClass());
      }
      if (base!=null) {
        if (!stereotypeApplication.eIsSet(base)) {
          stereotypeApplication.eSet(base, element);
        }
        // Clearing runs only once a base was chosen, and it skips that reference by identity; with
        // no base found, the application is left untouched.
        run(stereotypeApplication, base);
      }
    }
  }
  
  private void run(EObject stereotypeApplication, EStructuralFeature selectedBase) {
    for (EReference reference : stereotypeApplication.eClass().getEAllReferences()) {
      String name = reference.getName();
      if (reference!=selectedBase && name.startsWith(prefix)) {
        stereotypeApplication.eUnset(reference);
      }
    }
  }
  
  private EStructuralFeature getBestFeature(EClass stereotype, EClass metaAttribute) {
    EStructuralFeature bestFeature = null;
    int bestCost = 0;
    for (EStructuralFeature feature : stereotype.getEAllStructuralFeatures()) {
      if (feature.getName().startsWith(prefix) && (feature.getEType() instanceof EClass) && ((EClass) feature.getEType()).isSuperTypeOf(metaAttribute)) {
        int cost = getCost(feature, stereotype, metaAttribute);
        // Ties keep the feature met first in getEAllStructuralFeatures order, since only a
        // strictly lower cost replaces the current best.
        if (cost>=0 && (bestFeature==null || cost<bestCost)) {
          bestFeature = feature;
          bestCost = cost;
        }
      }
    }
    return bestFeature;
  }
  
  private int getCost(EStructuralFeature feature, EClass stereotype, EClass metaAttribute) {
    int cost1 = getEClassDistance(stereotype, feature.getEContainingClass());
    if (cost1<0) {
      return -1;
    }
    int cost2 = -1;
    if (feature.getEType() instanceof EClass) {
      cost2 = getEClassDistance(metaAttribute, (EClass) feature.getEType());
    }
    if (cost2<0) {
      return -1;
    }
    // Example: a feature declared on the stereotype's direct supertype (cost1 1) and typed by the
    // direct supertype of the element's metaclass (cost2 1) costs 2. One declared on the
    // stereotype itself and typed by the exact metaclass costs 0.
    return cost1 + cost2;
  }
  
  /**
   * Returns -1 unless vertex2 is vertex1 or one of its supertypes, and 0 when they are the same
   * class.
   */
  private int getEClassDistance(EClass vertex1, EClass vertex2) {
    if (!vertex2.isSuperTypeOf(vertex1)) {
      return -1;
    }
    
    // Perform a level-by-level walk upwards.
    Set<EClass> currentSet = new HashSet<>();
    Set<EClass> nextSet = new HashSet<>();
    currentSet.add(vertex1);
    int distance = 0;
    // Breadth-first by levels of getESuperTypes, stopping at the first level that holds vertex2,
    // so with multiple inheritance the shortest upward path is counted.
    while (!currentSet.isEmpty() && !currentSet.contains(vertex2)) {
      distance++;
      nextSet = new HashSet<>();
      for (EClass vertex : currentSet) {
        nextSet.addAll(vertex.getESuperTypes());
      }
      currentSet = nextSet;
    }
    return distance;
  }    
}
