/*
 * Contract for resources that fetch feature values lazily. An object passes itself and a feature
 * to Internal.load, and the resource reads that value from its source. setOnDemandEnabled switches
 * this behaviour on or off, and getProperties exposes the settings of the connector that created
 * the resource.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.util.PropertySet;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * A resource that reads the features of its {@link OnDemandEObject objects} from their source when
 * they are first accessed, while on-demand loading is enabled.
 */
public interface OnDemandResource extends Resource {

	boolean isOnDemandEnabled();

	void setOnDemandEnabled(boolean value);

	/**
	 * @return the properties of the connector that created the resource
	 */
	PropertySet getProperties();

	/**
	 * The face of the resource used by the objects it holds.
	 */
	interface Internal extends OnDemandResource {

		/**
		 * Reads the value of the feature of the object from the source.
		 */
		void load(EObject object, EStructuralFeature feature);
	}
}
