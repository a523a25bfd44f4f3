package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Enumeration;
import com.dorlenex.mdw.metamodel.uml21.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Enumeration</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class EnumerationImpl extends DataTypeImpl implements Enumeration {
    protected MDWEList<EnumerationLiteral> ownedLiterals;

    protected EnumerationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ENUMERATION;
    }

    @Override
    public MDWEList<EnumerationLiteral> getOwnedLiterals() {
        if (ownedLiterals == null) {
            ownedLiterals = new MDWEObjectContainmentWithInverseEList.Resolving<EnumerationLiteral>(EnumerationLiteral.class, this, UMLPackage.ENUMERATION__OWNED_LITERAL, UMLPackage.ENUMERATION_LITERAL__ENUMERATION);
        }
        return ownedLiterals;
    }

    public EnumerationLiteral getOwnedLiteral(String name) {
        return getOwnedLiteral(name, false, null);
    }

    public EnumerationLiteral getOwnedLiteral(String name, boolean ignoreCase, EClass metaClass) {
        for (EnumerationLiteral element : getOwnedLiterals()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public EnumerationLiteral createOwnedLiteral(String name, EClass eClass) {
        EnumerationLiteral newValue = (EnumerationLiteral)create(eClass);
        getOwnedLiterals().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public EnumerationLiteral createOwnedLiteral(String name) {
        return createOwnedLiteral(name, UMLPackage.Literals.ENUMERATION_LITERAL);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ENUMERATION__OWNED_LITERAL:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedLiterals()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ENUMERATION__OWNED_LITERAL:
                return ((InternalEList<?>)getOwnedLiterals()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ENUMERATION__OWNED_LITERAL:
                return getOwnedLiterals();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ENUMERATION__OWNED_LITERAL:
                getOwnedLiterals().clear();
                getOwnedLiterals().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ENUMERATION__OWNED_LITERAL:
                getOwnedLiterals().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ENUMERATION__OWNED_LITERAL:
                return ownedLiterals != null && !ownedLiterals.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // EnumerationImpl
