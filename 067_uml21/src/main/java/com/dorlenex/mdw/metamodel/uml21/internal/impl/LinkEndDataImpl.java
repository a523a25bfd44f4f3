package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.LinkEndData;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.QualifierValue;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Link End Data</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LinkEndDataImpl extends ElementImpl implements LinkEndData {
    protected InputPin value;
    protected Property end;
    protected MDWEList<QualifierValue> qualifiers;

    protected LinkEndDataImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.LINK_END_DATA;
    }

    @Override
    public InputPin getValue() {
        if (value != null && value.eIsProxy()) {
            InternalEObject old = (InternalEObject)value;
            value = (InputPin)eResolveProxy(old);
            if (value != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.LINK_END_DATA__VALUE, old, value));
            }
        }
        return value;
    }

    public InputPin basicGetValue() {
        return value;
    }

    @Override
    public void setValue(InputPin newValue) {
        InputPin old = value;
        value = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LINK_END_DATA__VALUE, old, value));
        }
    }

    @Override
    public Property getEnd() {
        if (end != null && end.eIsProxy()) {
            InternalEObject old = (InternalEObject)end;
            end = (Property)eResolveProxy(old);
            if (end != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.LINK_END_DATA__END, old, end));
            }
        }
        return end;
    }

    public Property basicGetEnd() {
        return end;
    }

    @Override
    public void setEnd(Property newValue) {
        Property old = end;
        end = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LINK_END_DATA__END, old, end));
        }
    }

    @Override
    public MDWEList<QualifierValue> getQualifiers() {
        if (qualifiers == null) {
            qualifiers = new MDWEObjectContainmentEList.Resolving<QualifierValue>(QualifierValue.class, this, UMLPackage.LINK_END_DATA__QUALIFIER);
        }
        return qualifiers;
    }

    public QualifierValue createQualifier(EClass eClass) {
        QualifierValue newValue = (QualifierValue)create(eClass);
        getQualifiers().add(newValue);
        return newValue;
    }

    public QualifierValue createQualifier() {
        return createQualifier(UMLPackage.Literals.QUALIFIER_VALUE);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.LINK_END_DATA__QUALIFIER:
                return ((InternalEList<?>)getQualifiers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.LINK_END_DATA__VALUE:
                if (resolve) {
                    return getValue();
                }
                return basicGetValue();
            case UMLPackage.LINK_END_DATA__END:
                if (resolve) {
                    return getEnd();
                }
                return basicGetEnd();
            case UMLPackage.LINK_END_DATA__QUALIFIER:
                return getQualifiers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.LINK_END_DATA__VALUE:
                setValue((InputPin)newValue);
                return;
            case UMLPackage.LINK_END_DATA__END:
                setEnd((Property)newValue);
                return;
            case UMLPackage.LINK_END_DATA__QUALIFIER:
                getQualifiers().clear();
                getQualifiers().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.LINK_END_DATA__VALUE:
                setValue((InputPin)null);
                return;
            case UMLPackage.LINK_END_DATA__END:
                setEnd((Property)null);
                return;
            case UMLPackage.LINK_END_DATA__QUALIFIER:
                getQualifiers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.LINK_END_DATA__VALUE:
                return value != null;
            case UMLPackage.LINK_END_DATA__END:
                return end != null;
            case UMLPackage.LINK_END_DATA__QUALIFIER:
                return qualifiers != null && !qualifiers.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // LinkEndDataImpl
