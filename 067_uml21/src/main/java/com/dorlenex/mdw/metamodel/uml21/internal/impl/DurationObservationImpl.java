package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeUniqueEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.DurationObservation;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Duration Observation</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DurationObservationImpl extends ObservationImpl implements DurationObservation {
    protected MDWEList<NamedElement> events;
    protected MDWEList<Boolean> firstEvents;

    protected DurationObservationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DURATION_OBSERVATION;
    }

    @Override
    public MDWEList<NamedElement> getEvents() {
        if (events == null) {
            events = new MDWEObjectResolvingEList<NamedElement>(NamedElement.class, this, UMLPackage.DURATION_OBSERVATION__EVENT);
        }
        return events;
    }

    public NamedElement getEvent(String name) {
        return getEvent(name, false, null);
    }

    public NamedElement getEvent(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getEvents()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Boolean> getFirstEvents() {
        if (firstEvents == null) {
            firstEvents = new MDWEDataTypeUniqueEList<Boolean>(Boolean.class, this, UMLPackage.DURATION_OBSERVATION__FIRST_EVENT);
        }
        return firstEvents;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DURATION_OBSERVATION__EVENT:
                return getEvents();
            case UMLPackage.DURATION_OBSERVATION__FIRST_EVENT:
                return getFirstEvents();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DURATION_OBSERVATION__EVENT:
                getEvents().clear();
                getEvents().addAll((Collection)newValue);
                return;
            case UMLPackage.DURATION_OBSERVATION__FIRST_EVENT:
                getFirstEvents().clear();
                getFirstEvents().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DURATION_OBSERVATION__EVENT:
                getEvents().clear();
                return;
            case UMLPackage.DURATION_OBSERVATION__FIRST_EVENT:
                getFirstEvents().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DURATION_OBSERVATION__EVENT:
                return events != null && !events.isEmpty();
            case UMLPackage.DURATION_OBSERVATION__FIRST_EVENT:
                return firstEvents != null && !firstEvents.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // DurationObservationImpl
