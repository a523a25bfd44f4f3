/*
 * Declares a set of structural features to read, where a feature can also be marked empty; add
 * takes an optional empty flag, and the getters return all features or only empty-marked ones.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import java.util.Collection;

import org.eclipse.emf.ecore.EStructuralFeature;

interface FeatureSet {
  boolean isEmpty();
  
  boolean contains(EStructuralFeature feature);
  
  boolean containsEmpty(EStructuralFeature feature);
  
  boolean add(EStructuralFeature feature);
  
  boolean add(EStructuralFeature feature, boolean empty);
  
  Collection<EStructuralFeature> getAllFeatures();
  
  Collection<EStructuralFeature> getEmptyFeatures();
}
