package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Extend;
import com.dorlenex.mdw.metamodel.uml21.ExtensionPoint;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.UseCase;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Extend</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExtendImpl extends NamedElementImpl implements Extend {
    protected UseCase extendedCase;
    protected Constraint condition;
    protected MDWEList<ExtensionPoint> extensionLocations;

    protected ExtendImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXTEND;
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
    public UseCase getExtendedCase() {
        if (extendedCase != null && extendedCase.eIsProxy()) {
            InternalEObject old = (InternalEObject)extendedCase;
            extendedCase = (UseCase)eResolveProxy(old);
            if (extendedCase != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.EXTEND__EXTENDED_CASE, old, extendedCase));
            }
        }
        return extendedCase;
    }

    public UseCase basicGetExtendedCase() {
        return extendedCase;
    }

    @Override
    public void setExtendedCase(UseCase newValue) {
        UseCase old = extendedCase;
        extendedCase = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXTEND__EXTENDED_CASE, old, extendedCase));
        }
    }

    @Override
    public Constraint getCondition() {
        if (condition != null && condition.eIsProxy()) {
            InternalEObject old = (InternalEObject)condition;
            condition = (Constraint)eResolveProxy(old);
            if (condition != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.EXTEND__CONDITION, null, null);
                if (((InternalEObject)condition).eInternalContainer() == null) {
                    msgs = ((InternalEObject)condition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.EXTEND__CONDITION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.EXTEND__CONDITION, old, condition));
                }
            }
        }
        return condition;
    }

    public Constraint basicGetCondition() {
        return condition;
    }

    public NotificationChain basicSetCondition(Constraint newValue, NotificationChain msgs) {
        Constraint old = condition;
        condition = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.EXTEND__CONDITION, old, newValue);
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
    public void setCondition(Constraint newValue) {
        if (newValue != condition) {
            NotificationChain msgs = null;
            if (condition != null) {
                msgs = ((InternalEObject)condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.EXTEND__CONDITION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.EXTEND__CONDITION, null, msgs);
            }
            msgs = basicSetCondition(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXTEND__CONDITION, newValue, newValue));
        }
    }

    public Constraint createCondition(String name, EClass eClass) {
        Constraint newValue = (Constraint)create(eClass);
        setCondition(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Constraint createCondition(String name) {
        return createCondition(name, UMLPackage.Literals.CONSTRAINT);
    }

    @Override
    public MDWEList<ExtensionPoint> getExtensionLocations() {
        if (extensionLocations == null) {
            extensionLocations = new MDWEObjectResolvingEList<ExtensionPoint>(ExtensionPoint.class, this, UMLPackage.EXTEND__EXTENSION_LOCATION);
        }
        return extensionLocations;
    }

    public ExtensionPoint getExtensionLocation(String name) {
        return getExtensionLocation(name, false, null);
    }

    public ExtensionPoint getExtensionLocation(String name, boolean ignoreCase, EClass metaClass) {
        for (ExtensionPoint element : getExtensionLocations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public UseCase getExtension() {
        if (eContainerFeatureID() != UMLPackage.EXTEND__EXTENSION) {
            return null;
        }
        return (UseCase)eContainer();
    }

    public UseCase basicGetExtension() {
        if (eContainerFeatureID() != UMLPackage.EXTEND__EXTENSION) {
            return null;
        }
        return (UseCase)eInternalContainer();
    }

    public NotificationChain basicSetExtension(UseCase newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.EXTEND__EXTENSION, msgs);
    }

    @Override
    public void setExtension(UseCase newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.EXTEND__EXTENSION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.USE_CASE__EXTEND, UseCase.class, msgs);
            }
            msgs = basicSetExtension(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXTEND__EXTENSION, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXTEND__EXTENSION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetExtension((UseCase)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXTEND__CONDITION:
                return basicSetCondition(null, msgs);
            case UMLPackage.EXTEND__EXTENSION:
                return basicSetExtension(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.EXTEND__EXTENSION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.USE_CASE__EXTEND, UseCase.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXTEND__RELATED_ELEMENT:
                return getRelatedElements();
            case UMLPackage.EXTEND__SOURCE:
                return getSources();
            case UMLPackage.EXTEND__TARGET:
                return getTargets();
            case UMLPackage.EXTEND__EXTENDED_CASE:
                if (resolve) {
                    return getExtendedCase();
                }
                return basicGetExtendedCase();
            case UMLPackage.EXTEND__CONDITION:
                if (resolve) {
                    return getCondition();
                }
                return basicGetCondition();
            case UMLPackage.EXTEND__EXTENSION_LOCATION:
                return getExtensionLocations();
            case UMLPackage.EXTEND__EXTENSION:
                if (resolve) {
                    return getExtension();
                }
                return basicGetExtension();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.EXTEND__EXTENDED_CASE:
                setExtendedCase((UseCase)newValue);
                return;
            case UMLPackage.EXTEND__CONDITION:
                setCondition((Constraint)newValue);
                return;
            case UMLPackage.EXTEND__EXTENSION_LOCATION:
                getExtensionLocations().clear();
                getExtensionLocations().addAll((Collection)newValue);
                return;
            case UMLPackage.EXTEND__EXTENSION:
                setExtension((UseCase)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.EXTEND__EXTENDED_CASE:
                setExtendedCase((UseCase)null);
                return;
            case UMLPackage.EXTEND__CONDITION:
                setCondition((Constraint)null);
                return;
            case UMLPackage.EXTEND__EXTENSION_LOCATION:
                getExtensionLocations().clear();
                return;
            case UMLPackage.EXTEND__EXTENSION:
                setExtension((UseCase)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXTEND__RELATED_ELEMENT:
                return isSetRelatedElements();
            case UMLPackage.EXTEND__SOURCE:
                return isSetSources();
            case UMLPackage.EXTEND__TARGET:
                return isSetTargets();
            case UMLPackage.EXTEND__EXTENDED_CASE:
                return extendedCase != null;
            case UMLPackage.EXTEND__CONDITION:
                return condition != null;
            case UMLPackage.EXTEND__EXTENSION_LOCATION:
                return extensionLocations != null && !extensionLocations.isEmpty();
            case UMLPackage.EXTEND__EXTENSION:
                return basicGetExtension() != null;
        }
        return super.eIsSet(featureID);
    }
} // ExtendImpl
