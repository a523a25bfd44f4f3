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
			progCodes = (MDWEList<ProgCode>)new MDWEObjectContainmentEList<ProgCode>(ProgCode.class, this, OdxPackage.SINGLE_ECU_JOB__PROG_CODES);
		}
		return progCodes;
	}

	public MDWEList<InputParam> getInputParams() {
		if (inputParams == null) {
			inputParams = (MDWEList<InputParam>)new MDWEObjectContainmentEList<InputParam>(InputParam.class, this, OdxPackage.SINGLE_ECU_JOB__INPUT_PARAMS);
		}
		return inputParams;
	}

	public MDWEList<OutputParam> getOutputParams() {
		if (outputParams == null) {
			outputParams = (MDWEList<OutputParam>)new MDWEObjectContainmentEList<OutputParam>(OutputParam.class, this, OdxPackage.SINGLE_ECU_JOB__OUTPUT_PARAMS);
		}
		return outputParams;
	}

	public MDWEList<NegOutputParam> getNegOutputParams() {
		if (negOutputParams == null) {
			negOutputParams = (MDWEList<NegOutputParam>)new MDWEObjectContainmentEList<NegOutputParam>(NegOutputParam.class, this, OdxPackage.SINGLE_ECU_JOB__NEG_OUTPUT_PARAMS);
		}
		return negOutputParams;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.SINGLE_ECU_JOB__PROG_CODES:
				return ((InternalEList<?>)getProgCodes()).basicRemove(otherEnd, msgs);
			case OdxPackage.SINGLE_ECU_JOB__INPUT_PARAMS:
				return ((InternalEList<?>)getInputParams()).basicRemove(otherEnd, msgs);
			case OdxPackage.SINGLE_ECU_JOB__OUTPUT_PARAMS:
				return ((InternalEList<?>)getOutputParams()).basicRemove(otherEnd, msgs);
			case OdxPackage.SINGLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				return ((InternalEList<?>)getNegOutputParams()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SINGLE_ECU_JOB__PROG_CODES:
				return getProgCodes();
			case OdxPackage.SINGLE_ECU_JOB__INPUT_PARAMS:
				return getInputParams();
			case OdxPackage.SINGLE_ECU_JOB__OUTPUT_PARAMS:
				return getOutputParams();
			case OdxPackage.SINGLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				return getNegOutputParams();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SINGLE_ECU_JOB__PROG_CODES:
				getProgCodes().clear();
				getProgCodes().addAll((Collection<? extends ProgCode>)newValue);
				return;
			case OdxPackage.SINGLE_ECU_JOB__INPUT_PARAMS:
				getInputParams().clear();
				getInputParams().addAll((Collection<? extends InputParam>)newValue);
				return;
			case OdxPackage.SINGLE_ECU_JOB__OUTPUT_PARAMS:
				getOutputParams().clear();
				getOutputParams().addAll((Collection<? extends OutputParam>)newValue);
				return;
			case OdxPackage.SINGLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				getNegOutputParams().clear();
				getNegOutputParams().addAll((Collection<? extends NegOutputParam>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SINGLE_ECU_JOB__PROG_CODES:
				getProgCodes().clear();
				return;
			case OdxPackage.SINGLE_ECU_JOB__INPUT_PARAMS:
				getInputParams().clear();
				return;
			case OdxPackage.SINGLE_ECU_JOB__OUTPUT_PARAMS:
				getOutputParams().clear();
				return;
			case OdxPackage.SINGLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				getNegOutputParams().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SINGLE_ECU_JOB__PROG_CODES:
				return progCodes != null && !progCodes.isEmpty();
			case OdxPackage.SINGLE_ECU_JOB__INPUT_PARAMS:
				return inputParams != null && !inputParams.isEmpty();
			case OdxPackage.SINGLE_ECU_JOB__OUTPUT_PARAMS:
				return outputParams != null && !outputParams.isEmpty();
			case OdxPackage.SINGLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				return negOutputParams != null && !negOutputParams.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SingleEcuJobImpl
