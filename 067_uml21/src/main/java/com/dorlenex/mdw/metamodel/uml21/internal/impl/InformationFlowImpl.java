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
            realizations = new MDWEObjectResolvingEList<Relationship>(Relationship.class, this, 15);
        }
        return realizations;
    }

    @Override
    public MDWEList<Classifier> getConveyeds() {
        if (conveyeds == null) {
            conveyeds = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, 16);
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
            informationSources = new MDWEObjectResolvingEList<NamedElement>(NamedElement.class, this, 17);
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
            informationTargets = new MDWEObjectResolvingEList<NamedElement>(NamedElement.class, this, 18);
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
            realizingActivityEdges = new MDWEObjectResolvingEList<ActivityEdge>(ActivityEdge.class, this, 19);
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
            realizingConnectors = new MDWEObjectResolvingEList<Connector>(Connector.class, this, 20);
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
            realizingMessages = new MDWEObjectResolvingEList<Message>(Message.class, this, 21);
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
            case 12:
                return getRelatedElements();
            case 13:
                return getSources();
            case 14:
                return getTargets();
            case 15:
                return getRealizations();
            case 16:
                return getConveyeds();
            case 17:
                return getInformationSources();
            case 18:
                return getInformationTargets();
            case 19:
                return getRealizingActivityEdges();
            case 20:
                return getRealizingConnectors();
            case 21:
                return getRealizingMessages();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 15:
                getRealizations().clear();
                getRealizations().addAll((Collection)newValue);
                return;
            case 16:
                getConveyeds().clear();
                getConveyeds().addAll((Collection)newValue);
                return;
            case 17:
                getInformationSources().clear();
                getInformationSources().addAll((Collection)newValue);
                return;
            case 18:
                getInformationTargets().clear();
                getInformationTargets().addAll((Collection)newValue);
                return;
            case 19:
                getRealizingActivityEdges().clear();
                getRealizingActivityEdges().addAll((Collection)newValue);
                return;
            case 20:
                getRealizingConnectors().clear();
                getRealizingConnectors().addAll((Collection)newValue);
                return;
            case 21:
                getRealizingMessages().clear();
                getRealizingMessages().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 15:
                getRealizations().clear();
                return;
            case 16:
                getConveyeds().clear();
                return;
            case 17:
                getInformationSources().clear();
                return;
            case 18:
                getInformationTargets().clear();
                return;
            case 19:
                getRealizingActivityEdges().clear();
                return;
            case 20:
                getRealizingConnectors().clear();
                return;
            case 21:
                getRealizingMessages().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 12:
                return isSetRelatedElements();
            case 13:
                return isSetSources();
            case 14:
                return isSetTargets();
            case 15:
                return realizations != null && !realizations.isEmpty();
            case 16:
                return conveyeds != null && !conveyeds.isEmpty();
            case 17:
                return informationSources != null && !informationSources.isEmpty();
            case 18:
                return informationTargets != null && !informationTargets.isEmpty();
            case 19:
                return realizingActivityEdges != null && !realizingActivityEdges.isEmpty();
            case 20:
                return realizingConnectors != null && !realizingConnectors.isEmpty();
            case 21:
                return realizingMessages != null && !realizingMessages.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // InformationFlowImpl
