package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.RedefinableElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Redefinable Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class RedefinableElementImpl extends NamedElementImpl implements RedefinableElement {
    protected static final boolean IS_LEAF_EDEFAULT = false;
    protected boolean isLeaf = IS_LEAF_EDEFAULT;

    protected RedefinableElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.REDEFINABLE_ELEMENT;
    }

    @Override
    public boolean isLeaf() {
        return isLeaf;
    }

    @Override
    public void setIsLeaf(boolean newValue) {
        boolean old = isLeaf;
        isLeaf = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REDEFINABLE_ELEMENT__IS_LEAF, old, isLeaf));
        }
    }

    @Override
    public MDWEList<RedefinableElement> getRedefinedElements() {
        return derivedUnion(UMLPackage.Literals.REDEFINABLE_ELEMENT__REDEFINED_ELEMENT);
    }

    public boolean isSetRedefinedElements() {
        return !getRedefinedElements().isEmpty();
    }

    public RedefinableElement getRedefinedElement(String name) {
        return getRedefinedElement(name, false, null);
    }

    public RedefinableElement getRedefinedElement(String name, boolean ignoreCase, EClass metaClass) {
        for (RedefinableElement element : getRedefinedElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Classifier> getRedefinitionContexts() {
        return derivedUnion(UMLPackage.Literals.REDEFINABLE_ELEMENT__REDEFINITION_CONTEXT);
    }

    public boolean isSetRedefinitionContexts() {
        return !getRedefinitionContexts().isEmpty();
    }

    public Classifier getRedefinitionContext(String name) {
        return getRedefinitionContext(name, false, null);
    }

    public Classifier getRedefinitionContext(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getRedefinitionContexts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.REDEFINABLE_ELEMENT__IS_LEAF:
                return isLeaf();
            case UMLPackage.REDEFINABLE_ELEMENT__REDEFINED_ELEMENT:
                return getRedefinedElements();
            case UMLPackage.REDEFINABLE_ELEMENT__REDEFINITION_CONTEXT:
                return getRedefinitionContexts();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.REDEFINABLE_ELEMENT__IS_LEAF:
                setIsLeaf((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.REDEFINABLE_ELEMENT__IS_LEAF:
                setIsLeaf(IS_LEAF_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.REDEFINABLE_ELEMENT__IS_LEAF:
                return isLeaf != IS_LEAF_EDEFAULT;
            case UMLPackage.REDEFINABLE_ELEMENT__REDEFINED_ELEMENT:
                return isSetRedefinedElements();
            case UMLPackage.REDEFINABLE_ELEMENT__REDEFINITION_CONTEXT:
                return isSetRedefinitionContexts();
        }
        return super.eIsSet(featureID);
    }
} // RedefinableElementImpl
