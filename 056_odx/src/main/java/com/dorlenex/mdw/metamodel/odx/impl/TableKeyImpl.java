/*
 * Holds a table key parameter with four contained references, two ODXLink and two Snref, plus a
 * string id. Each reference setter detaches the old object and attaches the new one through EMF
 * inverse calls, then a basicSet method stores the field and collects the SET notification so a
 * single dispatch reports the change. eInverseRemove uses the basicSet methods to clear a
 * reference when its child is detached. The reflective eGet, eSet, eUnset and eIsSet switch on
 * TABLE_KEY feature IDs and pass any other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.TableKey;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Features inherited from PositionableParamImpl are not handled here; every reflective method
 * falls through to it for their IDs.
 */
public class TableKeyImpl extends PositionableParamImpl implements TableKey {
    protected TableKeyImpl() {}

    @Override
    protected EClass eStaticClass() {
        // EMF resolves this object's feature IDs, such as TABLE_KEY__TABLE_REF, against the
        // TableKey metaclass returned here.
        return OdxPackage.eINSTANCE.getTableKey();
    }

    protected ODXLink tableRef;
    public ODXLink getTableRef() {
        return this.tableRef;
    }

    /**
     * Stores the field without inverse calls. With listeners and a null msgs it returns the new
     * notification as the chain, with a non-null msgs it appends to it, and with no listeners it
     * returns msgs unchanged, possibly null.
     */
    public NotificationChain basicSetTableRef(ODXLink newTableRef, NotificationChain msgs) {
        Object o = msgs;
        ODXLink oldTableRef = this.tableRef;
        this.tableRef = newTableRef;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_KEY__TABLE_REF, oldTableRef, newTableRef);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    /**
     * Detaches the old contained link, attaches the new one, stores
     * it, then dispatches once. The same object yields only a SET whose old and new values are
     * equal.
     */
    public void setTableRef(ODXLink newTableRef) {
        if (newTableRef != this.tableRef) {
            NotificationChain msgs = null;
            if (this.tableRef != null)
                msgs = ((InternalEObject)this.tableRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_KEY__TABLE_REF, null, msgs);
            if (newTableRef != null)
                msgs = ((InternalEObject)newTableRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_KEY__TABLE_REF, null, msgs);
            // Stored after the inverse calls so the SET follows their notifications in the chain,
            // and the single dispatch at the next step delivers all of them.
            msgs = this.basicSetTableRef(newTableRef, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_KEY__TABLE_REF, newTableRef, newTableRef));
    }

    /**
     * Set through setTableSnref with the same identity check and detach/attach steps as tableRef;
     * eInverseRemove clears it to null.
     */
    protected Snref tableSnref;
    public Snref getTableSnref() {
        return this.tableSnref;
    }

    /**
     * Same chaining rules as basicSetTableRef, keyed by TABLE_KEY__TABLE_SNREF.
     */
    public NotificationChain basicSetTableSnref(Snref newTableSnref, NotificationChain msgs) {
        Object o = msgs;
        Snref oldTableSnref = this.tableSnref;
        this.tableSnref = newTableSnref;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_KEY__TABLE_SNREF, oldTableSnref, newTableSnref);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    /**
     * Same containment pattern as setTableRef.
     */
    public void setTableSnref(Snref newTableSnref) {
        if (newTableSnref != this.tableSnref) {
            NotificationChain msgs = null;
            if (this.tableSnref != null)
                msgs = ((InternalEObject)this.tableSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_KEY__TABLE_SNREF, null, msgs);
            if (newTableSnref != null)
                msgs = ((InternalEObject)newTableSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_KEY__TABLE_SNREF, null, msgs);
            msgs = this.basicSetTableSnref(newTableSnref, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_KEY__TABLE_SNREF, newTableSnref, newTableSnref));
    }

    /**
     * A third contained reference, cleared by eInverseRemove with basicSetTableRowSnref when its
     * Snref is detached.
     */
    protected Snref tableRowSnref;
    public Snref getTableRowSnref() {
        return this.tableRowSnref;
    }

    public NotificationChain basicSetTableRowSnref(Snref newTableRowSnref, NotificationChain msgs) {
        Object o = msgs;
        Snref oldTableRowSnref = this.tableRowSnref;
        this.tableRowSnref = newTableRowSnref;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_KEY__TABLE_ROW_SNREF, oldTableRowSnref, newTableRowSnref);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    /**
     * Same pattern.
     */
    public void setTableRowSnref(Snref newTableRowSnref) {
        if (newTableRowSnref != this.tableRowSnref) {
            NotificationChain msgs = null;
            if (this.tableRowSnref != null)
                msgs = ((InternalEObject)this.tableRowSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_KEY__TABLE_ROW_SNREF, null, msgs);
            if (newTableRowSnref != null)
                msgs = ((InternalEObject)newTableRowSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_KEY__TABLE_ROW_SNREF, null, msgs);
            // The field is stored only after the old child is detached and the new one attached;
            // reordering would change the order of notifications in the chain.
            msgs = this.basicSetTableRowSnref(newTableRowSnref, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_KEY__TABLE_ROW_SNREF, newTableRowSnref, newTableRowSnref));
    }

    /**
     * The fourth contained reference; like the other three, it is unset when null and has no
     * default value.
     */
    protected ODXLink tableRowRef;
    public ODXLink getTableRowRef() {
        return this.tableRowRef;
    }

    public NotificationChain basicSetTableRowRef(ODXLink newTableRowRef, NotificationChain msgs) {
        Object o = msgs;
        ODXLink oldTableRowRef = this.tableRowRef;
        this.tableRowRef = newTableRowRef;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_KEY__TABLE_ROW_REF, oldTableRowRef, newTableRowRef);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    /**
     * Same pattern.
     */
    public void setTableRowRef(ODXLink newTableRowRef) {
        if (newTableRowRef != this.tableRowRef) {
            NotificationChain msgs = null;
            if (this.tableRowRef != null)
                msgs = ((InternalEObject)this.tableRowRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_KEY__TABLE_ROW_REF, null, msgs);
            if (newTableRowRef != null)
                msgs = ((InternalEObject)newTableRowRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_KEY__TABLE_ROW_REF, null, msgs);
            // Stored last so that one dispatch carries both the inverse-side notifications and
            // this SET.
            msgs = this.basicSetTableRowRef(newTableRowRef, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_KEY__TABLE_ROW_REF, newTableRowRef, newTableRowRef));
    }

    /**
     * The empty-string default is what eUnset writes back and what eIsSet compares against.
     */
    protected static final String ID_EDEFAULT = "";
    protected String id = ID_EDEFAULT;
    public String getId() {
        return this.id;
    }

    /**
     * There is no identity or equality check, so setting the same id again still emits a SET when
     * listeners exist.
     */
    public void setId(String newId) {
        String oldId = this.id;
        this.id = newId;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_KEY__ID, oldId, this.id));
    }

    /**
     * Called when a child held in one of the four reference fields is detached; basicSet avoids a
     * second inverse call back into that child. id is a plain string and has no case here.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case OdxPackage.TABLE_KEY__TABLE_REF:
            return this.basicSetTableRef(null, msgs);
        case OdxPackage.TABLE_KEY__TABLE_SNREF:
            return this.basicSetTableSnref(null, msgs);
        case OdxPackage.TABLE_KEY__TABLE_ROW_SNREF:
            return this.basicSetTableRowSnref(null, msgs);
        case OdxPackage.TABLE_KEY__TABLE_ROW_REF:
            return this.basicSetTableRowRef(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * resolve and coreType are used only by the superclass call; each reference returns the stored
     * object, possibly null.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case OdxPackage.TABLE_KEY__TABLE_REF:
            return this.getTableRef();
        case OdxPackage.TABLE_KEY__TABLE_SNREF:
            return this.getTableSnref();
        case OdxPackage.TABLE_KEY__TABLE_ROW_SNREF:
            return this.getTableRowSnref();
        case OdxPackage.TABLE_KEY__TABLE_ROW_REF:
            return this.getTableRowRef();
        case OdxPackage.TABLE_KEY__ID:
            return this.getId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case OdxPackage.TABLE_KEY__TABLE_REF:
            this.setTableRef((ODXLink)newValue);
            return;
        case OdxPackage.TABLE_KEY__TABLE_SNREF:
            this.setTableSnref((Snref)newValue);
            return;
        case OdxPackage.TABLE_KEY__TABLE_ROW_SNREF:
            this.setTableRowSnref((Snref)newValue);
            return;
        case OdxPackage.TABLE_KEY__TABLE_ROW_REF:
            this.setTableRowRef((ODXLink)newValue);
            return;
        case OdxPackage.TABLE_KEY__ID:
            this.setId((String)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Clearing a reference through its setter still detaches the old child and notifies listeners;
     * id goes back to ID_EDEFAULT rather than null.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case OdxPackage.TABLE_KEY__TABLE_REF:
            this.setTableRef((ODXLink)null);
            return;
        case OdxPackage.TABLE_KEY__TABLE_SNREF:
            this.setTableSnref((Snref)null);
            return;
        case OdxPackage.TABLE_KEY__TABLE_ROW_SNREF:
            this.setTableRowSnref((Snref)null);
            return;
        case OdxPackage.TABLE_KEY__TABLE_ROW_REF:
            this.setTableRowRef((ODXLink)null);
            return;
        case OdxPackage.TABLE_KEY__ID:
            this.setId(ID_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * A reference counts as set whenever it is non-null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case OdxPackage.TABLE_KEY__TABLE_REF:
            return this.tableRef != null;
        case OdxPackage.TABLE_KEY__TABLE_SNREF:
            return this.tableSnref != null;
        case OdxPackage.TABLE_KEY__TABLE_ROW_SNREF:
            return this.tableRowSnref != null;
        case OdxPackage.TABLE_KEY__TABLE_ROW_REF:
            return this.tableRowRef != null;
        case OdxPackage.TABLE_KEY__ID:
            // ID_EDEFAULT is non-null, so the equals branch always runs: id "" reports unset,
            // while "k1" and null both report set.
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        }
        return super.eIsSet(featureID);
    }
}
