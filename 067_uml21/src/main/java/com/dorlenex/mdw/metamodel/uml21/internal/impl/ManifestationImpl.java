package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Manifestation;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Manifestation</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ManifestationImpl extends AbstractionImpl implements Manifestation {
    protected PackageableElement utilizedElement;

    protected ManifestationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.MANIFESTATION;
    }

    @Override
    public PackageableElement getUtilizedElement() {
        if (utilizedElement != null && utilizedElement.eIsProxy()) {
            InternalEObject old = (InternalEObject)utilizedElement;
            utilizedElement = (PackageableElement)eResolveProxy(old);
            if (utilizedElement != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.MANIFESTATION__UTILIZED_ELEMENT, old, utilizedElement));
            }
        }
        return utilizedElement;
    }

    public PackageableElement basicGetUtilizedElement() {
        return utilizedElement;
    }

    @Override
    public void setUtilizedElement(PackageableElement newValue) {
        PackageableElement old = utilizedElement;
        utilizedElement = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.MANIFESTATION__UTILIZED_ELEMENT, old, utilizedElement));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.MANIFESTATION__UTILIZED_ELEMENT:
                if (resolve) {
                    return getUtilizedElement();
                }
                return basicGetUtilizedElement();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.MANIFESTATION__UTILIZED_ELEMENT:
                setUtilizedElement((PackageableElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.MANIFESTATION__UTILIZED_ELEMENT:
                setUtilizedElement((PackageableElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.MANIFESTATION__UTILIZED_ELEMENT:
                return utilizedElement != null;
        }
        return super.eIsSet(featureID);
    }
} // ManifestationImpl
