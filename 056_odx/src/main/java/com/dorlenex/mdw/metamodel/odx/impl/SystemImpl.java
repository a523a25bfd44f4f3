/*
 * Extends PositionableParamImpl with two contained references, a link and an Snref, plus a string
 * attribute, and maps each one into the reflective eGet, eSet, eUnset and eIsSet switches; other
 * feature IDs go to the superclass. Both references follow the same containment steps: release the
 * old child, adopt the new one, update the field, and dispatch the collected notifications
 * together. The string attribute has no set flag and counts as set whenever it differs from
 * SYSPARAM_EDEFAULT. The interface is named by its full name because importing the simple name
 * System would shadow java.lang.System in this file.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>System</b></em>'.
 * <p>
 * The following features are implemented (feature IDs 9, 10 and 11):
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SystemImpl#getDopRef <em>Dop Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SystemImpl#getDopSnref <em>Dop Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SystemImpl#getSysparam <em>Sysparam</em>}</li>
 * </ul>
 */
public class SystemImpl extends PositionableParamImpl implements com.dorlenex.mdw.metamodel.odx.System {
    /**
     * The cached value of the '{@link #getDopRef() <em>Dop Ref</em>}' containment reference.
     * @see #getDopRef()
     */
	protected ODXLink dopRef;

	/**
     * The cached value of the '{@link #getDopSnref() <em>Dop Snref</em>}' containment reference.
     * @see #getDopSnref()
     */
	protected Snref dopSnref;

	/**
     * The default value of the '{@link #getSysparam() <em>Sysparam</em>}' attribute.
     * @see #getSysparam()
     */
	protected static final String SYSPARAM_EDEFAULT = "";

	/**
     * The cached value of the '{@link #getSysparam() <em>Sysparam</em>}' attribute.
     * @see #getSysparam()
     */
	protected String sysparam = SYSPARAM_EDEFAULT;

	protected SystemImpl() {
        super();
    }

    /**
     * EMF uses the returned EClass to resolve the feature IDs handled in the switches below,
     * including those inherited from PositionableParamImpl.
     */
    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getSystem();
    }

	public ODXLink getDopRef() {
        return dopRef;
    }

	/**
	 * Changes only the field and queues a SET notification on msgs, or starts a chain when msgs is
	 * null. The caller owns the returned chain and must dispatch it.
	 */
	public NotificationChain basicSetDopRef(ODXLink newDopRef, NotificationChain msgs) {
        ODXLink oldDopRef = dopRef;
        dopRef = newDopRef;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SYSTEM__DOP_REF, oldDopRef, newDopRef);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
	 * Releases the current child through eInverseRemove, adopts the new one through eInverseAdd,
	 * which also pulls it out of any earlier container, then stores it via basicSetDopRef. All
	 * notifications are dispatched together. The same instance passed again only triggers a SET
	 * notification with equal old and new values.
	 */
	public void setDopRef(ODXLink newDopRef) {
        if (newDopRef != dopRef) {
            NotificationChain msgs = null;
            if (dopRef != null)
                msgs = ((InternalEObject)dopRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SYSTEM__DOP_REF, null, msgs);
            if (newDopRef != null)
                msgs = ((InternalEObject)newDopRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SYSTEM__DOP_REF, null, msgs);
            msgs = basicSetDopRef(newDopRef, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SYSTEM__DOP_REF, newDopRef, newDopRef));
    }

	public Snref getDopSnref() {
        return dopSnref;
    }

	/**
	 * Same contract as basicSetDopRef, for the Snref field.
	 */
	public NotificationChain basicSetDopSnref(Snref newDopSnref, NotificationChain msgs) {
        Snref oldDopSnref = dopSnref;
        dopSnref = newDopSnref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SYSTEM__DOP_SNREF, oldDopSnref, newDopSnref);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
	 * Same steps as setDopRef. Nothing here clears dopRef, so both references can be held at once.
	 */
	public void setDopSnref(Snref newDopSnref) {
        if (newDopSnref != dopSnref) {
            NotificationChain msgs = null;
            if (dopSnref != null)
                msgs = ((InternalEObject)dopSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SYSTEM__DOP_SNREF, null, msgs);
            if (newDopSnref != null)
                msgs = ((InternalEObject)newDopSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SYSTEM__DOP_SNREF, null, msgs);
            msgs = basicSetDopSnref(newDopSnref, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SYSTEM__DOP_SNREF, newDopSnref, newDopSnref));
    }

	public String getSysparam() {
        return sysparam;
    }

	/**
	 * There is no equality check, so a notification fires even when the value does not change. A
	 * null is stored as given and then counts as set in eIsSet, because it does not equal the
	 * default.
	 */
	public void setSysparam(String newSysparam) {
        String oldSysparam = sysparam;
        sysparam = newSysparam;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SYSTEM__SYSPARAM, oldSysparam, sysparam));
    }

	/**
	 * EMF calls this when a contained child leaves this object. It clears only the matching field
	 * with the basic setter, so the child, which is already detaching itself, is not called back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.SYSTEM__DOP_REF:
                return basicSetDopRef(null, msgs);
            case OdxPackage.SYSTEM__DOP_SNREF:
                return basicSetDopSnref(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.SYSTEM__DOP_REF:
                return getDopRef();
            case OdxPackage.SYSTEM__DOP_SNREF:
                return getDopSnref();
            case OdxPackage.SYSTEM__SYSPARAM:
                return getSysparam();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The casts assume newValue has the feature's type; a value of the wrong type throws
     * ClassCastException before any state changes.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.SYSTEM__DOP_REF:
                setDopRef((ODXLink)newValue);
                return;
            case OdxPackage.SYSTEM__DOP_SNREF:
                setDopSnref((Snref)newValue);
                return;
            case OdxPackage.SYSTEM__SYSPARAM:
                setSysparam((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * The references are cleared through their full setters, which releases the children. Sysparam
     * returns to SYSPARAM_EDEFAULT rather than null, so eIsSet reports it as not set afterwards.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.SYSTEM__DOP_REF:
                setDopRef((ODXLink)null);
                return;
            case OdxPackage.SYSTEM__DOP_SNREF:
                setDopSnref((Snref)null);
                return;
            case OdxPackage.SYSTEM__SYSPARAM:
                setSysparam(SYSPARAM_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.SYSTEM__DOP_REF:
                return dopRef != null;
            case OdxPackage.SYSTEM__DOP_SNREF:
                return dopSnref != null;
            case OdxPackage.SYSTEM__SYSPARAM:
                // SYSPARAM_EDEFAULT is non-null, so only the equals branch runs. Content is
                // compared, not identity, and a null sysparam counts as set.
                return SYSPARAM_EDEFAULT == null ? sysparam != null : !SYSPARAM_EDEFAULT.equals(sysparam);
        }
        return super.eIsSet(featureID);
    }

} //SystemImpl
