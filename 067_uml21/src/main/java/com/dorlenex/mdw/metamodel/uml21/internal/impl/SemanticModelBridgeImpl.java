package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Semantic Model Bridge</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SemanticModelBridgeImpl extends DefaultMDWEObject implements SemanticModelBridge {
    protected static final String PRESENTATION_EDEFAULT = null;
    protected String presentation = PRESENTATION_EDEFAULT;

    protected SemanticModelBridgeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.SEMANTIC_MODEL_BRIDGE;
    }

    @Override
    public String getPresentation() {
        return presentation;
    }

    @Override
    public void setPresentation(String newValue) {
        String old = presentation;
        presentation = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SEMANTIC_MODEL_BRIDGE__PRESENTATION, old, presentation));
        }
    }

    @Override
    public GraphElement getGraphElement() {
        if (eContainerFeatureID() != UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT) {
            return null;
        }
        return (GraphElement)eContainer();
    }

    public GraphElement basicGetGraphElement() {
        if (eContainerFeatureID() != UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT) {
            return null;
        }
        return (GraphElement)eInternalContainer();
    }

    public NotificationChain basicSetGraphElement(GraphElement newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT, msgs);
    }

    @Override
    public void setGraphElement(GraphElement newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL, GraphElement.class, msgs);
            }
            msgs = basicSetGraphElement(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT, newValue, newValue));
        }
    }

    @Override
    public Diagram getDiagram() {
        if (eContainerFeatureID() != UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM) {
            return null;
        }
        return (Diagram)eContainer();
    }

    public Diagram basicGetDiagram() {
        if (eContainerFeatureID() != UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM) {
            return null;
        }
        return (Diagram)eInternalContainer();
    }

    public NotificationChain basicSetDiagram(Diagram newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM, msgs);
    }

    @Override
    public void setDiagram(Diagram newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.DIAGRAM__OWNER, Diagram.class, msgs);
            }
            msgs = basicSetDiagram(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM, newValue, newValue));
        }
    }

    /**
     * Maps a feature ID of the given base class (the declared type of an opposite feature) to the
     * ID of the same feature in this object's class, so that mixed-in supertypes work.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, java.lang.Class<?> baseClass) {
        return ElementImpl.derivedFeatureID(this, baseFeatureID, baseClass);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, java.lang.Class<?> baseClass) {
        return ElementImpl.baseFeatureID(this, derivedFeatureID, baseClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetGraphElement((GraphElement)otherEnd, msgs);
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetDiagram((Diagram)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT:
                return basicSetGraphElement(null, msgs);
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM:
                return basicSetDiagram(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT:
                return eInternalContainer().eInverseRemove(this, UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL, GraphElement.class, msgs);
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM:
                return eInternalContainer().eInverseRemove(this, UMLPackage.DIAGRAM__OWNER, Diagram.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__PRESENTATION:
                return getPresentation();
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT:
                if (resolve) {
                    return getGraphElement();
                }
                return basicGetGraphElement();
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM:
                if (resolve) {
                    return getDiagram();
                }
                return basicGetDiagram();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__PRESENTATION:
                setPresentation((String)newValue);
                return;
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT:
                setGraphElement((GraphElement)newValue);
                return;
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM:
                setDiagram((Diagram)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__PRESENTATION:
                setPresentation(PRESENTATION_EDEFAULT);
                return;
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT:
                setGraphElement((GraphElement)null);
                return;
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM:
                setDiagram((Diagram)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__PRESENTATION:
                return PRESENTATION_EDEFAULT == null ? presentation != null : !PRESENTATION_EDEFAULT.equals(presentation);
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT:
                return basicGetGraphElement() != null;
            case UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM:
                return basicGetDiagram() != null;
        }
        return super.eIsSet(featureID);
    }
} // SemanticModelBridgeImpl
