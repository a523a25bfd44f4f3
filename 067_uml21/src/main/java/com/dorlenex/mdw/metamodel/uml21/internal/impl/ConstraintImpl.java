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
            constrainedElements = new MDWEObjectResolvingEList<Element>(Element.class, this, UMLPackage.CONSTRAINT__CONSTRAINED_ELEMENT);
        }
        return constrainedElements;
    }

    @Override
    public ValueSpecification getSpecification() {
        if (specification != null && specification.eIsProxy()) {
            InternalEObject old = (InternalEObject)specification;
            specification = (ValueSpecification)eResolveProxy(old);
            if (specification != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CONSTRAINT__SPECIFICATION, null, null);
                if (((InternalEObject)specification).eInternalContainer() == null) {
                    msgs = ((InternalEObject)specification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CONSTRAINT__SPECIFICATION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CONSTRAINT__SPECIFICATION, old, specification));
                }
            }
        }
        return specification;
    }

    public ValueSpecification basicGetSpecification() {
        return specification;
    }

    public NotificationChain basicSetSpecification(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = specification;
        specification = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.CONSTRAINT__SPECIFICATION, old, newValue);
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
                msgs = ((InternalEObject)specification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CONSTRAINT__SPECIFICATION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CONSTRAINT__SPECIFICATION, null, msgs);
            }
            msgs = basicSetSpecification(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONSTRAINT__SPECIFICATION, newValue, newValue));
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
        if (eContainerFeatureID() != UMLPackage.CONSTRAINT__CONTEXT) {
            return null;
        }
        return (Namespace)eContainer();
    }

    public Namespace basicGetContext() {
        if (eContainerFeatureID() != UMLPackage.CONSTRAINT__CONTEXT) {
            return null;
        }
        return (Namespace)eInternalContainer();
    }

    public NotificationChain basicSetContext(Namespace newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.CONSTRAINT__CONTEXT, msgs);
    }

    @Override
    public void setContext(Namespace newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.CONSTRAINT__CONTEXT && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.NAMESPACE__OWNED_RULE, Namespace.class, msgs);
            }
            msgs = basicSetContext(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONSTRAINT__CONTEXT, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CONSTRAINT__CONTEXT:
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
            case UMLPackage.CONSTRAINT__SPECIFICATION:
                return basicSetSpecification(null, msgs);
            case UMLPackage.CONSTRAINT__CONTEXT:
                return basicSetContext(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.CONSTRAINT__CONTEXT:
                return eInternalContainer().eInverseRemove(this, UMLPackage.NAMESPACE__OWNED_RULE, Namespace.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CONSTRAINT__CONSTRAINED_ELEMENT:
                return getConstrainedElements();
            case UMLPackage.CONSTRAINT__SPECIFICATION:
                if (resolve) {
                    return getSpecification();
                }
                return basicGetSpecification();
            case UMLPackage.CONSTRAINT__CONTEXT:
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
            case UMLPackage.CONSTRAINT__CONSTRAINED_ELEMENT:
                getConstrainedElements().clear();
                getConstrainedElements().addAll((Collection)newValue);
                return;
            case UMLPackage.CONSTRAINT__SPECIFICATION:
                setSpecification((ValueSpecification)newValue);
                return;
            case UMLPackage.CONSTRAINT__CONTEXT:
                setContext((Namespace)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CONSTRAINT__CONSTRAINED_ELEMENT:
                getConstrainedElements().clear();
                return;
            case UMLPackage.CONSTRAINT__SPECIFICATION:
                setSpecification((ValueSpecification)null);
                return;
            case UMLPackage.CONSTRAINT__CONTEXT:
                setContext((Namespace)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CONSTRAINT__CONSTRAINED_ELEMENT:
                return constrainedElements != null && !constrainedElements.isEmpty();
            case UMLPackage.CONSTRAINT__SPECIFICATION:
                return specification != null;
            case UMLPackage.CONSTRAINT__CONTEXT:
                return basicGetContext() != null;
        }
        return super.eIsSet(featureID);
    }
} // ConstraintImpl
