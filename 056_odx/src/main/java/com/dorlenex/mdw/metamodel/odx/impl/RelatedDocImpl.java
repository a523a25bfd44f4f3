package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.RelatedDoc;
import com.dorlenex.mdw.metamodel.odx.Xdoc;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Related Doc</b></em>'.
 * @generated
 */
public class RelatedDocImpl extends ODXDescribedObjectImpl implements RelatedDoc {
	protected Xdoc xdoc;

	protected RelatedDocImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getRelatedDoc();
	}

	public Xdoc getXdoc() {
		return xdoc;
	}

	public NotificationChain basicSetXdoc(Xdoc newXdoc, NotificationChain msgs) {
		Xdoc oldXdoc = xdoc;
		xdoc = newXdoc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.RELATED_DOC__XDOC, oldXdoc, newXdoc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setXdoc(Xdoc newXdoc) {
		if (newXdoc != xdoc) {
			NotificationChain msgs = null;
			if (xdoc != null)
				msgs = ((InternalEObject)xdoc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.RELATED_DOC__XDOC, null, msgs);
			if (newXdoc != null)
				msgs = ((InternalEObject)newXdoc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.RELATED_DOC__XDOC, null, msgs);
			msgs = basicSetXdoc(newXdoc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.RELATED_DOC__XDOC, newXdoc, newXdoc));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.RELATED_DOC__XDOC:
				return basicSetXdoc(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.RELATED_DOC__XDOC:
				return getXdoc();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.RELATED_DOC__XDOC:
				setXdoc((Xdoc)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.RELATED_DOC__XDOC:
				setXdoc((Xdoc)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.RELATED_DOC__XDOC:
				return xdoc != null;
		}
		return super.eIsSet(featureID);
	}

} //RelatedDocImpl
