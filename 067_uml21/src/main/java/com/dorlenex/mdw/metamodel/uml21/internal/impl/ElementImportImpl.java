package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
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
 * An implementation of the model object '<em><b>Element Import</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ElementImportImpl extends DirectedRelationshipImpl implements ElementImport {
    protected static final VisibilityKind VISIBILITY_EDEFAULT = VisibilityKind.PUBLIC_LITERAL;
    protected VisibilityKind visibility = VISIBILITY_EDEFAULT;
    protected static final String ALIAS_EDEFAULT = null;
    protected String alias = ALIAS_EDEFAULT;
    protected boolean aliasESet;
    protected PackageableElement importedElement;

    protected ElementImportImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ELEMENT_IMPORT;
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELEMENT_IMPORT__VISIBILITY, old, visibility));
        }
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public void setAlias(String newValue) {
        String old = alias;
        alias = newValue;
        boolean oldESet = aliasESet;
        aliasESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELEMENT_IMPORT__ALIAS, old, alias, !oldESet));
        }
    }

    @Override
    public void unsetAlias() {
        String old = alias;
        boolean oldESet = aliasESet;
        alias = ALIAS_EDEFAULT;
        aliasESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.ELEMENT_IMPORT__ALIAS, old, ALIAS_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetAlias() {
        return aliasESet;
    }

    @Override
    public PackageableElement getImportedElement() {
        if (importedElement != null && importedElement.eIsProxy()) {
            InternalEObject old = (InternalEObject)importedElement;
            importedElement = (PackageableElement)eResolveProxy(old);
            if (importedElement != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ELEMENT_IMPORT__IMPORTED_ELEMENT, old, importedElement));
            }
        }
        return importedElement;
    }

    public PackageableElement basicGetImportedElement() {
        return importedElement;
    }

    @Override
    public void setImportedElement(PackageableElement newValue) {
        PackageableElement old = importedElement;
        importedElement = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELEMENT_IMPORT__IMPORTED_ELEMENT, old, importedElement));
        }
    }

    @Override
    public Namespace getImportingNamespace() {
        if (eContainerFeatureID() != UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE) {
            return null;
        }
        return (Namespace)eContainer();
    }

    public Namespace basicGetImportingNamespace() {
        if (eContainerFeatureID() != UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE) {
            return null;
        }
        return (Namespace)eInternalContainer();
    }

    public NotificationChain basicSetImportingNamespace(Namespace newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE, msgs);
    }

    @Override
    public void setImportingNamespace(Namespace newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.NAMESPACE__ELEMENT_IMPORT, Namespace.class, msgs);
            }
            msgs = basicSetImportingNamespace(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE:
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
            case UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE:
                return basicSetImportingNamespace(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.NAMESPACE__ELEMENT_IMPORT, Namespace.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ELEMENT_IMPORT__VISIBILITY:
                return getVisibility();
            case UMLPackage.ELEMENT_IMPORT__ALIAS:
                return getAlias();
            case UMLPackage.ELEMENT_IMPORT__IMPORTED_ELEMENT:
                if (resolve) {
                    return getImportedElement();
                }
                return basicGetImportedElement();
            case UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE:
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
            case UMLPackage.ELEMENT_IMPORT__VISIBILITY:
                setVisibility((VisibilityKind)newValue);
                return;
            case UMLPackage.ELEMENT_IMPORT__ALIAS:
                setAlias((String)newValue);
                return;
            case UMLPackage.ELEMENT_IMPORT__IMPORTED_ELEMENT:
                setImportedElement((PackageableElement)newValue);
                return;
            case UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE:
                setImportingNamespace((Namespace)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ELEMENT_IMPORT__VISIBILITY:
                setVisibility(VISIBILITY_EDEFAULT);
                return;
            case UMLPackage.ELEMENT_IMPORT__ALIAS:
                unsetAlias();
                return;
            case UMLPackage.ELEMENT_IMPORT__IMPORTED_ELEMENT:
                setImportedElement((PackageableElement)null);
                return;
            case UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE:
                setImportingNamespace((Namespace)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ELEMENT_IMPORT__VISIBILITY:
                return visibility != VISIBILITY_EDEFAULT;
            case UMLPackage.ELEMENT_IMPORT__ALIAS:
                return isSetAlias();
            case UMLPackage.ELEMENT_IMPORT__IMPORTED_ELEMENT:
                return importedElement != null;
            case UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE:
                return basicGetImportingNamespace() != null;
        }
        return super.eIsSet(featureID);
    }
} // ElementImportImpl
