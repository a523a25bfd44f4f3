/*
 * Adds to its superclass one contained LongName child, held in a single field. setLongName keeps
 * both sides consistent: it detaches the previous child, attaches the new one, stores it through
 * basicSetLongName and then sends all gathered notifications together. The reflective methods map
 * the long-name feature id to these calls and pass other ids up the chain.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ODX Long Named Object</b></em>'.
 */
public abstract class ODXLongNamedObjectImpl extends ODXDescribedObjectImpl implements ODXLongNamedObject {
	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
	 */
	protected LongName longName;

	/**
	 * Constructor.
	 */
	protected ODXLongNamedObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getODXLongNamedObject();
	}

	public LongName getLongName() {
		return longName;
	}

	/**
	 * Only swaps the field and adds a SET notification to the chain, or starts the chain when msgs
	 * is null. It makes no inverse calls, so a caller using it directly must keep the child's
	 * container side in step itself.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		// Compared by identity. Passing the current child again skips all container changes and
		// just sends a SET notification whose old and new values are the same object.
		if (newLongName != longName) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id marks a containment with no declared
			// opposite. Removing the old child before adding the new one lets a single chain
			// gather every change for one dispatch.
			if (longName != null) msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME, null, msgs);
			if (newLongName != null) msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME, newLongName, newLongName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				// Called when the child leaves for another container. It only clears the field and
				// does not call back into the child.
				return basicSetLongName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				return getLongName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				setLongName((LongName) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				setLongName((LongName) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				return longName != null;
		}
		return super.eIsSet(featureID);
	}
}
