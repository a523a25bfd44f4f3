package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.VisibilityKind;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Package Import</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PackageImportImpl extends DirectedRelationshipImpl implements PackageImport {
    protected static final VisibilityKind VISIBILITY_EDEFAULT = VisibilityKind.PUBLIC_LITERAL;
    protected VisibilityKind visibility = VISIBILITY_EDEFAULT;
    protected com.dorlenex.mdw.metamodel.uml21.Package importedPackage;

    protected PackageImportImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PACKAGE_IMPORT;
    }

    @Override
    public VisibilityKind getVisibility() {
        return visibility;
    }

    @Override
    public void setVisibility(VisibilityKind newValue) {
        VisibilityKind old = visibility;
        visibility = newValue == null ? VISIBILITY_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE_IMPORT__VISIBILITY, old, visibility));
        }
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getImportedPackage() {
        if (importedPackage != null && importedPackage.eIsProxy()) {
            InternalEObject old = (InternalEObject)importedPackage;
            importedPackage = (com.dorlenex.mdw.metamodel.uml21.Package)eResolveProxy(old);
            if (importedPackage != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PACKAGE_IMPORT__IMPORTED_PACKAGE, old, importedPackage));
            }
        }
        return importedPackage;
    }

    public com.dorlenex.mdw.metamodel.uml21.Package basicGetImportedPackage() {
        return importedPackage;
    }

    @Override
    public void setImportedPackage(com.dorlenex.mdw.metamodel.uml21.Package newValue) {
        com.dorlenex.mdw.metamodel.uml21.Package old = importedPackage;
        importedPackage = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE_IMPORT__IMPORTED_PACKAGE, old, importedPackage));
        }
    }

    @Override
    public Namespace getImportingNamespace() {
        if (eContainerFeatureID() != UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE) {
            return null;
        }
        return (Namespace)eContainer();
    }

    public Namespace basicGetImportingNamespace() {
        if (eContainerFeatureID() != UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE) {
            return null;
        }
        return (Namespace)eInternalContainer();
    }

    public NotificationChain basicSetImportingNamespace(Namespace newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE, msgs);
    }

    @Override
    public void setImportingNamespace(Namespace newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.NAMESPACE__PACKAGE_IMPORT, Namespace.class, msgs);
            }
            msgs = basicSetImportingNamespace(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetImportingNamespace((Namespace)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE:
                return basicSetImportingNamespace(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.NAMESPACE__PACKAGE_IMPORT, Namespace.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PACKAGE_IMPORT__VISIBILITY:
                return getVisibility();
            case UMLPackage.PACKAGE_IMPORT__IMPORTED_PACKAGE:
                if (resolve) {
                    return getImportedPackage();
                }
                return basicGetImportedPackage();
            case UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE:
                if (resolve) {
                    return getImportingNamespace();
                }
                return basicGetImportingNamespace();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PACKAGE_IMPORT__VISIBILITY:
                setVisibility((VisibilityKind)newValue);
                return;
            case UMLPackage.PACKAGE_IMPORT__IMPORTED_PACKAGE:
                setImportedPackage((com.dorlenex.mdw.metamodel.uml21.Package)newValue);
                return;
            case UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE:
                setImportingNamespace((Namespace)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PACKAGE_IMPORT__VISIBILITY:
                setVisibility(VISIBILITY_EDEFAULT);
                return;
            case UMLPackage.PACKAGE_IMPORT__IMPORTED_PACKAGE:
                setImportedPackage((com.dorlenex.mdw.metamodel.uml21.Package)null);
                return;
            case UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE:
                setImportingNamespace((Namespace)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PACKAGE_IMPORT__VISIBILITY:
                return visibility != VISIBILITY_EDEFAULT;
            case UMLPackage.PACKAGE_IMPORT__IMPORTED_PACKAGE:
                return importedPackage != null;
            case UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE:
                return basicGetImportingNamespace() != null;
        }
        return super.eIsSet(featureID);
    }
} // PackageImportImpl
