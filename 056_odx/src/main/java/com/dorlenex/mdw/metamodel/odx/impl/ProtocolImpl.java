/*
 * Represents an ODX protocol as an EMF object that adds three owned children to the inherited
 * hierarchy element: one comparam spec link, one Snref for the protocol stack and a parent
 * reference list that is created on first use. Each single child is replaced through a public
 * setter. The setter detaches the old child and attaches the new one, then writes the field
 * through its basicSet method, so all resulting notifications go out in one dispatch. The
 * reflective methods map OdxPackage feature IDs onto these accessors and pass any other ID to the
 * superclass. eInverseRemove clears a slot when a child leaves it from its own side.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ParentRef;
import com.dorlenex.mdw.metamodel.odx.Protocol;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ProtocolImpl extends HierarchyElementImpl implements Protocol {
    /**
     * The cached value of the '{@link #getComparamSpecRef() <em>Comparam Spec Ref</em>}' containment reference.
     * 
     * @see #getComparamSpecRef()
     */
    protected ODXLink comparamSpecRef;

    /**
     * The cached value of the '{@link #getProtStackSnref() <em>Prot Stack Snref</em>}' containment reference.
     * 
     * @see #getProtStackSnref()
     */
    protected Snref protStackSnref;

    /**
     * The cached value of the '{@link #getParentRefs() <em>Parent Refs</em>}' containment reference list.
     * 
     * @see #getParentRefs()
     */
    protected MDWEList<ParentRef> parentRefs;

    /**
     * The constructor is protected, so only subclasses and code in this package can create
     * instances with new.
     */
    protected ProtocolImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the Protocol EClass from the package singleton, and EMF uses it as this
        // object's static metaclass for reflective access.
        return OdxPackage.eINSTANCE.getProtocol();
    }

    public ODXLink getComparamSpecRef() {
        return comparamSpecRef;
    }

    /**
     * Writes the field without touching either child's container pointer. When listeners exist, it
     * appends a SET notification with the old and new values to msgs, or starts a new chain if
     * msgs is null. Nothing is sent here; the caller must dispatch the returned chain.
     */
    public NotificationChain basicSetComparamSpecRef(ODXLink newComparamSpecRef, NotificationChain msgs) {
        ODXLink oldComparamSpecRef = comparamSpecRef;
        comparamSpecRef = newComparamSpecRef;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PROTOCOL__COMPARAM_SPEC_REF, oldComparamSpecRef, newComparamSpecRef);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setComparamSpecRef(ODXLink newComparamSpecRef) {
        // Passing the current child again skips the detach and attach steps and only emits a touch
        // notification whose old and new values are the same object.
        if (newComparamSpecRef != comparamSpecRef) {
            NotificationChain msgs = null;
            if (comparamSpecRef != null)
                msgs = ((InternalEObject)comparamSpecRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PROTOCOL__COMPARAM_SPEC_REF, null, msgs);
            if (newComparamSpecRef != null)
                msgs = ((InternalEObject)newComparamSpecRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PROTOCOL__COMPARAM_SPEC_REF, null, msgs);
            msgs = basicSetComparamSpecRef(newComparamSpecRef, msgs);
            // msgs is still null when no step produced a notification, for example when nobody
            // listens, so nothing is dispatched. Otherwise listeners are notified only after the
            // field already holds the new child.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROTOCOL__COMPARAM_SPEC_REF, newComparamSpecRef, newComparamSpecRef));
    }

    public Snref getProtStackSnref() {
        return protStackSnref;
    }

    public NotificationChain basicSetProtStackSnref(Snref newProtStackSnref, NotificationChain msgs) {
        Snref oldProtStackSnref = protStackSnref;
        protStackSnref = newProtStackSnref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PROTOCOL__PROT_STACK_SNREF, oldProtStackSnref, newProtStackSnref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Follows the same detach, attach, write and single-dispatch order as setComparamSpecRef, for
     * the protocol stack slot.
     */
    public void setProtStackSnref(Snref newProtStackSnref) {
        if (newProtStackSnref != protStackSnref) {
            NotificationChain msgs = null;
            if (protStackSnref != null)
                msgs = ((InternalEObject)protStackSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PROTOCOL__PROT_STACK_SNREF, null, msgs);
            if (newProtStackSnref != null)
                msgs = ((InternalEObject)newProtStackSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PROTOCOL__PROT_STACK_SNREF, null, msgs);
            msgs = basicSetProtStackSnref(newProtStackSnref, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROTOCOL__PROT_STACK_SNREF, newProtStackSnref, newProtStackSnref));
    }

    public MDWEList<ParentRef> getParentRefs() {
        // Until the list is first requested, the field stays null. eIsSet reads the field
        // directly, so checking the feature never forces the list into existence.
        if (parentRefs == null) {
            // The list is built with this object and PROTOCOL__PARENT_REFS, so changes to it are
            // reported against that feature of this protocol.
            parentRefs = (MDWEList<ParentRef>)new MDWEObjectContainmentEList<ParentRef>(ParentRef.class, this, OdxPackage.PROTOCOL__PARENT_REFS);
        }
        return parentRefs;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case OdxPackage.PROTOCOL__COMPARAM_SPEC_REF:
            return basicSetComparamSpecRef(null, msgs);
        case OdxPackage.PROTOCOL__PROT_STACK_SNREF:
            return basicSetProtStackSnref(null, msgs);
        case OdxPackage.PROTOCOL__PARENT_REFS:
            return ((InternalEList<?>)getParentRefs()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case OdxPackage.PROTOCOL__COMPARAM_SPEC_REF:
            // For these three features the resolve and coreType flags are ignored. The list case
            // returns the live list, so callers can edit it directly.
            return getComparamSpecRef();
        case OdxPackage.PROTOCOL__PROT_STACK_SNREF:
            return getProtStackSnref();
        case OdxPackage.PROTOCOL__PARENT_REFS:
            return getParentRefs();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case OdxPackage.PROTOCOL__COMPARAM_SPEC_REF:
            setComparamSpecRef((ODXLink)newValue);
            return;
        case OdxPackage.PROTOCOL__PROT_STACK_SNREF:
            setProtStackSnref((Snref)newValue);
            return;
        case OdxPackage.PROTOCOL__PARENT_REFS:
            // Clearing before adding makes the list hold exactly the given elements afterwards.
            // newValue must be a Collection or the cast fails with a ClassCastException.
            getParentRefs().clear();
            getParentRefs().addAll((Collection<? extends ParentRef>)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case OdxPackage.PROTOCOL__COMPARAM_SPEC_REF:
            // Unsetting the single slots goes through the public setters, so old children are
            // detached and listeners are notified just as with an explicit set to null.
            setComparamSpecRef((ODXLink)null);
            return;
        case OdxPackage.PROTOCOL__PROT_STACK_SNREF:
            setProtStackSnref((Snref)null);
            return;
        case OdxPackage.PROTOCOL__PARENT_REFS:
            // The list is only emptied, not discarded, so a later get returns the same list
            // instance.
            getParentRefs().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case OdxPackage.PROTOCOL__COMPARAM_SPEC_REF:
            return comparamSpecRef != null;
        case OdxPackage.PROTOCOL__PROT_STACK_SNREF:
            return protStackSnref != null;
        case OdxPackage.PROTOCOL__PARENT_REFS:
            // The list counts as set only when it exists and has elements, so an emptied list
            // reports unset just like one that was never requested.
            return parentRefs != null && !parentRefs.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ProtocolImpl
