/*
 * Declares the single callback that loads one feature of an on-demand object.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;

import org.eclipse.emf.ecore.EStructuralFeature;

interface FeatureLoader {
  void load(OnDemandEObject self, EStructuralFeature feature);
}
