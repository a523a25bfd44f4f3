package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.DiagVariable;
import com.dorlenex.mdw.metamodel.odx.DiagVariables;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Diag Variables</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariablesImpl#getDiagVariableRef <em>Diag Variable Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariablesImpl#getDiagVariable <em>Diag Variable</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DiagVariablesImpl extends DefaultMDWEObject implements DiagVariables {
	/**
	 * The cached value of the '{@link #getDiagVariableRef() <em>Diag Variable Ref</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getDiagVariableRef()
     * @ordered
	 */
	protected MDWEList<ODXLink> diagVariableRef;

	/**
	 * The cached value of the '{@link #getDiagVariable() <em>Diag Variable</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getDiagVariable()
     * @ordered
	 */
	protected MDWEList<DiagVariable> diagVariable;

	protected DiagVariablesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDiagVariables();
	}

	@SuppressWarnings("unchecked")
	public MDWEList<ODXLink> getDiagVariableRef() {
		if (diagVariableRef == null) {
			diagVariableRef = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE_REF);
		}
		return diagVariableRef;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<DiagVariable> getDiagVariable() {
		if (diagVariable == null) {
			diagVariable = (MDWEList<DiagVariable>) new MDWEObjectContainmentEList(DiagVariable.class, this, OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE);
		}
		return diagVariable;
	}

	// Feature IDs: 1 diag variable ref, 2 diag variable.
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE_REF:
				return ((InternalEList<?>)getDiagVariableRef()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE:
				return ((InternalEList<?>)getDiagVariable()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE_REF:
				return getDiagVariableRef();
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE:
				return getDiagVariable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE_REF:
				getDiagVariableRef().clear();
				getDiagVariableRef().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE:
				getDiagVariable().clear();
				getDiagVariable().addAll((Collection<? extends DiagVariable>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE_REF:
				getDiagVariableRef().clear();
				return;
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE:
				getDiagVariable().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE_REF:
				return diagVariableRef != null && !diagVariableRef.isEmpty();
			case OdxPackage.DIAG_VARIABLES__DIAG_VARIABLE:
				return diagVariable != null && !diagVariable.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DiagVariablesImpl
