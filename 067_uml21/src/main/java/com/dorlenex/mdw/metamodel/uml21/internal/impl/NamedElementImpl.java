package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.StringExpression;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.VisibilityKind;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Named Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class NamedElementImpl extends ElementImpl implements NamedElement {
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected boolean nameESet;
    protected static final VisibilityKind VISIBILITY_EDEFAULT = VisibilityKind.PUBLIC_LITERAL;
    protected VisibilityKind visibility = VISIBILITY_EDEFAULT;
    protected boolean visibilityESet;
    protected static final String QUALIFIED_NAME_EDEFAULT = null;
    protected MDWEList<Dependency> clientDependencies;
    protected StringExpression nameExpression;

    protected NamedElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.NAMED_ELEMENT;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newValue) {
        String old = name;
        name = newValue;
        boolean oldESet = nameESet;
        nameESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.NAMED_ELEMENT__NAME, old, name, !oldESet));
        }
    }

    @Override
    public void unsetName() {
        String old = name;
        boolean oldESet = nameESet;
        name = NAME_EDEFAULT;
        nameESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.NAMED_ELEMENT__NAME, old, NAME_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetName() {
        return nameESet;
    }

    @Override
    public VisibilityKind getVisibility() {
        return visibility;
    }

    @Override
    public void setVisibility(VisibilityKind newValue) {
        VisibilityKind old = visibility;
        visibility = newValue == null ? VISIBILITY_EDEFAULT : newValue;
        boolean oldESet = visibilityESet;
        visibilityESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.NAMED_ELEMENT__VISIBILITY, old, visibility, !oldESet));
        }
    }

    @Override
    public void unsetVisibility() {
        VisibilityKind old = visibility;
        boolean oldESet = visibilityESet;
        visibility = VISIBILITY_EDEFAULT;
        visibilityESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.NAMED_ELEMENT__VISIBILITY, old, VISIBILITY_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetVisibility() {
        return visibilityESet;
    }

    @Override
    public String getQualifiedName() {
        String name = getName();
        if (name == null) {
            return null;
        }
        StringBuilder qualifiedName = new StringBuilder(name);
        for (EObject container = eContainer(); container != null; container = container.eContainer()) {
            if (container instanceof Namespace) {
                String containerName = ((Namespace)container).getName();
                if (containerName == null) {
                    return null;
                }
                qualifiedName.insert(0, containerName + "::");
            }
        }
        return qualifiedName.toString();
    }

    @Override
    public MDWEList<Dependency> getClientDependencies() {
        if (clientDependencies == null) {
            clientDependencies = new MDWEObjectWithInverseResolvingEList.ManyInverse<Dependency>(Dependency.class, this, UMLPackage.NAMED_ELEMENT__CLIENT_DEPENDENCY, UMLPackage.DEPENDENCY__CLIENT);
        }
        return clientDependencies;
    }

    public Dependency getClientDependency(String name) {
        return getClientDependency(name, false, null);
    }

    public Dependency getClientDependency(String name, boolean ignoreCase, EClass metaClass) {
        for (Dependency element : getClientDependencies()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Namespace getNamespace() {
        return (Namespace)derivedUnionSingle(UMLPackage.Literals.NAMED_ELEMENT__NAMESPACE);
    }

    public Namespace basicGetNamespace() {
        return getNamespace();
    }

    public boolean isSetNamespace() {
        return getNamespace() != null;
    }

    @Override
    public StringExpression getNameExpression() {
        if (nameExpression != null && nameExpression.eIsProxy()) {
            InternalEObject old = (InternalEObject)nameExpression;
            nameExpression = (StringExpression)eResolveProxy(old);
            if (nameExpression != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION, null, null);
                if (((InternalEObject)nameExpression).eInternalContainer() == null) {
                    msgs = ((InternalEObject)nameExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION, old, nameExpression));
                }
            }
        }
        return nameExpression;
    }

    public StringExpression basicGetNameExpression() {
        return nameExpression;
    }

    public NotificationChain basicSetNameExpression(StringExpression newValue, NotificationChain msgs) {
        StringExpression old = nameExpression;
        nameExpression = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setNameExpression(StringExpression newValue) {
        if (newValue != nameExpression) {
            NotificationChain msgs = null;
            if (nameExpression != null) {
                msgs = ((InternalEObject)nameExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION, null, msgs);
            }
            msgs = basicSetNameExpression(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION, newValue, newValue));
        }
    }

    public StringExpression createNameExpression(String name, Type type, EClass eClass) {
        StringExpression newValue = (StringExpression)create(eClass);
        setNameExpression(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public StringExpression createNameExpression(String name, Type type) {
        return createNameExpression(name, type, UMLPackage.Literals.STRING_EXPRESSION);
    }

    @Override
    public Dependency createDependency(NamedElement supplier) {
        com.dorlenex.mdw.metamodel.uml21.Package nearestPackage = getNearestPackage();
        Dependency dependency = UMLFactory.eINSTANCE.createDependency();
        if (nearestPackage != null) {
            nearestPackage.getPackagedElements().add(dependency);
        }
        dependency.getClients().add(this);
        dependency.getSuppliers().add(supplier);
        return dependency;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.NAMED_ELEMENT__CLIENT_DEPENDENCY:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getClientDependencies()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.NAMED_ELEMENT__CLIENT_DEPENDENCY:
                return ((InternalEList<?>)getClientDependencies()).basicRemove(otherEnd, msgs);
            case UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION:
                return basicSetNameExpression(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.NAMED_ELEMENT__NAME:
                return getName();
            case UMLPackage.NAMED_ELEMENT__VISIBILITY:
                return getVisibility();
            case UMLPackage.NAMED_ELEMENT__QUALIFIED_NAME:
                return getQualifiedName();
            case UMLPackage.NAMED_ELEMENT__CLIENT_DEPENDENCY:
                return getClientDependencies();
            case UMLPackage.NAMED_ELEMENT__NAMESPACE:
                if (resolve) {
                    return getNamespace();
                }
                return basicGetNamespace();
            case UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION:
                if (resolve) {
                    return getNameExpression();
                }
                return basicGetNameExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.NAMED_ELEMENT__NAME:
                setName((String)newValue);
                return;
            case UMLPackage.NAMED_ELEMENT__VISIBILITY:
                setVisibility((VisibilityKind)newValue);
                return;
            case UMLPackage.NAMED_ELEMENT__CLIENT_DEPENDENCY:
                getClientDependencies().clear();
                getClientDependencies().addAll((Collection)newValue);
                return;
            case UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION:
                setNameExpression((StringExpression)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.NAMED_ELEMENT__NAME:
                unsetName();
                return;
            case UMLPackage.NAMED_ELEMENT__VISIBILITY:
                unsetVisibility();
                return;
            case UMLPackage.NAMED_ELEMENT__CLIENT_DEPENDENCY:
                getClientDependencies().clear();
                return;
            case UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION:
                setNameExpression((StringExpression)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.NAMED_ELEMENT__NAME:
                return isSetName();
            case UMLPackage.NAMED_ELEMENT__VISIBILITY:
                return isSetVisibility();
            case UMLPackage.NAMED_ELEMENT__QUALIFIED_NAME:
                return QUALIFIED_NAME_EDEFAULT == null ? getQualifiedName() != null : !QUALIFIED_NAME_EDEFAULT.equals(getQualifiedName());
            case UMLPackage.NAMED_ELEMENT__CLIENT_DEPENDENCY:
                return clientDependencies != null && !clientDependencies.isEmpty();
            case UMLPackage.NAMED_ELEMENT__NAMESPACE:
                return isSetNamespace();
            case UMLPackage.NAMED_ELEMENT__NAME_EXPRESSION:
                return nameExpression != null;
        }
        return super.eIsSet(featureID);
    }
} // NamedElementImpl
