package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Collaboration;
import com.dorlenex.mdw.metamodel.uml21.CollaborationUse;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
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
 * An implementation of the model object '<em><b>Collaboration Use</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CollaborationUseImpl extends NamedElementImpl implements CollaborationUse {
    protected Collaboration type;
    protected MDWEList<Dependency> roleBindings;

    protected CollaborationUseImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.COLLABORATION_USE;
    }

    @Override
    public Collaboration getType() {
        if (type != null && type.eIsProxy()) {
            InternalEObject old = (InternalEObject)type;
            type = (Collaboration)eResolveProxy(old);
            if (type != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.COLLABORATION_USE__TYPE, old, type));
            }
        }
        return type;
    }

    public Collaboration basicGetType() {
        return type;
    }

    @Override
    public void setType(Collaboration newValue) {
        Collaboration old = type;
        type = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.COLLABORATION_USE__TYPE, old, type));
        }
    }

    @Override
    public MDWEList<Dependency> getRoleBindings() {
        if (roleBindings == null) {
            roleBindings = new MDWEObjectContainmentEList.Resolving<Dependency>(Dependency.class, this, UMLPackage.COLLABORATION_USE__ROLE_BINDING);
        }
        return roleBindings;
    }

    public Dependency getRoleBinding(String name) {
        return getRoleBinding(name, false, null);
    }

    public Dependency getRoleBinding(String name, boolean ignoreCase, EClass metaClass) {
        for (Dependency element : getRoleBindings()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Dependency createRoleBinding(String name, EClass eClass) {
        Dependency newValue = (Dependency)create(eClass);
        getRoleBindings().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Dependency createRoleBinding(String name) {
        return createRoleBinding(name, UMLPackage.Literals.DEPENDENCY);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.COLLABORATION_USE__ROLE_BINDING:
                return ((InternalEList<?>)getRoleBindings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.COLLABORATION_USE__TYPE:
                if (resolve) {
                    return getType();
                }
                return basicGetType();
            case UMLPackage.COLLABORATION_USE__ROLE_BINDING:
                return getRoleBindings();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.COLLABORATION_USE__TYPE:
                setType((Collaboration)newValue);
                return;
            case UMLPackage.COLLABORATION_USE__ROLE_BINDING:
                getRoleBindings().clear();
                getRoleBindings().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.COLLABORATION_USE__TYPE:
                setType((Collaboration)null);
                return;
            case UMLPackage.COLLABORATION_USE__ROLE_BINDING:
                getRoleBindings().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.COLLABORATION_USE__TYPE:
                return type != null;
            case UMLPackage.COLLABORATION_USE__ROLE_BINDING:
                return roleBindings != null && !roleBindings.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // CollaborationUseImpl
