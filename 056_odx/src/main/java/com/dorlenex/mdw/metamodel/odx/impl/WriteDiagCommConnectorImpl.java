/*
 * Holds one connector node of the ODX model: four single-valued containment references plus one
 * containment list of write-parameter values, exposed both through typed getters and setters and
 * through EMF's reflective access keyed by feature ID. Each typed setter for a single reference
 * runs in a fixed order: detach the old child with eInverseRemove, attach the new one with
 * eInverseAdd, store the field through the matching basicSet method, then dispatch all gathered
 * notifications at once. The reflective methods eGet, eSet, eUnset and eIsSet switch on OdxPackage
 * feature IDs and delegate to those typed members, passing unknown IDs to the superclass.
 * eInverseRemove is the callback EMF uses when a child leaves this container.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.WriteParamValue;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Write Diag Comm Connector</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.WriteDiagCommConnectorImpl#getWriteDiagCommRef <em>Write Diag Comm Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.WriteDiagCommConnectorImpl#getWriteDiagCommSnref <em>Write Diag Comm Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.WriteDiagCommConnectorImpl#getWriteParamValues <em>Write Param Values</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.WriteDiagCommConnectorImpl#getWriteDataSnref <em>Write Data Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.WriteDiagCommConnectorImpl#getWriteDataSnpathref <em>Write Data Snpathref</em>}</li>
 * </ul>
 */
public class WriteDiagCommConnectorImpl extends DefaultMDWEObject implements WriteDiagCommConnector {
	/**
	 * The cached value of the '{@link #getWriteDiagCommRef() <em>Write Diag Comm Ref</em>}' containment reference.
	 * @see #getWriteDiagCommRef()
	 */
	protected ODXLink writeDiagCommRef;

	/**
	 * The cached value of the '{@link #getWriteDiagCommSnref() <em>Write Diag Comm Snref</em>}' containment reference.
	 * @see #getWriteDiagCommSnref()
	 */
	protected Snref writeDiagCommSnref;

	/**
	 * The cached value of the '{@link #getWriteParamValues() <em>Write Param Values</em>}' containment reference.
	 * @see #getWriteParamValues()
	 */
	protected MDWEList<WriteParamValue> writeParamValues;

	/**
	 * The cached value of the '{@link #getWriteDataSnref() <em>Write Data Snref</em>}' containment reference.
	 * @see #getWriteDataSnref()
	 */
	protected Snref writeDataSnref;

	/**
	 * The cached value of the '{@link #getWriteDataSnpathref() <em>Write Data Snpathref</em>}' containment reference.
	 * @see #getWriteDataSnpathref()
	 */
	protected Snpathref writeDataSnpathref;

	/**
	 * Protected, so only subclasses and same-package code can construct it directly; every
	 * reference starts null and the list is created lazily by getWriteParamValues.
	 */
	protected WriteDiagCommConnectorImpl() {
		super();
	}

	/**
	 * Returns the metaclass that EMF's reflective and notification machinery uses to interpret the
	 * feature IDs switched on below.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getWriteDiagCommConnector();
	}

	public ODXLink getWriteDiagCommRef() {
		return writeDiagCommRef;
	}

	/**
	 * Low-level store with no containment bookkeeping: it swaps the field and, when listeners
	 * exist, appends a SET notification carrying old and new values to msgs, using it as the chain
	 * when msgs is null. It never dispatches; the caller dispatches the returned chain, which lets
	 * setWriteDiagCommRef and eInverseRemove batch several notifications into one.
	 */
	public NotificationChain basicSetWriteDiagCommRef(ODXLink newWriteDiagCommRef, NotificationChain msgs) {
		ODXLink oldWriteDiagCommRef = writeDiagCommRef;
		writeDiagCommRef = newWriteDiagCommRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF, oldWriteDiagCommRef, newWriteDiagCommRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Public setter that keeps containment consistent. Example: moving link L from connector A to
	 * connector B via B.setWriteDiagCommRef(L) first tells B's old child it lost its container,
	 * then L's eInverseAdd detaches it from A and records B as its container, then the field is
	 * stored and every notification goes out together.
	 */
	public void setWriteDiagCommRef(ODXLink newWriteDiagCommRef) {
		// Identity comparison, so an equal but distinct object still counts as a change; passing
		// the current instance skips all containment work and, in the else branch, only emits a
		// SET whose old and new values are that same instance.
		if (newWriteDiagCommRef != writeDiagCommRef) {
			NotificationChain msgs = null;
			if (writeDiagCommRef != null)
				msgs = ((InternalEObject)writeDiagCommRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF, null, msgs);
			if (newWriteDiagCommRef != null)
				msgs = ((InternalEObject)newWriteDiagCommRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF, null, msgs);
			msgs = basicSetWriteDiagCommRef(newWriteDiagCommRef, msgs);
			// msgs is still null when no step produced a notification, so there is nothing to
			// dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF, newWriteDiagCommRef, newWriteDiagCommRef));
	}

	public Snref getWriteDiagCommSnref() {
		return writeDiagCommSnref;
	}

	/**
	 * Same store-and-queue step as basicSetWriteDiagCommRef, applied to writeDiagCommSnref.
	 */
	public NotificationChain basicSetWriteDiagCommSnref(Snref newWriteDiagCommSnref, NotificationChain msgs) {
		Snref oldWriteDiagCommSnref = writeDiagCommSnref;
		writeDiagCommSnref = newWriteDiagCommSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF, oldWriteDiagCommSnref, newWriteDiagCommSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store, dispatch sequence as setWriteDiagCommRef; only
	 * writeDiagCommSnref changes, the other references stay untouched.
	 */
	public void setWriteDiagCommSnref(Snref newWriteDiagCommSnref) {
		if (newWriteDiagCommSnref != writeDiagCommSnref) {
			NotificationChain msgs = null;
			if (writeDiagCommSnref != null)
				msgs = ((InternalEObject)writeDiagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF, null, msgs);
			if (newWriteDiagCommSnref != null)
				msgs = ((InternalEObject)newWriteDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF, null, msgs);
			msgs = basicSetWriteDiagCommSnref(newWriteDiagCommSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF, newWriteDiagCommSnref, newWriteDiagCommSnref));
	}

	/**
	 * Created on the first call with this object as owner and the WRITE_PARAM_VALUES feature ID,
	 * then the same instance is returned every time, so callers may keep and mutate it directly.
	 */
	public MDWEList<WriteParamValue> getWriteParamValues() {
		if (writeParamValues == null) {
			writeParamValues = new MDWEObjectContainmentEList<WriteParamValue>(WriteParamValue.class, this, OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_PARAM_VALUES);
		}
		return writeParamValues;
	}

	public Snref getWriteDataSnref() {
		return writeDataSnref;
	}

	/**
	 * Same store-and-queue step as basicSetWriteDiagCommRef, applied to writeDataSnref.
	 */
	public NotificationChain basicSetWriteDataSnref(Snref newWriteDataSnref, NotificationChain msgs) {
		Snref oldWriteDataSnref = writeDataSnref;
		writeDataSnref = newWriteDataSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF, oldWriteDataSnref, newWriteDataSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment sequence as setWriteDiagCommRef, for writeDataSnref.
	 */
	public void setWriteDataSnref(Snref newWriteDataSnref) {
		if (newWriteDataSnref != writeDataSnref) {
			NotificationChain msgs = null;
			if (writeDataSnref != null)
				msgs = ((InternalEObject)writeDataSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF, null, msgs);
			if (newWriteDataSnref != null)
				msgs = ((InternalEObject)newWriteDataSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF, null, msgs);
			msgs = basicSetWriteDataSnref(newWriteDataSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF, newWriteDataSnref, newWriteDataSnref));
	}

	/**
	 * Returns the field as stored; null until a value is set.
	 */
	public Snpathref getWriteDataSnpathref() {
		return writeDataSnpathref;
	}

	/**
	 * Same store-and-queue step as basicSetWriteDiagCommRef, applied to writeDataSnpathref.
	 */
	public NotificationChain basicSetWriteDataSnpathref(Snpathref newWriteDataSnpathref, NotificationChain msgs) {
		Snpathref oldWriteDataSnpathref = writeDataSnpathref;
		writeDataSnpathref = newWriteDataSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF, oldWriteDataSnpathref, newWriteDataSnpathref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment sequence as setWriteDiagCommRef, for writeDataSnpathref.
	 */
	public void setWriteDataSnpathref(Snpathref newWriteDataSnpathref) {
		if (newWriteDataSnpathref != writeDataSnpathref) {
			NotificationChain msgs = null;
			if (writeDataSnpathref != null)
				msgs = ((InternalEObject)writeDataSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF, null, msgs);
			if (newWriteDataSnpathref != null)
				msgs = ((InternalEObject)newWriteDataSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF, null, msgs);
			msgs = basicSetWriteDataSnpathref(newWriteDataSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF, newWriteDataSnpathref, newWriteDataSnpathref));
	}

	/**
	 * Called by EMF when a contained child is detached from this object, for example when it is
	 * moved into another container. Single references are nulled through basicSet so the
	 * notification joins msgs instead of starting another inverse call back into the child; for
	 * the list, basicRemove drops otherEnd the same way.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF:
				return basicSetWriteDiagCommRef(null, msgs);
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF:
				return basicSetWriteDiagCommSnref(null, msgs);
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_PARAM_VALUES:
				return ((InternalEList<?>)getWriteParamValues()).basicRemove(otherEnd, msgs);
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF:
				return basicSetWriteDataSnref(null, msgs);
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF:
				return basicSetWriteDataSnpathref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read; resolve and coreType play no part for these five features because each is
	 * returned straight from its getter, and asking for the list here creates it if it does not
	 * yet exist.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF:
				return getWriteDiagCommRef();
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF:
				return getWriteDiagCommSnref();
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_PARAM_VALUES:
				return getWriteParamValues();
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF:
				return getWriteDataSnref();
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF:
				return getWriteDataSnpathref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write: single references are cast to their type and go through the public setters
	 * so containment stays consistent, and a value of the wrong type throws ClassCastException at
	 * the cast.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF:
				setWriteDiagCommRef((ODXLink)newValue);
				return;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF:
				setWriteDiagCommSnref((Snref)newValue);
				return;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_PARAM_VALUES:
				// The list is replaced rather than merged: clear first, then add every element of
				// newValue in its order, so afterwards it holds exactly newValue's elements;
				// newValue must be a Collection.
				getWriteParamValues().clear();
				getWriteParamValues().addAll((Collection<? extends WriteParamValue>)newValue);
				return;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF:
				setWriteDataSnref((Snref)newValue);
				return;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF:
				setWriteDataSnpathref((Snpathref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its unset state. References are set to null through their setters,
	 * so the old child is still detached and notifications still fire; the list is emptied but its
	 * instance is kept.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF:
				setWriteDiagCommRef((ODXLink)null);
				return;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF:
				setWriteDiagCommSnref((Snref)null);
				return;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_PARAM_VALUES:
				getWriteParamValues().clear();
				return;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF:
				setWriteDataSnref((Snref)null);
				return;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF:
				setWriteDataSnpathref((Snpathref)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Unset means null for a reference and null-or-empty for the list; the list case reads the
	 * field directly, so an untouched list is never created just to answer this.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF:
				return writeDiagCommRef != null;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF:
				return writeDiagCommSnref != null;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_PARAM_VALUES:
				return writeParamValues != null && !writeParamValues.isEmpty();
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF:
				return writeDataSnref != null;
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF:
				return writeDataSnpathref != null;
		}
		return super.eIsSet(featureID);
	}

} //WriteDiagCommConnectorImpl
