/*
 * Holds a byte position, a bit position and one contained link object. It exposes them through
 * typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet, which switch on the
 * feature ID and pass any other ID to the superclass. Each position carries its own set flag, so
 * an explicit 0 can be told apart from the default 0. The link is kept as a containment: setting
 * it re-parents the link object through eInverseRemove and eInverseAdd, gathers every resulting
 * notification in one NotificationChain, and dispatches that chain only after the field has
 * changed. Notifications are built only when eNotificationRequired returns true.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SwitchKey;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Switch Key</b></em>'.
 * <p>
 * The following features are implemented (feature IDs 1, 2 and 3):
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SwitchKeyImpl#getBytePosition <em>Byte Position</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SwitchKeyImpl#getBitPosition <em>Bit Position</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SwitchKeyImpl#getDataObjectPropRef <em>Data Object Prop Ref</em>}</li>
 * </ul>
 */
public class SwitchKeyImpl extends DefaultMDWEObject implements SwitchKey {
    /**
     * The default value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
     * @see #getBytePosition()
     */
    protected static final long BYTE_POSITION_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
     * @see #getBytePosition()
     */
    protected long bytePosition = BYTE_POSITION_EDEFAULT;

    /**
     * This is true if the Byte Position attribute has been set.
     */
    protected boolean bytePositionESet;

    /**
     * The default value of the '{@link #getBitPosition() <em>Bit Position</em>}' attribute.
     * @see #getBitPosition()
     */
    protected static final long BIT_POSITION_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getBitPosition() <em>Bit Position</em>}' attribute.
     * @see #getBitPosition()
     */
    protected long bitPosition = BIT_POSITION_EDEFAULT;

    /**
     * This is true if the Bit Position attribute has been set.
     */
    protected boolean bitPositionESet;

    /**
     * The cached value of the '{@link #getDataObjectPropRef() <em>Data Object Prop Ref</em>}' containment reference.
     * @see #getDataObjectPropRef()
     */
	protected ODXLink dataObjectPropRef;

	/**
	 * Protected, so only subclasses and code in this package can construct it directly.
	 */
	protected SwitchKeyImpl() {
        super();
    }

    /**
     * EMF uses the returned EClass to look up the features that the IDs in the switches below
     * refer to.
     */
    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getSwitchKey();
    }

    public long getBytePosition() {
        return bytePosition;
    }

    /**
     * Captures the old value and old flag before writing, so the notification can report both. The
     * last notification argument is true only on the first set since creation or since the last
     * unset. For example, a fresh object set to 5 reports old 0, new 5 and a set-state change; a
     * second set to 5 reports old 5, new 5 and no set-state change.
     */
    public void setBytePosition(long newBytePosition) {
        long oldBytePosition = bytePosition;
        bytePosition = newBytePosition;
        boolean oldBytePositionESet = bytePositionESet;
        bytePositionESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SWITCH_KEY__BYTE_POSITION, oldBytePosition, bytePosition, !oldBytePositionESet));
    }

    /**
     * Restores BYTE_POSITION_EDEFAULT and clears the flag. The notification's last argument is the
     * old flag, so unsetting a position that was never set reports no set-state change.
     */
    public void unsetBytePosition() {
        long oldBytePosition = bytePosition;
        boolean oldBytePositionESet = bytePositionESet;
        bytePosition = BYTE_POSITION_EDEFAULT;
        bytePositionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.SWITCH_KEY__BYTE_POSITION, oldBytePosition, BYTE_POSITION_EDEFAULT, oldBytePositionESet));
    }

    /**
     * Reads only the flag, never the value, so it returns true after setBytePosition(0) and false
     * after unsetBytePosition.
     */
    public boolean isSetBytePosition() {
        return bytePositionESet;
    }

    public long getBitPosition() {
        return bitPosition;
    }

    /**
     * Works like setBytePosition but with its own value and flag, so the two positions are set and
     * unset independently.
     */
    public void setBitPosition(long newBitPosition) {
        long oldBitPosition = bitPosition;
        bitPosition = newBitPosition;
        boolean oldBitPositionESet = bitPositionESet;
        bitPositionESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SWITCH_KEY__BIT_POSITION, oldBitPosition, bitPosition, !oldBitPositionESet));
    }

    /**
     * Mirrors unsetBytePosition for the bit position and leaves the byte position and its flag
     * untouched.
     */
    public void unsetBitPosition() {
        long oldBitPosition = bitPosition;
        boolean oldBitPositionESet = bitPositionESet;
        bitPosition = BIT_POSITION_EDEFAULT;
        bitPositionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.SWITCH_KEY__BIT_POSITION, oldBitPosition, BIT_POSITION_EDEFAULT, oldBitPositionESet));
    }

    public boolean isSetBitPosition() {
        return bitPositionESet;
    }

	public ODXLink getDataObjectPropRef() {
        return dataObjectPropRef;
    }

	/**
	 * Assigns the field without touching the link object's container. setDataObjectPropRef calls
	 * it after the container bookkeeping, and eInverseRemove calls it when the link object leaves.
	 * The SET notification is appended to msgs, or becomes the chain when msgs is null. The caller
	 * must dispatch the returned chain.
	 */
	public NotificationChain basicSetDataObjectPropRef(ODXLink newDataObjectPropRef, NotificationChain msgs) {
        ODXLink oldDataObjectPropRef = dataObjectPropRef;
        dataObjectPropRef = newDataObjectPropRef;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SWITCH_KEY__DATA_OBJECT_PROP_REF, oldDataObjectPropRef, newDataObjectPropRef);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
	 * Follows the EMF containment protocol: detach the old child, adopt the new one, update the
	 * field, then dispatch once. When the same instance is passed again, no container changes
	 * happen and only a SET notification whose old and new values are equal is sent.
	 */
	public void setDataObjectPropRef(ODXLink newDataObjectPropRef) {
        // The check is on identity, not equals, so an equal but distinct link object still goes
        // through the full re-parenting.
        if (newDataObjectPropRef != dataObjectPropRef) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus this feature ID tells the old link object that this
            // container is releasing it through this feature, which clears its container.
            if (dataObjectPropRef != null)
                msgs = ((InternalEObject)dataObjectPropRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SWITCH_KEY__DATA_OBJECT_PROP_REF, null, msgs);
            // Makes this object the new link object's container; EMF's base implementation first
            // removes it from any earlier container.
            if (newDataObjectPropRef != null)
                msgs = ((InternalEObject)newDataObjectPropRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SWITCH_KEY__DATA_OBJECT_PROP_REF, null, msgs);
            // The field is updated last, and its notification joins the same chain after the
            // container notifications.
            msgs = basicSetDataObjectPropRef(newDataObjectPropRef, msgs);
            // A single dispatch delivers all collected notifications together, after the state is
            // final.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SWITCH_KEY__DATA_OBJECT_PROP_REF, newDataObjectPropRef, newDataObjectPropRef));
    }

	/**
	 * EMF calls this when the contained link object is removed from this object, for example when
	 * it is moved to another container. Only basicSet is used, because the child is already
	 * detaching itself and setDataObjectPropRef would call back into it.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.SWITCH_KEY__DATA_OBJECT_PROP_REF:
                return basicSetDataObjectPropRef(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The long fields come back boxed as Long. The resolve and coreType flags do not affect these
     * features and are only passed on to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.SWITCH_KEY__BYTE_POSITION:
                return getBytePosition();
            case OdxPackage.SWITCH_KEY__BIT_POSITION:
                return getBitPosition();
            case OdxPackage.SWITCH_KEY__DATA_OBJECT_PROP_REF:
                return getDataObjectPropRef();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The casts to Long unbox the value, so the position features need a non-null Long; a null
     * throws NullPointerException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.SWITCH_KEY__BYTE_POSITION:
                setBytePosition((Long)newValue);
                return;
            case OdxPackage.SWITCH_KEY__BIT_POSITION:
                setBitPosition((Long)newValue);
                return;
            case OdxPackage.SWITCH_KEY__DATA_OBJECT_PROP_REF:
                setDataObjectPropRef((ODXLink)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * The positions go through their unset methods so their flags clear; the link is set to null,
     * which also releases its container.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.SWITCH_KEY__BYTE_POSITION:
                unsetBytePosition();
                return;
            case OdxPackage.SWITCH_KEY__BIT_POSITION:
                unsetBitPosition();
                return;
            case OdxPackage.SWITCH_KEY__DATA_OBJECT_PROP_REF:
                setDataObjectPropRef((ODXLink)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * The positions report their flags instead of comparing against 0. The link counts as set
     * exactly when it is non-null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.SWITCH_KEY__BYTE_POSITION:
                return isSetBytePosition();
            case OdxPackage.SWITCH_KEY__BIT_POSITION:
                return isSetBitPosition();
            case OdxPackage.SWITCH_KEY__DATA_OBJECT_PROP_REF:
                return dataObjectPropRef != null;
        }
        return super.eIsSet(featureID);
    }

} //SwitchKeyImpl
