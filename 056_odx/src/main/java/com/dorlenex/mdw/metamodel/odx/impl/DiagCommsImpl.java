/*
 * Keeps three lazily created lists of contained DiagService, SingleEcuJob and ODXLink objects, and
 * exposes them both through typed getters and through EMF's reflective methods, which pick a list
 * by feature ID. eInverseRemove, eGet, eSet and eUnset all go through the getters, so a list is
 * created on first use by either path. eIsSet reads the fields directly, so asking whether a
 * feature is set never creates a list. Any feature ID not handled here is passed to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.DiagComms;
import com.dorlenex.mdw.metamodel.odx.DiagService;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SingleEcuJob;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class DiagCommsImpl extends DefaultMDWEObject implements DiagComms {
	
	/**
	 * Null until getDiagService first runs; each of the three list fields follows this rule, and
	 * eIsSet treats null and empty alike.
	 */
	protected MDWEList<DiagService> diagService;

	protected MDWEList<SingleEcuJob> singleEcuJob;

	protected MDWEList<ODXLink> diagCommRef;

	/**
	 * Protected, so only subclasses or code in this package can create instances.
	 */
	protected DiagCommsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Links the reflective machinery to the DiagComms class descriptor held by the package
		// singleton.
		return OdxPackage.eINSTANCE.getDiagComms();
	}

	/**
	 * Builds the list on the first call and returns that same instance afterwards; the list is
	 * given the element class, this owner and the feature ID, so it knows which feature of which
	 * object it backs.
	 */
	public MDWEList<DiagService> getDiagService() {
		if (diagService == null) {
			diagService = (MDWEList<DiagService>)new MDWEObjectContainmentEList<DiagService>(DiagService.class, this, OdxPackage.DIAG_COMMS__DIAG_SERVICE);
		}
		return diagService;
	}

	public MDWEList<SingleEcuJob> getSingleEcuJob() {
		if (singleEcuJob == null) {
			singleEcuJob = (MDWEList<SingleEcuJob>)new MDWEObjectContainmentEList<SingleEcuJob>(SingleEcuJob.class, this, OdxPackage.DIAG_COMMS__SINGLE_ECU_JOB);
		}
		return singleEcuJob;
	}

	public MDWEList<ODXLink> getDiagCommRef() {
		if (diagCommRef == null) {
			diagCommRef = (MDWEList<ODXLink>)new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.DIAG_COMMS__DIAG_COMM_REF);
		}
		return diagCommRef;
	}

	/**
	 * Detaches otherEnd from whichever list featureID names, using basicRemove so that no further
	 * inverse call is made, and adds any notification to msgs for the caller to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DIAG_COMMS__DIAG_SERVICE:
				return ((InternalEList<?>)getDiagService()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_COMMS__SINGLE_ECU_JOB:
				return ((InternalEList<?>)getSingleEcuJob()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_COMMS__DIAG_COMM_REF:
				return ((InternalEList<?>)getDiagCommRef()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DIAG_COMMS__DIAG_SERVICE:
				return getDiagService();
			case OdxPackage.DIAG_COMMS__SINGLE_ECU_JOB:
				return getSingleEcuJob();
			case OdxPackage.DIAG_COMMS__DIAG_COMM_REF:
				return getDiagCommRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces a list's whole content by clearing it and then adding newValue; newValue must be a
	 * Collection, otherwise the cast throws ClassCastException, and the element type is not
	 * checked by this unchecked cast.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DIAG_COMMS__DIAG_SERVICE:
				getDiagService().clear();
				getDiagService().addAll((Collection<? extends DiagService>)newValue);
				return;
			case OdxPackage.DIAG_COMMS__SINGLE_ECU_JOB:
				getSingleEcuJob().clear();
				getSingleEcuJob().addAll((Collection<? extends SingleEcuJob>)newValue);
				return;
			case OdxPackage.DIAG_COMMS__DIAG_COMM_REF:
				getDiagCommRef().clear();
				getDiagCommRef().addAll((Collection<? extends ODXLink>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting only empties the list; the list object itself is kept.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DIAG_COMMS__DIAG_SERVICE:
				getDiagService().clear();
				return;
			case OdxPackage.DIAG_COMMS__SINGLE_ECU_JOB:
				getSingleEcuJob().clear();
				return;
			case OdxPackage.DIAG_COMMS__DIAG_COMM_REF:
				getDiagCommRef().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An emptied list counts as unset, so after eUnset this returns false even though the list
	 * object exists.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DIAG_COMMS__DIAG_SERVICE:
				return diagService != null && !diagService.isEmpty();
			case OdxPackage.DIAG_COMMS__SINGLE_ECU_JOB:
				return singleEcuJob != null && !singleEcuJob.isEmpty();
			case OdxPackage.DIAG_COMMS__DIAG_COMM_REF:
				return diagCommRef != null && !diagCommRef.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
