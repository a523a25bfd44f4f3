package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.InformationFlow;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Relationship;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Information Flow</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InformationFlowImpl extends PackageableElementImpl implements InformationFlow {
    protected MDWEList<Relationship> realizations;
    protected MDWEList<Classifier> conveyeds;
    protected MDWEList<NamedElement> informationSources;
    protected MDWEList<NamedElement> informationTargets;
    protected MDWEList<ActivityEdge> realizingActivityEdges;
    protected MDWEList<Connector> realizingConnectors;
    protected MDWEList<Message> realizingMessages;

    protected InformationFlowImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INFORMATION_FLOW;
    }

    @Override
    public MDWEList<Element> getRelatedElements() {
        return derivedUnion(UMLPackage.Literals.RELATIONSHIP__RELATED_ELEMENT);
    }

    public boolean isSetRelatedElements() {
        return !getRelatedElements().isEmpty();
    }

    @Override
    public MDWEList<Element> getSources() {
        return derivedUnion(UMLPackage.Literals.DIRECTED_RELATIONSHIP__SOURCE);
    }

    public boolean isSetSources() {
        return !getSources().isEmpty();
    }

    @Override
    public MDWEList<Element> getTargets() {
        return derivedUnion(UMLPackage.Literals.DIRECTED_RELATIONSHIP__TARGET);
    }

    public boolean isSetTargets() {
        return !getTargets().isEmpty();
    }

    @Override
    public MDWEList<Relationship> getRealizations() {
        if (realizations == null) {
            realizations = new MDWEObjectResolvingEList<Relationship>(Relationship.class, this, UMLPackage.INFORMATION_FLOW__REALIZATION);
        }
        return realizations;
    }

    @Override
    public MDWEList<Classifier> getConveyeds() {
        if (conveyeds == null) {
            conveyeds = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, UMLPackage.INFORMATION_FLOW__CONVEYED);
        }
        return conveyeds;
    }

    public Classifier getConveyed(String name) {
        return getConveyed(name, false, null);
    }

    public Classifier getConveyed(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getConveyeds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<NamedElement> getInformationSources() {
        if (informationSources == null) {
            informationSources = new MDWEObjectResolvingEList<NamedElement>(NamedElement.class, this, UMLPackage.INFORMATION_FLOW__INFORMATION_SOURCE);
        }
        return informationSources;
    }

    public NamedElement getInformationSource(String name) {
        return getInformationSource(name, false, null);
    }

    public NamedElement getInformationSource(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getInformationSources()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<NamedElement> getInformationTargets() {
        if (informationTargets == null) {
            informationTargets = new MDWEObjectResolvingEList<NamedElement>(NamedElement.class, this, UMLPackage.INFORMATION_FLOW__INFORMATION_TARGET);
        }
        return informationTargets;
    }

    public NamedElement getInformationTarget(String name) {
        return getInformationTarget(name, false, null);
    }

    public NamedElement getInformationTarget(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getInformationTargets()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ActivityEdge> getRealizingActivityEdges() {
        if (realizingActivityEdges == null) {
            realizingActivityEdges = new MDWEObjectResolvingEList<ActivityEdge>(ActivityEdge.class, this, UMLPackage.INFORMATION_FLOW__REALIZING_ACTIVITY_EDGE);
        }
        return realizingActivityEdges;
    }

    public ActivityEdge getRealizingActivityEdge(String name) {
        return getRealizingActivityEdge(name, false, null);
    }

    public ActivityEdge getRealizingActivityEdge(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityEdge element : getRealizingActivityEdges()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Connector> getRealizingConnectors() {
        if (realizingConnectors == null) {
            realizingConnectors = new MDWEObjectResolvingEList<Connector>(Connector.class, this, UMLPackage.INFORMATION_FLOW__REALIZING_CONNECTOR);
        }
        return realizingConnectors;
    }

    public Connector getRealizingConnector(String name) {
        return getRealizingConnector(name, false, null);
    }

    public Connector getRealizingConnector(String name, boolean ignoreCase, EClass metaClass) {
        for (Connector element : getRealizingConnectors()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Message> getRealizingMessages() {
        if (realizingMessages == null) {
            realizingMessages = new MDWEObjectResolvingEList<Message>(Message.class, this, UMLPackage.INFORMATION_FLOW__REALIZING_MESSAGE);
        }
        return realizingMessages;
    }

    public Message getRealizingMessage(String name) {
        return getRealizingMessage(name, false, null);
    }

    public Message getRealizingMessage(String name, boolean ignoreCase, EClass metaClass) {
        for (Message element : getRealizingMessages()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INFORMATION_FLOW__RELATED_ELEMENT:
                return getRelatedElements();
            case UMLPackage.INFORMATION_FLOW__SOURCE:
                return getSources();
            case UMLPackage.INFORMATION_FLOW__TARGET:
                return getTargets();
            case UMLPackage.INFORMATION_FLOW__REALIZATION:
                return getRealizations();
            case UMLPackage.INFORMATION_FLOW__CONVEYED:
                return getConveyeds();
            case UMLPackage.INFORMATION_FLOW__INFORMATION_SOURCE:
                return getInformationSources();
            case UMLPackage.INFORMATION_FLOW__INFORMATION_TARGET:
                return getInformationTargets();
            case UMLPackage.INFORMATION_FLOW__REALIZING_ACTIVITY_EDGE:
                return getRealizingActivityEdges();
            case UMLPackage.INFORMATION_FLOW__REALIZING_CONNECTOR:
                return getRealizingConnectors();
            case UMLPackage.INFORMATION_FLOW__REALIZING_MESSAGE:
                return getRealizingMessages();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INFORMATION_FLOW__REALIZATION:
                getRealizations().clear();
                getRealizations().addAll((Collection)newValue);
                return;
            case UMLPackage.INFORMATION_FLOW__CONVEYED:
                getConveyeds().clear();
                getConveyeds().addAll((Collection)newValue);
                return;
            case UMLPackage.INFORMATION_FLOW__INFORMATION_SOURCE:
                getInformationSources().clear();
                getInformationSources().addAll((Collection)newValue);
                return;
            case UMLPackage.INFORMATION_FLOW__INFORMATION_TARGET:
                getInformationTargets().clear();
                getInformationTargets().addAll((Collection)newValue);
                return;
            case UMLPackage.INFORMATION_FLOW__REALIZING_ACTIVITY_EDGE:
                getRealizingActivityEdges().clear();
                getRealizingActivityEdges().addAll((Collection)newValue);
                return;
            case UMLPackage.INFORMATION_FLOW__REALIZING_CONNECTOR:
                getRealizingConnectors().clear();
                getRealizingConnectors().addAll((Collection)newValue);
                return;
            case UMLPackage.INFORMATION_FLOW__REALIZING_MESSAGE:
                getRealizingMessages().clear();
                getRealizingMessages().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INFORMATION_FLOW__REALIZATION:
                getRealizations().clear();
                return;
            case UMLPackage.INFORMATION_FLOW__CONVEYED:
                getConveyeds().clear();
                return;
            case UMLPackage.INFORMATION_FLOW__INFORMATION_SOURCE:
                getInformationSources().clear();
                return;
            case UMLPackage.INFORMATION_FLOW__INFORMATION_TARGET:
                getInformationTargets().clear();
                return;
            case UMLPackage.INFORMATION_FLOW__REALIZING_ACTIVITY_EDGE:
                getRealizingActivityEdges().clear();
                return;
            case UMLPackage.INFORMATION_FLOW__REALIZING_CONNECTOR:
                getRealizingConnectors().clear();
                return;
            case UMLPackage.INFORMATION_FLOW__REALIZING_MESSAGE:
                getRealizingMessages().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INFORMATION_FLOW__RELATED_ELEMENT:
                return isSetRelatedElements();
            case UMLPackage.INFORMATION_FLOW__SOURCE:
                return isSetSources();
            case UMLPackage.INFORMATION_FLOW__TARGET:
                return isSetTargets();
            case UMLPackage.INFORMATION_FLOW__REALIZATION:
                return realizations != null && !realizations.isEmpty();
            case UMLPackage.INFORMATION_FLOW__CONVEYED:
                return conveyeds != null && !conveyeds.isEmpty();
            case UMLPackage.INFORMATION_FLOW__INFORMATION_SOURCE:
                return informationSources != null && !informationSources.isEmpty();
            case UMLPackage.INFORMATION_FLOW__INFORMATION_TARGET:
                return informationTargets != null && !informationTargets.isEmpty();
            case UMLPackage.INFORMATION_FLOW__REALIZING_ACTIVITY_EDGE:
                return realizingActivityEdges != null && !realizingActivityEdges.isEmpty();
            case UMLPackage.INFORMATION_FLOW__REALIZING_CONNECTOR:
                return realizingConnectors != null && !realizingConnectors.isEmpty();
            case UMLPackage.INFORMATION_FLOW__REALIZING_MESSAGE:
                return realizingMessages != null && !realizingMessages.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // InformationFlowImpl
