package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.AssociationClass;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Type;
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
 * An implementation of the model object '<em><b>Association Class</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AssociationClassImpl extends ClassImpl implements AssociationClass {
    protected MDWEList<Property> ownedEnds;
    protected MDWEList<Property> memberEnds;
    protected static final boolean IS_DERIVED_EDEFAULT = false;
    protected boolean isDerived = IS_DERIVED_EDEFAULT;
    protected MDWEList<Property> navigableOwnedEnds;

    protected AssociationClassImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ASSOCIATION_CLASS;
    }

    @Override
    public MDWEList<Element> getRelatedElements() {
        return derivedUnion(UMLPackage.Literals.RELATIONSHIP__RELATED_ELEMENT);
    }

    public boolean isSetRelatedElements() {
        return !getRelatedElements().isEmpty();
    }

    @Override
    public MDWEList<Property> getOwnedEnds() {
        if (ownedEnds == null) {
            // ownedEnd subsets memberEnd: an end added here is a member end too
            ownedEnds = new MDWEObjectContainmentWithInverseEList.Resolving<Property>(Property.class, this, UMLPackage.ASSOCIATION_CLASS__OWNED_END, UMLPackage.PROPERTY__OWNING_ASSOCIATION) {
                private static final long serialVersionUID = 1L;

                @Override
                protected void didAdd(int index, Property newObject) {
                    super.didAdd(index, newObject);
                    if (!getMemberEnds().contains(newObject)) {
                        getMemberEnds().add(newObject);
                    }
                }
            };
        }
        return ownedEnds;
    }

    public Property getOwnedEnd(String name) {
        return getOwnedEnd(name, false, null);
    }

    public Property getOwnedEnd(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getOwnedEnds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getOwnedEnd(String name, Type type) {
        for (Property element : getOwnedEnds()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public Property createOwnedEnd(String name, Type type, EClass eClass) {
        Property newValue = (Property)create(eClass);
        getOwnedEnds().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public Property createOwnedEnd(String name, Type type) {
        return createOwnedEnd(name, type, UMLPackage.Literals.PROPERTY);
    }

    @Override
    public MDWEList<Property> getMemberEnds() {
        if (memberEnds == null) {
            memberEnds = new MDWEObjectWithInverseResolvingEList<Property>(Property.class, this, UMLPackage.ASSOCIATION_CLASS__MEMBER_END, UMLPackage.PROPERTY__ASSOCIATION);
        }
        return memberEnds;
    }

    public Property getMemberEnd(String name) {
        return getMemberEnd(name, false, null);
    }

    public Property getMemberEnd(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getMemberEnds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getMemberEnd(String name, Type type) {
        for (Property element : getMemberEnds()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public boolean isDerived() {
        return isDerived;
    }

    @Override
    public void setIsDerived(boolean newValue) {
        boolean old = isDerived;
        isDerived = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ASSOCIATION_CLASS__IS_DERIVED, old, isDerived));
        }
    }

    @Override
    public MDWEList<Type> getEndTypes() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Property end : getMemberEnds()) {
            if (end.getType() != null && !values.contains(end.getType())) {
                values.add(end.getType());
            }
        }
        return derivedList(UMLPackage.Literals.ASSOCIATION__END_TYPE, values);
    }

    public Type getEndType(String name) {
        return getEndType(name, false, null);
    }

    public Type getEndType(String name, boolean ignoreCase, EClass metaClass) {
        for (Type element : getEndTypes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Property> getNavigableOwnedEnds() {
        if (navigableOwnedEnds == null) {
            navigableOwnedEnds = new MDWEObjectResolvingEList<Property>(Property.class, this, UMLPackage.ASSOCIATION_CLASS__NAVIGABLE_OWNED_END);
        }
        return navigableOwnedEnds;
    }

    public Property getNavigableOwnedEnd(String name) {
        return getNavigableOwnedEnd(name, false, null);
    }

    public Property getNavigableOwnedEnd(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getNavigableOwnedEnds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getNavigableOwnedEnd(String name, Type type) {
        for (Property element : getNavigableOwnedEnds()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ASSOCIATION_CLASS__OWNED_END:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedEnds()).basicAdd(otherEnd, msgs);
            case UMLPackage.ASSOCIATION_CLASS__MEMBER_END:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getMemberEnds()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ASSOCIATION_CLASS__OWNED_END:
                return ((InternalEList<?>)getOwnedEnds()).basicRemove(otherEnd, msgs);
            case UMLPackage.ASSOCIATION_CLASS__MEMBER_END:
                return ((InternalEList<?>)getMemberEnds()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ASSOCIATION_CLASS__RELATED_ELEMENT:
                return getRelatedElements();
            case UMLPackage.ASSOCIATION_CLASS__OWNED_END:
                return getOwnedEnds();
            case UMLPackage.ASSOCIATION_CLASS__MEMBER_END:
                return getMemberEnds();
            case UMLPackage.ASSOCIATION_CLASS__IS_DERIVED:
                return isDerived();
            case UMLPackage.ASSOCIATION_CLASS__END_TYPE:
                return getEndTypes();
            case UMLPackage.ASSOCIATION_CLASS__NAVIGABLE_OWNED_END:
                return getNavigableOwnedEnds();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ASSOCIATION_CLASS__OWNED_END:
                getOwnedEnds().clear();
                getOwnedEnds().addAll((Collection)newValue);
                return;
            case UMLPackage.ASSOCIATION_CLASS__MEMBER_END:
                getMemberEnds().clear();
                getMemberEnds().addAll((Collection)newValue);
                return;
            case UMLPackage.ASSOCIATION_CLASS__IS_DERIVED:
                setIsDerived((Boolean)newValue);
                return;
            case UMLPackage.ASSOCIATION_CLASS__NAVIGABLE_OWNED_END:
                getNavigableOwnedEnds().clear();
                getNavigableOwnedEnds().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ASSOCIATION_CLASS__OWNED_END:
                getOwnedEnds().clear();
                return;
            case UMLPackage.ASSOCIATION_CLASS__MEMBER_END:
                getMemberEnds().clear();
                return;
            case UMLPackage.ASSOCIATION_CLASS__IS_DERIVED:
                setIsDerived(IS_DERIVED_EDEFAULT);
                return;
            case UMLPackage.ASSOCIATION_CLASS__NAVIGABLE_OWNED_END:
                getNavigableOwnedEnds().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ASSOCIATION_CLASS__RELATED_ELEMENT:
                return isSetRelatedElements();
            case UMLPackage.ASSOCIATION_CLASS__OWNED_END:
                return ownedEnds != null && !ownedEnds.isEmpty();
            case UMLPackage.ASSOCIATION_CLASS__MEMBER_END:
                return memberEnds != null && !memberEnds.isEmpty();
            case UMLPackage.ASSOCIATION_CLASS__IS_DERIVED:
                return isDerived != IS_DERIVED_EDEFAULT;
            case UMLPackage.ASSOCIATION_CLASS__END_TYPE:
                return !getEndTypes().isEmpty();
            case UMLPackage.ASSOCIATION_CLASS__NAVIGABLE_OWNED_END:
                return navigableOwnedEnds != null && !navigableOwnedEnds.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // AssociationClassImpl
