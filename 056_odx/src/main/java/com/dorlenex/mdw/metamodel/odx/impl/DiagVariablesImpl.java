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
			diagVariableRef = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, 1);
		}
		return diagVariableRef;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<DiagVariable> getDiagVariable() {
		if (diagVariable == null) {
			diagVariable = (MDWEList<DiagVariable>) new MDWEObjectContainmentEList(DiagVariable.class, this, 2);
		}
		return diagVariable;
	}

	// Feature IDs: 1 diag variable ref, 2 diag variable.
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList<?>)getDiagVariableRef()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getDiagVariable()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getDiagVariableRef();
			case 2:
				return getDiagVariable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				getDiagVariableRef().clear();
				getDiagVariableRef().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case 2:
				getDiagVariable().clear();
				getDiagVariable().addAll((Collection<? extends DiagVariable>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				getDiagVariableRef().clear();
				return;
			case 2:
				getDiagVariable().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return diagVariableRef != null && !diagVariableRef.isEmpty();
			case 2:
				return diagVariable != null && !diagVariable.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DiagVariablesImpl
