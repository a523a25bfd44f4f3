package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.Reference;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Diagram Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class DiagramElementImpl extends DefaultMDWEObject implements DiagramElement {
    protected MDWEList<DiagramProperty> property;
    protected MDWEList<Reference> reference;
    protected static final boolean IS_VISIBLE_EDEFAULT = true;
    protected boolean isVisible = IS_VISIBLE_EDEFAULT;

    protected DiagramElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DIAGRAM_ELEMENT;
    }

    @Override
    public MDWEList<DiagramProperty> getProperty() {
        if (property == null) {
            property = new MDWEObjectContainmentEList.Resolving<DiagramProperty>(DiagramProperty.class, this, UMLPackage.DIAGRAM_ELEMENT__PROPERTY);
        }
        return property;
    }

    public DiagramProperty createProperty(EClass eClass) {
        DiagramProperty newValue = (DiagramProperty)EcoreUtil.create(eClass);
        getProperty().add(newValue);
        return newValue;
    }

    public DiagramProperty createProperty() {
        return createProperty(UMLPackage.Literals.DIAGRAM_PROPERTY);
    }

    @Override
    public MDWEList<Reference> getReference() {
        if (reference == null) {
            reference = new MDWEObjectWithInverseResolvingEList<Reference>(Reference.class, this, UMLPackage.DIAGRAM_ELEMENT__REFERENCE, UMLPackage.REFERENCE__REFERENCED);
        }
        return reference;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void setIsVisible(boolean newValue) {
        boolean old = isVisible;
        isVisible = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_ELEMENT__IS_VISIBLE, old, isVisible));
        }
    }

    @Override
    public GraphElement getContainer() {
        if (eContainerFeatureID() != UMLPackage.DIAGRAM_ELEMENT__CONTAINER) {
            return null;
        }
        return (GraphElement)eContainer();
    }

    public GraphElement basicGetContainer() {
        if (eContainerFeatureID() != UMLPackage.DIAGRAM_ELEMENT__CONTAINER) {
            return null;
        }
        return (GraphElement)eInternalContainer();
    }

    public NotificationChain basicSetContainer(GraphElement newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.DIAGRAM_ELEMENT__CONTAINER, msgs);
    }

    @Override
    public void setContainer(GraphElement newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.DIAGRAM_ELEMENT__CONTAINER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.GRAPH_ELEMENT__CONTAINED, GraphElement.class, msgs);
            }
            msgs = basicSetContainer(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_ELEMENT__CONTAINER, newValue, newValue));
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
    public String getProperty(String key) {
        for (DiagramProperty property : getProperty()) {
            if (key == null ? property.getKey() == null : key.equals(property.getKey())) {
                return property.getValue();
            }
        }
        return null;
    }

    @Override
    public String getProperty(String key, String defaultValue) {
        String value = getProperty(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public boolean getProperty(String key, boolean defaultValue) {
        String value = getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @Override
    public void setProperty(String key, String value) {
        for (DiagramProperty property : getProperty()) {
            if (key == null ? property.getKey() == null : key.equals(property.getKey())) {
                property.setValue(value);
                return;
            }
        }
        DiagramProperty property = UMLFactory.eINSTANCE.createDiagramProperty();
        property.setKey(key);
        property.setValue(value);
        getProperty().add(property);
    }

    @Override
    public void setProperty(String key, boolean value) {
        setProperty(key, String.valueOf(value));
    }

    @Override
    public void removeProperty(String key) {
        for (java.util.Iterator<DiagramProperty> i = getProperty().iterator(); i.hasNext();) {
            DiagramProperty property = i.next();
            if (key == null ? property.getKey() == null : key.equals(property.getKey())) {
                i.remove();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_ELEMENT__REFERENCE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getReference()).basicAdd(otherEnd, msgs);
            case UMLPackage.DIAGRAM_ELEMENT__CONTAINER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetContainer((GraphElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_ELEMENT__PROPERTY:
                return ((InternalEList<?>)getProperty()).basicRemove(otherEnd, msgs);
            case UMLPackage.DIAGRAM_ELEMENT__REFERENCE:
                return ((InternalEList<?>)getReference()).basicRemove(otherEnd, msgs);
            case UMLPackage.DIAGRAM_ELEMENT__CONTAINER:
                return basicSetContainer(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.DIAGRAM_ELEMENT__CONTAINER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.GRAPH_ELEMENT__CONTAINED, GraphElement.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_ELEMENT__PROPERTY:
                return getProperty();
            case UMLPackage.DIAGRAM_ELEMENT__REFERENCE:
                return getReference();
            case UMLPackage.DIAGRAM_ELEMENT__IS_VISIBLE:
                return isVisible();
            case UMLPackage.DIAGRAM_ELEMENT__CONTAINER:
                if (resolve) {
                    return getContainer();
                }
                return basicGetContainer();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_ELEMENT__PROPERTY:
                getProperty().clear();
                getProperty().addAll((Collection)newValue);
                return;
            case UMLPackage.DIAGRAM_ELEMENT__REFERENCE:
                getReference().clear();
                getReference().addAll((Collection)newValue);
                return;
            case UMLPackage.DIAGRAM_ELEMENT__IS_VISIBLE:
                setIsVisible((Boolean)newValue);
                return;
            case UMLPackage.DIAGRAM_ELEMENT__CONTAINER:
                setContainer((GraphElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_ELEMENT__PROPERTY:
                getProperty().clear();
                return;
            case UMLPackage.DIAGRAM_ELEMENT__REFERENCE:
                getReference().clear();
                return;
            case UMLPackage.DIAGRAM_ELEMENT__IS_VISIBLE:
                setIsVisible(IS_VISIBLE_EDEFAULT);
                return;
            case UMLPackage.DIAGRAM_ELEMENT__CONTAINER:
                setContainer((GraphElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_ELEMENT__PROPERTY:
                return property != null && !property.isEmpty();
            case UMLPackage.DIAGRAM_ELEMENT__REFERENCE:
                return reference != null && !reference.isEmpty();
            case UMLPackage.DIAGRAM_ELEMENT__IS_VISIBLE:
                return isVisible != IS_VISIBLE_EDEFAULT;
            case UMLPackage.DIAGRAM_ELEMENT__CONTAINER:
                return basicGetContainer() != null;
        }
        return super.eIsSet(featureID);
    }
} // DiagramElementImpl
