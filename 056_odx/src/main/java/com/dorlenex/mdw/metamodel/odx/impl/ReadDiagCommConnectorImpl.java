/*
 * Represents a read diag comm connector as an EMF object with five owned children: a
 * ReadParamValue list created on first use, one ODXLink to a diag comm, two Snref children and one
 * Snpathref. Each single child is replaced through a setter that detaches the old child, attaches
 * the new one, writes the field through its basicSet method and dispatches the collected
 * notifications together. eGet, eSet, eUnset and eIsSet translate OdxPackage feature IDs into
 * these accessors and defer any other ID to DefaultMDWEObject. eInverseRemove empties whichever
 * slot a child leaves from its own side.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ReadDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.ReadParamValue;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ReadDiagCommConnectorImpl extends DefaultMDWEObject implements ReadDiagCommConnector {
    /**
     * The cached value of the '{@link #getReadParamValues() <em>Read Param Values</em>}' containment reference list.
     * 
     * @see #getReadParamValues()
     */
    protected MDWEList<ReadParamValue> readParamValues;

    /**
     * The cached value of the '{@link #getReadDiagCommRef() <em>Read Diag Comm Ref</em>}' containment reference.
     * 
     * @see #getReadDiagCommRef()
     */
    protected ODXLink readDiagCommRef;

    /**
     * The cached value of the '{@link #getReadDiagCommSnref() <em>Read Diag Comm Snref</em>}' containment reference.
     * 
     * @see #getReadDiagCommSnref()
     */
    protected Snref readDiagCommSnref;

    /**
     * The cached value of the '{@link #getReadDataSnref() <em>Read Data Snref</em>}' containment reference.
     * 
     * @see #getReadDataSnref()
     */
    protected Snref readDataSnref;

    /**
     * The cached value of the '{@link #getReadDataSnpathref() <em>Read Data Snpathref</em>}' containment reference.
     * 
     * @see #getReadDataSnpathref()
     */
    protected Snpathref readDataSnpathref;

    /**
     * The constructor is protected, so only subclasses and code in this package can create
     * instances with new.
     */
    protected ReadDiagCommConnectorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the ReadDiagCommConnector EClass from the package singleton, which EMF uses as
        // this object's static metaclass.
        return OdxPackage.eINSTANCE.getReadDiagCommConnector();
    }

    public MDWEList<ReadParamValue> getReadParamValues() {
        // The list is created on first request and bound to this object and
        // READ_DIAG_COMM_CONNECTOR__READ_PARAM_VALUES. Until then the field stays null, which
        // eIsSet reads directly so that checking never creates the list.
        if (readParamValues == null) {
            readParamValues = (MDWEList<ReadParamValue>)new MDWEObjectContainmentEList<ReadParamValue>(ReadParamValue.class, this, OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_PARAM_VALUES);
        }
        return readParamValues;
    }

    public ODXLink getReadDiagCommRef() {
        return readDiagCommRef;
    }

    /**
     * Only writes the field and, when listeners exist, queues a SET notification with the old and
     * new values, starting a chain if msgs is null. The child's container pointer is left alone,
     * and the caller must dispatch the returned chain.
     */
    public NotificationChain basicSetReadDiagCommRef(ODXLink newReadDiagCommRef, NotificationChain msgs) {
        ODXLink oldReadDiagCommRef = readDiagCommRef;
        readDiagCommRef = newReadDiagCommRef;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF, oldReadDiagCommRef, newReadDiagCommRef);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * The old child is detached before the new one is attached, and the field is written last. All
     * notifications collected along the way are dispatched once at the end. The opposite ID
     * EOPPOSITE_FEATURE_BASE - READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF tells the child
     * which containment slot of this object it is entering or leaving.
     */
    public void setReadDiagCommRef(ODXLink newReadDiagCommRef) {
        // When the same instance is passed again, no detach or attach happens and only a touch
        // notification with equal old and new values goes out.
        if (newReadDiagCommRef != readDiagCommRef) {
            NotificationChain msgs = null;
            if (readDiagCommRef != null)
                msgs = ((InternalEObject)readDiagCommRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF, null, msgs);
            if (newReadDiagCommRef != null)
                msgs = ((InternalEObject)newReadDiagCommRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF, null, msgs);
            msgs = basicSetReadDiagCommRef(newReadDiagCommRef, msgs);
            // msgs is still null when no step produced a notification, for example when there are
            // no listeners, so nothing is dispatched.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF, newReadDiagCommRef, newReadDiagCommRef));
    }

    public Snref getReadDiagCommSnref() {
        return readDiagCommSnref;
    }

    /**
     * Same field write and notification chaining as basicSetReadDiagCommRef, for the diag comm
     * Snref slot. The setter calls it after attaching a child, and eInverseRemove calls it with
     * null.
     */
    public NotificationChain basicSetReadDiagCommSnref(Snref newReadDiagCommSnref, NotificationChain msgs) {
        Snref oldReadDiagCommSnref = readDiagCommSnref;
        readDiagCommSnref = newReadDiagCommSnref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF, oldReadDiagCommSnref, newReadDiagCommSnref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same pattern as setReadDiagCommRef, using feature ID 3 and opposite ID
     * EOPPOSITE_FEATURE_BASE - READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF.
     */
    public void setReadDiagCommSnref(Snref newReadDiagCommSnref) {
        // Setting the same instance again only emits a touch notification. A different instance,
        // including null, goes through the full detach and attach sequence.
        if (newReadDiagCommSnref != readDiagCommSnref) {
            NotificationChain msgs = null;
            if (readDiagCommSnref != null)
                msgs = ((InternalEObject)readDiagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF, null, msgs);
            if (newReadDiagCommSnref != null)
                msgs = ((InternalEObject)newReadDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF, null, msgs);
            msgs = basicSetReadDiagCommSnref(newReadDiagCommSnref, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF, newReadDiagCommSnref, newReadDiagCommSnref));
    }

    public Snref getReadDataSnref() {
        return readDataSnref;
    }

    /**
     * Same field write and notification chaining as the other basicSet methods, for the read data
     * Snref slot.
     */
    public NotificationChain basicSetReadDataSnref(Snref newReadDataSnref, NotificationChain msgs) {
        Snref oldReadDataSnref = readDataSnref;
        readDataSnref = newReadDataSnref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF, oldReadDataSnref, newReadDataSnref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * For example, suppose readDataSnref holds s1 and s2 currently sits in another container.
     * Calling this with s2 first tells s1 it left this slot. Then s2 is pulled out of its old
     * owner and attached here, and the field becomes s2. Finally the old owner's removal notice
     * and this object's SET from s1 to s2 go out in one dispatch.
     */
    public void setReadDataSnref(Snref newReadDataSnref) {
        // The identity comparison, not equals, decides between a real change and a touch
        // notification.
        if (newReadDataSnref != readDataSnref) {
            NotificationChain msgs = null;
            if (readDataSnref != null)
                msgs = ((InternalEObject)readDataSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF, null, msgs);
            if (newReadDataSnref != null)
                msgs = ((InternalEObject)newReadDataSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF, null, msgs);
            msgs = basicSetReadDataSnref(newReadDataSnref, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF, newReadDataSnref, newReadDataSnref));
    }

    public Snpathref getReadDataSnpathref() {
        return readDataSnpathref;
    }

    /**
     * Same field write and notification chaining as the other basicSet methods, for the Snpathref
     * slot.
     */
    public NotificationChain basicSetReadDataSnpathref(Snpathref newReadDataSnpathref, NotificationChain msgs) {
        Snpathref oldReadDataSnpathref = readDataSnpathref;
        readDataSnpathref = newReadDataSnpathref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF, oldReadDataSnpathref, newReadDataSnpathref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Uses the same detach, attach, write and single-dispatch order as setReadDataSnref, with the
     * READ_DATA_SNPATHREF feature ID in both the opposite ID and the notification.
     */
    public void setReadDataSnpathref(Snpathref newReadDataSnpathref) {
        if (newReadDataSnpathref != readDataSnpathref) {
            NotificationChain msgs = null;
            if (readDataSnpathref != null)
                msgs = ((InternalEObject)readDataSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF, null, msgs);
            if (newReadDataSnpathref != null)
                msgs = ((InternalEObject)newReadDataSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF, null, msgs);
            msgs = basicSetReadDataSnpathref(newReadDataSnpathref, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF, newReadDataSnpathref, newReadDataSnpathref));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_PARAM_VALUES:
            return ((InternalEList<?>)getReadParamValues()).basicRemove(otherEnd, msgs);
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF:
            return basicSetReadDiagCommRef(null, msgs);
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF:
            return basicSetReadDiagCommSnref(null, msgs);
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF:
            return basicSetReadDataSnref(null, msgs);
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF:
            return basicSetReadDataSnpathref(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_PARAM_VALUES:
            return getReadParamValues();
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF:
            return getReadDiagCommRef();
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF:
            return getReadDiagCommSnref();
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF:
            return getReadDataSnref();
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF:
            return getReadDataSnpathref();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_PARAM_VALUES:
            // Clearing first means the list afterwards holds exactly the supplied elements.
            // newValue must be a Collection or the cast throws a ClassCastException.
            getReadParamValues().clear();
            getReadParamValues().addAll((Collection<? extends ReadParamValue>)newValue);
            return;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF:
            // Single references go through the public setters, so reflective sets detach, attach
            // and notify exactly as direct calls do.
            setReadDiagCommRef((ODXLink)newValue);
            return;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF:
            setReadDiagCommSnref((Snref)newValue);
            return;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF:
            setReadDataSnref((Snref)newValue);
            return;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF:
            setReadDataSnpathref((Snpathref)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_PARAM_VALUES:
            // The list is emptied but kept, so later gets return the same instance and eIsSet
            // reports it as unset.
            getReadParamValues().clear();
            return;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF:
            // Each single slot is unset by setting it to null through its setter, so the previous
            // child is detached and listeners see a SET to null.
            setReadDiagCommRef((ODXLink)null);
            return;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF:
            setReadDiagCommSnref((Snref)null);
            return;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF:
            setReadDataSnref((Snref)null);
            return;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF:
            setReadDataSnpathref((Snpathref)null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_PARAM_VALUES:
            // The list counts as set only when it has been created and holds at least one element.
            // An emptied list and a never-requested one both report false.
            return readParamValues != null && !readParamValues.isEmpty();
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF:
            // Each single reference counts as set exactly when its field is not null.
            return readDiagCommRef != null;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF:
            return readDiagCommSnref != null;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF:
            return readDataSnref != null;
        case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF:
            return readDataSnpathref != null;
        }
        return super.eIsSet(featureID);
    }

} //ReadDiagCommConnectorImpl
