package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.*;
import com.dorlenex.mdw.metamodel.uml21.*;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Profile</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ProfileImpl extends PackageImpl implements Profile {
    protected MDWEList<ElementImport> metaclassReferences;
    protected MDWEList<PackageImport> metamodelReferences;

    protected ProfileImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PROFILE;
    }

    @Override
    public MDWEList<Stereotype> getOwnedStereotypes() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Object value : getPackagedElements()) {
            if (value instanceof Stereotype) {
                values.add(value);
            }
        }
        return derivedList(UMLPackage.Literals.PROFILE__OWNED_STEREOTYPE, values);
    }

    public Stereotype getOwnedStereotype(String name) {
        return getOwnedStereotype(name, false, null);
    }

    public Stereotype getOwnedStereotype(String name, boolean ignoreCase, EClass metaClass) {
        for (Stereotype element : getOwnedStereotypes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ElementImport> getMetaclassReferences() {
        if (metaclassReferences == null) {
            metaclassReferences = new MDWEObjectResolvingEList<ElementImport>(ElementImport.class, this, 27);
        }
        return metaclassReferences;
    }

    @Override
    public MDWEList<PackageImport> getMetamodelReferences() {
        if (metamodelReferences == null) {
            metamodelReferences = new MDWEObjectResolvingEList<PackageImport>(PackageImport.class, this, 28);
        }
        return metamodelReferences;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 26:
                return getOwnedStereotypes();
            case 27:
                return getMetaclassReferences();
            case 28:
                return getMetamodelReferences();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 27:
                getMetaclassReferences().clear();
                getMetaclassReferences().addAll((Collection)newValue);
                return;
            case 28:
                getMetamodelReferences().clear();
                getMetamodelReferences().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 27:
                getMetaclassReferences().clear();
                return;
            case 28:
                getMetamodelReferences().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 26:
                return !getOwnedStereotypes().isEmpty();
            case 27:
                return metaclassReferences != null && !metaclassReferences.isEmpty();
            case 28:
                return metamodelReferences != null && !metamodelReferences.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ProfileImpl
