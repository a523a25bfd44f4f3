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
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, visibility));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 8, old, alias, !oldESet));
        }
    }

    @Override
    public void unsetAlias() {
        String old = alias;
        boolean oldESet = aliasESet;
        alias = ALIAS_EDEFAULT;
        aliasESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 8, old, ALIAS_EDEFAULT, oldESet));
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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, old, importedElement));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 9, old, importedElement));
        }
    }

    @Override
    public Namespace getImportingNamespace() {
        if (eContainerFeatureID() != 10) {
            return null;
        }
        return (Namespace)eContainer();
    }

    public Namespace basicGetImportingNamespace() {
        if (eContainerFeatureID() != 10) {
            return null;
        }
        return (Namespace)eInternalContainer();
    }

    public NotificationChain basicSetImportingNamespace(Namespace newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 10, msgs);
    }

    @Override
    public void setImportingNamespace(Namespace newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 10 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 10, Namespace.class, msgs);
            }
            msgs = basicSetImportingNamespace(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 10:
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
            case 10:
                return basicSetImportingNamespace(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 10:
                return eInternalContainer().eInverseRemove(this, 10, Namespace.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                return getVisibility();
            case 8:
                return getAlias();
            case 9:
                if (resolve) {
                    return getImportedElement();
                }
                return basicGetImportedElement();
            case 10:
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
                setAlias((String)newValue);
                return;
            case 9:
                setImportedElement((PackageableElement)newValue);
                return;
            case 10:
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
                unsetAlias();
                return;
            case 9:
                setImportedElement((PackageableElement)null);
                return;
            case 10:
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
                return isSetAlias();
            case 9:
                return importedElement != null;
            case 10:
                return basicGetImportingNamespace() != null;
        }
        return super.eIsSet(featureID);
    }
} // ElementImportImpl
