package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.metamodel.doors.DoorsElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class DoorsElementImpl extends DefaultMDWEObject implements DoorsElement {

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DoorsElementImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.DOORS_ELEMENT;
	}
	
	void load(EStructuralFeature feature) {
		if (eResource() instanceof OnDemandResource.Internal) {
			((OnDemandResource.Internal) eResource()).load(this, feature);
		}
	}

    @Override
    public boolean eIsInitialized(int featureID) {
        // all features are treated as already initialized
        return true;
    }
	
} //DoorsElementImpl
