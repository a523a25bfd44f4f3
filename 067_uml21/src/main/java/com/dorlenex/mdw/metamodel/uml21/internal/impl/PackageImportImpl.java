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
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, visibility));
        }
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getImportedPackage() {
        if (importedPackage != null && importedPackage.eIsProxy()) {
            InternalEObject old = (InternalEObject)importedPackage;
            importedPackage = (com.dorlenex.mdw.metamodel.uml21.Package)eResolveProxy(old);
            if (importedPackage != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, old, importedPackage));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 8, old, importedPackage));
        }
    }

    @Override
    public Namespace getImportingNamespace() {
        if (eContainerFeatureID() != 9) {
            return null;
        }
        return (Namespace)eContainer();
    }

    public Namespace basicGetImportingNamespace() {
        if (eContainerFeatureID() != 9) {
            return null;
        }
        return (Namespace)eInternalContainer();
    }

    public NotificationChain basicSetImportingNamespace(Namespace newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 9, msgs);
    }

    @Override
    public void setImportingNamespace(Namespace newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 9 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 11, Namespace.class, msgs);
            }
            msgs = basicSetImportingNamespace(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 9:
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
            case 9:
                return basicSetImportingNamespace(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 9:
                return eInternalContainer().eInverseRemove(this, 11, Namespace.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                return getVisibility();
            case 8:
                if (resolve) {
                    return getImportedPackage();
                }
                return basicGetImportedPackage();
            case 9:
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
            case 7:
                setVisibility((VisibilityKind)newValue);
                return;
            case 8:
                setImportedPackage((com.dorlenex.mdw.metamodel.uml21.Package)newValue);
                return;
            case 9:
                setImportingNamespace((Namespace)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setVisibility(VISIBILITY_EDEFAULT);
                return;
            case 8:
                setImportedPackage((com.dorlenex.mdw.metamodel.uml21.Package)null);
                return;
            case 9:
                setImportingNamespace((Namespace)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                return visibility != VISIBILITY_EDEFAULT;
            case 8:
                return importedPackage != null;
            case 9:
                return basicGetImportingNamespace() != null;
        }
        return super.eIsSet(featureID);
    }
} // PackageImportImpl
