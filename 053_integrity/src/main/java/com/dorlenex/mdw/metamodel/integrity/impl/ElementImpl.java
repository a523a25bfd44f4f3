/*
 * Supplies what every integrity element shares: its EMF class identity, a hook that passes lazy
 * loading of a single feature to the owning on-demand resource, and initialization queries that
 * report every feature as loaded until a subclass overrides them.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * Base of the on-demand objects: a subclass creates the value of a lazy feature, then asks the
 * resource that holds it to load that feature.
 * </p>
 */
public abstract class ElementImpl extends DefaultMDWEObject implements Element {

	protected ElementImpl() {
		super();
	}

	/**
	 * ElementImpl is abstract, so this value is seen only by subclasses that do not override it
	 * with their own EClass.
	 */
	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.ELEMENT;
	}

	/**
	 * Reads the feature from the source through the on-demand resource holding this element; does
	 * nothing for an element held by any other resource or by none.
	 */
	protected void load(EStructuralFeature feature) {
		// A detached element returns null here, which fails the instanceof test, so loading is
		// skipped rather than throwing.
		if (eResource() instanceof OnDemandResource.Internal) {
			((OnDemandResource.Internal) eResource()).load(this, feature);
		}
	}

	/**
	 * Features that subclasses do not load on demand always hold their value.
	 */
	@Override
	public boolean eIsInitialized(int featureID) {
		return true;
	}

	@Override
	public void eUninitialize(int featureID) {
		// no on-demand feature at this level
	}

} //ElementImpl
