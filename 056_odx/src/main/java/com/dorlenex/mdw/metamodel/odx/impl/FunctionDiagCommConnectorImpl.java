/*
 * Holds two optional ODXLink children, the logical link ref and the diag comm ref, as an EMF model
 * object. Each child has a plain getter, a basicSet method that only swaps the field and queues a
 * change notification, and a setter that also releases the old child and attaches the new one
 * before dispatching every queued notification together. The reflective eGet, eSet, eUnset and
 * eIsSet route OdxPackage feature IDs to these accessors. eInverseRemove clears a field when its
 * child is detached from this side, and all other IDs go to DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.FunctionDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Function Diag Comm Connector</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionDiagCommConnectorImpl#getLogicalLinkRef <em>Logical Link Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionDiagCommConnectorImpl#getDiagCommRef <em>Diag Comm Ref</em>}</li>
 * </ul>
 */
public class FunctionDiagCommConnectorImpl extends DefaultMDWEObject implements
		FunctionDiagCommConnector {
	/**
	 * The cached value of the '{@link #getLogicalLinkRef() <em>Logical Link Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLogicalLinkRef()
	 * @ordered
	 */
	protected ODXLink logicalLinkRef;

	/**
	 * The cached value of the '{@link #getDiagCommRef() <em>Diag Comm Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDiagCommRef()
	 * @ordered
	 */
	protected ODXLink diagCommRef;

	protected FunctionDiagCommConnectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The FUNCTION_DIAG_COMM_CONNECTOR__* feature constants used in every switch below are
		// numbered against the class returned here, so the two must stay in step.
		return OdxPackage.eINSTANCE.getFunctionDiagCommConnector();
	}

	public ODXLink getLogicalLinkRef() {
		return logicalLinkRef;
	}

	/**
	 * Replaces the field without touching either child's container link. It is called by
	 * setLogicalLinkRef and eInverseRemove, and the returned chain is only delivered once a caller
	 * dispatches it.
	 */
	public NotificationChain basicSetLogicalLinkRef(ODXLink newLogicalLinkRef, NotificationChain msgs) {
		ODXLink oldLogicalLinkRef = logicalLinkRef;
		logicalLinkRef = newLogicalLinkRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF, oldLogicalLinkRef, newLogicalLinkRef);
			// The first notification becomes the chain itself and later ones are appended, so a
			// null chain passed in comes back non-null only when listeners need telling.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLogicalLinkRef(ODXLink newLogicalLinkRef) {
		// The comparison is by identity: setting the same instance again skips all container work
		// and, if listeners exist, only sends a SET whose old and new values are equal.
		if (newLogicalLinkRef != logicalLinkRef) {
			NotificationChain msgs = null;
			// The old child is released first, using EOPPOSITE_FEATURE_BASE minus the feature ID,
			// which in EMF marks a containment with no opposite feature, so the child clears its
			// container link instead of calling a named reverse feature.
			if (logicalLinkRef != null)
				msgs = ((InternalEObject)logicalLinkRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF, null, msgs);
			// Attaching makes this object the new child's container; in EMF's base behaviour a
			// child already held elsewhere is removed from that container first, adding to the
			// same chain.
			if (newLogicalLinkRef != null)
				msgs = ((InternalEObject)newLogicalLinkRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF, null, msgs);
			msgs = basicSetLogicalLinkRef(newLogicalLinkRef, msgs);
			// Notifications from the release, the attach and the field change go out together only
			// after the field holds the new value, so listeners never observe a half-finished
			// swap.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF, newLogicalLinkRef, newLogicalLinkRef));
	}

	public ODXLink getDiagCommRef() {
		return diagCommRef;
	}

	public NotificationChain basicSetDiagCommRef(ODXLink newDiagCommRef, NotificationChain msgs) {
		ODXLink oldDiagCommRef = diagCommRef;
		diagCommRef = newDiagCommRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF, oldDiagCommRef, newDiagCommRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCommRef(ODXLink newDiagCommRef) {
		if (newDiagCommRef != diagCommRef) {
			NotificationChain msgs = null;
			if (diagCommRef != null)
				msgs = ((InternalEObject)diagCommRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF, null, msgs);
			if (newDiagCommRef != null)
				msgs = ((InternalEObject)newDiagCommRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF, null, msgs);
			msgs = basicSetDiagCommRef(newDiagCommRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF, newDiagCommRef, newDiagCommRef));
	}

	/**
	 * Runs when a contained child is detached from this side, for instance when it is moved to
	 * another container; it only nulls the field through basicSet, so no further inverse call is
	 * made back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF:
				return basicSetLogicalLinkRef(null, msgs);
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
				return basicSetDiagCommRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF:
				return getLogicalLinkRef();
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
				return getDiagCommRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF:
				setLogicalLinkRef((ODXLink)newValue);
				return;
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
				setDiagCommRef((ODXLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF:
				// Unsetting goes through the full setter with null, so the child is released and
				// listeners are notified just as for an explicit set to null.
				setLogicalLinkRef((ODXLink)null);
				return;
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
				setDiagCommRef((ODXLink)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF:
				return logicalLinkRef != null;
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
				return diagCommRef != null;
		}
		return super.eIsSet(featureID);
	}

} // FunctionDiagCommConnectorImpl
