package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Event;
import com.dorlenex.mdw.metamodel.uml21.GeneralOrdering;
import com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Occurrence Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OccurrenceSpecificationImpl extends InteractionFragmentImpl implements OccurrenceSpecification {
    protected MDWEList<GeneralOrdering> toBefores;
    protected Event event;
    protected MDWEList<GeneralOrdering> toAfters;

    protected OccurrenceSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.OCCURRENCE_SPECIFICATION;
    }

    @Override
    public MDWEList<GeneralOrdering> getToBefores() {
        if (toBefores == null) {
            toBefores = new MDWEObjectWithInverseResolvingEList<GeneralOrdering>(GeneralOrdering.class, this, UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE, UMLPackage.GENERAL_ORDERING__AFTER);
        }
        return toBefores;
    }

    public GeneralOrdering getToBefore(String name) {
        return getToBefore(name, false, null);
    }

    public GeneralOrdering getToBefore(String name, boolean ignoreCase, EClass metaClass) {
        for (GeneralOrdering element : getToBefores()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Event getEvent() {
        if (event != null && event.eIsProxy()) {
            InternalEObject old = (InternalEObject)event;
            event = (Event)eResolveProxy(old);
            if (event != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OCCURRENCE_SPECIFICATION__EVENT, old, event));
            }
        }
        return event;
    }

    public Event basicGetEvent() {
        return event;
    }

    @Override
    public void setEvent(Event newValue) {
        Event old = event;
        event = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OCCURRENCE_SPECIFICATION__EVENT, old, event));
        }
    }

    @Override
    public MDWEList<GeneralOrdering> getToAfters() {
        if (toAfters == null) {
            toAfters = new MDWEObjectWithInverseResolvingEList<GeneralOrdering>(GeneralOrdering.class, this, UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER, UMLPackage.GENERAL_ORDERING__BEFORE);
        }
        return toAfters;
    }

    public GeneralOrdering getToAfter(String name) {
        return getToAfter(name, false, null);
    }

    public GeneralOrdering getToAfter(String name, boolean ignoreCase, EClass metaClass) {
        for (GeneralOrdering element : getToAfters()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getToBefores()).basicAdd(otherEnd, msgs);
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getToAfters()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE:
                return ((InternalEList<?>)getToBefores()).basicRemove(otherEnd, msgs);
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER:
                return ((InternalEList<?>)getToAfters()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE:
                return getToBefores();
            case UMLPackage.OCCURRENCE_SPECIFICATION__EVENT:
                if (resolve) {
                    return getEvent();
                }
                return basicGetEvent();
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER:
                return getToAfters();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE:
                getToBefores().clear();
                getToBefores().addAll((Collection)newValue);
                return;
            case UMLPackage.OCCURRENCE_SPECIFICATION__EVENT:
                setEvent((Event)newValue);
                return;
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER:
                getToAfters().clear();
                getToAfters().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE:
                getToBefores().clear();
                return;
            case UMLPackage.OCCURRENCE_SPECIFICATION__EVENT:
                setEvent((Event)null);
                return;
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER:
                getToAfters().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE:
                return toBefores != null && !toBefores.isEmpty();
            case UMLPackage.OCCURRENCE_SPECIFICATION__EVENT:
                return event != null;
            case UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER:
                return toAfters != null && !toAfters.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // OccurrenceSpecificationImpl
