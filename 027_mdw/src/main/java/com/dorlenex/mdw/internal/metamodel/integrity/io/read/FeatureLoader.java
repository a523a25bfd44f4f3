/*
 * Contract for loading one structural feature of an on-demand EMF object.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface FeatureLoader {

	void load( OnDemandEObject object, EStructuralFeature feature );

}
