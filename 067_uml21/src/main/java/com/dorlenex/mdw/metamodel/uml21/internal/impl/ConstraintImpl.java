package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Constraint</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ConstraintImpl extends PackageableElementImpl implements Constraint {
    protected MDWEList<Element> constrainedElements;
    protected ValueSpecification specification;

    protected ConstraintImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CONSTRAINT;
    }

    @Override
    public MDWEList<Element> getConstrainedElements() {
        if (constrainedElements == null) {
            constrainedElements = new MDWEObjectResolvingEList<Element>(Element.class, this, 12);
        }
        return constrainedElements;
    }

    @Override
    public ValueSpecification getSpecification() {
        return specification;
    }

    public ValueSpecification basicGetSpecification() {
        return specification;
    }

    public NotificationChain basicSetSpecification(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = specification;
        specification = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setSpecification(ValueSpecification newValue) {
        if (newValue != specification) {
            NotificationChain msgs = null;
            if (specification != null) {
                msgs = ((InternalEObject)specification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
            }
            msgs = basicSetSpecification(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 13, newValue, newValue));
        }
    }

    public ValueSpecification createSpecification(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setSpecification(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public Namespace getContext() {
        if (eContainerFeatureID() != 14) {
            return null;
        }
        return (Namespace)eContainer();
    }

    public Namespace basicGetContext() {
        if (eContainerFeatureID() != 14) {
            return null;
        }
        return (Namespace)eInternalContainer();
    }

    public NotificationChain basicSetContext(Namespace newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 14, msgs);
    }

    @Override
    public void setContext(Namespace newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 14 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 12, Namespace.class, msgs);
            }
            msgs = basicSetContext(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 14, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 14:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetContext((Namespace)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 13:
                return basicSetSpecification(null, msgs);
            case 14:
                return basicSetContext(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 14:
                return eInternalContainer().eInverseRemove(this, 12, Namespace.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 12:
                return getConstrainedElements();
            case 13:
                if (resolve) {
                    return getSpecification();
                }
                return basicGetSpecification();
            case 14:
                if (resolve) {
                    return getContext();
                }
                return basicGetContext();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 12:
                getConstrainedElements().clear();
                getConstrainedElements().addAll((Collection)newValue);
                return;
            case 13:
                setSpecification((ValueSpecification)newValue);
                return;
            case 14:
                setContext((Namespace)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 12:
                getConstrainedElements().clear();
                return;
            case 13:
                setSpecification((ValueSpecification)null);
                return;
            case 14:
                setContext((Namespace)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 12:
                return constrainedElements != null && !constrainedElements.isEmpty();
            case 13:
                return specification != null;
            case 14:
                return basicGetContext() != null;
        }
        return super.eIsSet(featureID);
    }
} // ConstraintImpl
