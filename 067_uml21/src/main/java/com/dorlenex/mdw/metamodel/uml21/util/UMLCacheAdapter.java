/*
 * Extends CacheAdapter so that isIncluded also accepts three more references, and adds clearAll,
 * which clears the cache and then rebuilds the inverse cross-referencer.
 */
package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.common.util.CacheAdapter;

import org.eclipse.emf.ecore.EReference;

public class UMLCacheAdapter extends CacheAdapter {

	@Override
	protected boolean isIncluded(EReference eReference) {
		// Transition source, Transition target and ConnectorEnd role count as included by
		// identity; every other reference falls back to the superclass rule.
		return (eReference == UMLPackage.Literals.TRANSITION__SOURCE || eReference == UMLPackage.Literals.TRANSITION__TARGET
				|| eReference == UMLPackage.Literals.CONNECTOR_END__ROLE || super.isIncluded(eReference));
	}

	public void clearAll() {
		clear();
		// Runs after clear, so the field ends up holding a newly created inverse cross-referencer.
		inverseCrossReferencer = createInverseCrossReferencer();
	}
}
