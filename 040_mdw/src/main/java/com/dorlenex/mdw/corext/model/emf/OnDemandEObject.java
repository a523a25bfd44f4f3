package com.dorlenex.mdw.corext.model.emf;

import org.eclipse.emf.ecore.EObject;

/**
 * An object whose features may be read from their source only when first accessed, through the
 * {@link OnDemandResource} that holds it.
 */
public interface OnDemandEObject extends EObject {

	/**
	 * @return true when the feature with the given ID already holds its value
	 */
	boolean eIsInitialized(int featureID);
}
