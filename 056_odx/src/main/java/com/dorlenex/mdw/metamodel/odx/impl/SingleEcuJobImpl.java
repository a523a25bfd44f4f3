package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.InputParam;
import com.dorlenex.mdw.metamodel.odx.NegOutputParam;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.OutputParam;
import com.dorlenex.mdw.metamodel.odx.ProgCode;
import com.dorlenex.mdw.metamodel.odx.SingleEcuJob;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Single Ecu Job</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SingleEcuJobImpl#getProgCodes <em>Prog Codes</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SingleEcuJobImpl#getInputParams <em>Input Params</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SingleEcuJobImpl#getOutputParams <em>Output Params</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SingleEcuJobImpl#getNegOutputParams <em>Neg Output Params</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SingleEcuJobImpl extends DiagCommImpl implements SingleEcuJob {
	/**
	 * The cached value of the '{@link #getProgCodes() <em>Prog Codes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProgCodes()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<ProgCode> progCodes;

	/**
	 * The cached value of the '{@link #getInputParams() <em>Input Params</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputParams()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<InputParam> inputParams;

	/**
	 * The cached value of the '{@link #getOutputParams() <em>Output Params</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputParams()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<OutputParam> outputParams;

	/**
	 * The cached value of the '{@link #getNegOutputParams() <em>Neg Output Params</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNegOutputParams()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<NegOutputParam> negOutputParams;

	protected SingleEcuJobImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSingleEcuJob();
	}

	public MDWEList<ProgCode> getProgCodes() {
		if (progCodes == null) {
			progCodes = (MDWEList<ProgCode>)new MDWEObjectContainmentEList<ProgCode>(ProgCode.class, this, 19);
		}
		return progCodes;
	}

	public MDWEList<InputParam> getInputParams() {
		if (inputParams == null) {
			inputParams = (MDWEList<InputParam>)new MDWEObjectContainmentEList<InputParam>(InputParam.class, this, 20);
		}
		return inputParams;
	}

	public MDWEList<OutputParam> getOutputParams() {
		if (outputParams == null) {
			outputParams = (MDWEList<OutputParam>)new MDWEObjectContainmentEList<OutputParam>(OutputParam.class, this, 21);
		}
		return outputParams;
	}

	public MDWEList<NegOutputParam> getNegOutputParams() {
		if (negOutputParams == null) {
			negOutputParams = (MDWEList<NegOutputParam>)new MDWEObjectContainmentEList<NegOutputParam>(NegOutputParam.class, this, 22);
		}
		return negOutputParams;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 19:
				return ((InternalEList<?>)getProgCodes()).basicRemove(otherEnd, msgs);
			case 20:
				return ((InternalEList<?>)getInputParams()).basicRemove(otherEnd, msgs);
			case 21:
				return ((InternalEList<?>)getOutputParams()).basicRemove(otherEnd, msgs);
			case 22:
				return ((InternalEList<?>)getNegOutputParams()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 19:
				return getProgCodes();
			case 20:
				return getInputParams();
			case 21:
				return getOutputParams();
			case 22:
				return getNegOutputParams();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 19:
				getProgCodes().clear();
				getProgCodes().addAll((Collection<? extends ProgCode>)newValue);
				return;
			case 20:
				getInputParams().clear();
				getInputParams().addAll((Collection<? extends InputParam>)newValue);
				return;
			case 21:
				getOutputParams().clear();
				getOutputParams().addAll((Collection<? extends OutputParam>)newValue);
				return;
			case 22:
				getNegOutputParams().clear();
				getNegOutputParams().addAll((Collection<? extends NegOutputParam>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 19:
				getProgCodes().clear();
				return;
			case 20:
				getInputParams().clear();
				return;
			case 21:
				getOutputParams().clear();
				return;
			case 22:
				getNegOutputParams().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 19:
				return progCodes != null && !progCodes.isEmpty();
			case 20:
				return inputParams != null && !inputParams.isEmpty();
			case 21:
				return outputParams != null && !outputParams.isEmpty();
			case 22:
				return negOutputParams != null && !negOutputParams.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SingleEcuJobImpl
