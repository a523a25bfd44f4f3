/*
 * Offers the same feature queries as an EMF EClass, by the same names, so code written against
 * EClass can read the features of a type together with those its applied extensions add.
 */
package com.dorlenex.mdw.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The features of a model type, including those added by applied metamodel extensions.
 */
public interface ExtendedClass {

	EList<EAttribute> getEAttributes();

	EList<EAttribute> getEAllAttributes();

	EList<EReference> getEReferences();

	EList<EReference> getEAllReferences();

	EList<EReference> getEAllContainments();

	EList<EStructuralFeature> getEStructuralFeatures();

	EList<EStructuralFeature> getEAllStructuralFeatures();

	EStructuralFeature getEStructuralFeature(String featureName);
}
