/*
 * Extends PositionableParamImpl with a RowFragment attribute that has its own set flag and a
 * contained link reference, both reachable through typed accessors and the reflective eGet, eSet,
 * eUnset and eIsSet switches. The target never holds null, and its flag records whether it was set
 * explicitly. The link follows EMF containment: setting it re-parents the link objects and
 * dispatches the gathered notifications once the field is updated.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.RowFragment;
import com.dorlenex.mdw.metamodel.odx.TableEntry;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Table Entry</b></em>'.
 * <p>
 * The following features are implemented (feature IDs 9 and 10):
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.TableEntryImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.TableEntryImpl#getTableRowRef <em>Table Row Ref</em>}</li>
 * </ul>
 */
public class TableEntryImpl extends PositionableParamImpl implements TableEntry {
    /**
     * The default value of the '{@link #getTarget() <em>Target</em>}' attribute.
     * @see #getTarget()
     */
    protected static final RowFragment TARGET_EDEFAULT = RowFragment.KEY;

    /**
     * The cached value of the '{@link #getTarget() <em>Target</em>}' attribute.
     * @see #getTarget()
     */
    protected RowFragment target = TARGET_EDEFAULT;

    /**
     * This is true if the Target attribute has been set.
     */
    protected boolean targetESet;

    /**
     * The cached value of the '{@link #getTableRowRef() <em>Table Row Ref</em>}' containment reference.
     * @see #getTableRowRef()
     */
	protected ODXLink tableRowRef;

	protected TableEntryImpl() {
        super();
    }

    /**
     * EMF uses the returned EClass to resolve the feature IDs used below together with the
     * inherited ones.
     */
    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getTableEntry();
    }

	public RowFragment getTarget() {
        return target;
    }

	/**
	 * A null argument is replaced by TARGET_EDEFAULT but still marks the attribute as set. For
	 * example, setTarget(null) on a fresh object leaves target at RowFragment.KEY, makes
	 * isSetTarget true, and notifies old KEY, new KEY with a set-state change.
	 */
	public void setTarget(RowFragment newTarget) {
        RowFragment oldTarget = target;
        target = newTarget == null ? TARGET_EDEFAULT : newTarget;
        boolean oldTargetESet = targetESet;
        targetESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ENTRY__TARGET, oldTarget, target, !oldTargetESet));
    }

	/**
	 * Returns target to RowFragment.KEY and clears the flag. The notification reports a set-state
	 * change only if the flag was true before.
	 */
	public void unsetTarget() {
        RowFragment oldTarget = target;
        boolean oldTargetESet = targetESet;
        target = TARGET_EDEFAULT;
        targetESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.TABLE_ENTRY__TARGET, oldTarget, TARGET_EDEFAULT, oldTargetESet));
    }

	/**
	 * Reflects only the flag, so it can be true while target equals the default.
	 */
	public boolean isSetTarget() {
        return targetESet;
    }

	public ODXLink getTableRowRef() {
        return tableRowRef;
    }

	/**
	 * Changes only the field and queues its SET notification on msgs, or starts a chain when msgs
	 * is null. The caller dispatches the result.
	 */
	public NotificationChain basicSetTableRowRef(ODXLink newTableRowRef, NotificationChain msgs) {
        ODXLink oldTableRowRef = tableRowRef;
        tableRowRef = newTableRowRef;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ENTRY__TABLE_ROW_REF, oldTableRowRef, newTableRowRef);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
	 * Releases the current link object, adopts the new one (pulling it from any earlier
	 * container), stores it, and dispatches all notifications together. Passing the same instance
	 * only sends a SET notification with equal old and new values.
	 */
	public void setTableRowRef(ODXLink newTableRowRef) {
        if (newTableRowRef != tableRowRef) {
            NotificationChain msgs = null;
            if (tableRowRef != null)
                msgs = ((InternalEObject)tableRowRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ENTRY__TABLE_ROW_REF, null, msgs);
            if (newTableRowRef != null)
                msgs = ((InternalEObject)newTableRowRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ENTRY__TABLE_ROW_REF, null, msgs);
            msgs = basicSetTableRowRef(newTableRowRef, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ENTRY__TABLE_ROW_REF, newTableRowRef, newTableRowRef));
    }

	/**
	 * EMF calls this when the contained link object leaves this object. It clears only the field,
	 * so no call reaches back into the departing child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.TABLE_ENTRY__TABLE_ROW_REF:
                return basicSetTableRowRef(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.TABLE_ENTRY__TARGET:
                return getTarget();
            case OdxPackage.TABLE_ENTRY__TABLE_ROW_REF:
                return getTableRowRef();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Routing through setTarget means a reflective null also becomes TARGET_EDEFAULT and marks the
     * attribute as set.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.TABLE_ENTRY__TARGET:
                setTarget((RowFragment)newValue);
                return;
            case OdxPackage.TABLE_ENTRY__TABLE_ROW_REF:
                setTableRowRef((ODXLink)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * The target is cleared through unsetTarget, so its flag resets. The link is set to null,
     * which releases the link object's container.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.TABLE_ENTRY__TARGET:
                unsetTarget();
                return;
            case OdxPackage.TABLE_ENTRY__TABLE_ROW_REF:
                setTableRowRef((ODXLink)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * The target reports its flag, not a comparison with the default. The link counts as set
     * exactly when it is non-null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.TABLE_ENTRY__TARGET:
                return isSetTarget();
            case OdxPackage.TABLE_ENTRY__TABLE_ROW_REF:
                return tableRowRef != null;
        }
        return super.eIsSet(featureID);
    }

} //TableEntryImpl
