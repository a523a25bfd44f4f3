package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.StringExpression;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>String Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class StringExpressionImpl extends ExpressionImpl implements StringExpression {
    protected MDWEList<TemplateBinding> templateBindings;
    protected TemplateSignature ownedTemplateSignature;
    protected MDWEList<StringExpression> subExpressions;

    protected StringExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.STRING_EXPRESSION;
    }

    @Override
    public MDWEList<TemplateBinding> getTemplateBindings() {
        if (templateBindings == null) {
            templateBindings = new MDWEObjectContainmentWithInverseEList.Resolving<TemplateBinding>(TemplateBinding.class, this, UMLPackage.STRING_EXPRESSION__TEMPLATE_BINDING, UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT);
        }
        return templateBindings;
    }

    public TemplateBinding createTemplateBinding(EClass eClass) {
        TemplateBinding newValue = (TemplateBinding)create(eClass);
        getTemplateBindings().add(newValue);
        return newValue;
    }

    public TemplateBinding createTemplateBinding() {
        return createTemplateBinding(UMLPackage.Literals.TEMPLATE_BINDING);
    }

    @Override
    public TemplateSignature getOwnedTemplateSignature() {
        if (ownedTemplateSignature != null && ownedTemplateSignature.eIsProxy()) {
            InternalEObject old = (InternalEObject)ownedTemplateSignature;
            ownedTemplateSignature = (TemplateSignature)eResolveProxy(old);
            if (ownedTemplateSignature != old) {
                NotificationChain msgs = old.eInverseRemove(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, null);
                if (((InternalEObject)ownedTemplateSignature).eInternalContainer() == null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseAdd(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE, old, ownedTemplateSignature));
                }
            }
        }
        return ownedTemplateSignature;
    }

    public TemplateSignature basicGetOwnedTemplateSignature() {
        return ownedTemplateSignature;
    }

    public NotificationChain basicSetOwnedTemplateSignature(TemplateSignature newValue, NotificationChain msgs) {
        TemplateSignature old = ownedTemplateSignature;
        ownedTemplateSignature = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE, old, newValue);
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
    public void setOwnedTemplateSignature(TemplateSignature newValue) {
        if (newValue != ownedTemplateSignature) {
            NotificationChain msgs = null;
            if (ownedTemplateSignature != null) {
                msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
            }
            msgs = basicSetOwnedTemplateSignature(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE, newValue, newValue));
        }
    }

    public TemplateSignature createOwnedTemplateSignature(EClass eClass) {
        TemplateSignature newValue = (TemplateSignature)create(eClass);
        setOwnedTemplateSignature(newValue);
        return newValue;
    }

    public TemplateSignature createOwnedTemplateSignature() {
        return createOwnedTemplateSignature(UMLPackage.Literals.TEMPLATE_SIGNATURE);
    }

    @Override
    public MDWEList<StringExpression> getSubExpressions() {
        if (subExpressions == null) {
            subExpressions = new MDWEObjectContainmentWithInverseEList.Resolving<StringExpression>(StringExpression.class, this, UMLPackage.STRING_EXPRESSION__SUB_EXPRESSION, UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION);
        }
        return subExpressions;
    }

    public StringExpression getSubExpression(String name) {
        return getSubExpression(name, false, null);
    }

    public StringExpression getSubExpression(String name, boolean ignoreCase, EClass metaClass) {
        for (StringExpression element : getSubExpressions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public StringExpression getSubExpression(String name, Type type) {
        for (StringExpression element : getSubExpressions()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public StringExpression createSubExpression(String name, Type type, EClass eClass) {
        StringExpression newValue = (StringExpression)create(eClass);
        getSubExpressions().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public StringExpression createSubExpression(String name, Type type) {
        return createSubExpression(name, type, UMLPackage.Literals.STRING_EXPRESSION);
    }

    @Override
    public StringExpression getOwningExpression() {
        if (eContainerFeatureID() != UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION) {
            return null;
        }
        return (StringExpression)eContainer();
    }

    public StringExpression basicGetOwningExpression() {
        if (eContainerFeatureID() != UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION) {
            return null;
        }
        return (StringExpression)eInternalContainer();
    }

    public NotificationChain basicSetOwningExpression(StringExpression newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION, msgs);
    }

    @Override
    public void setOwningExpression(StringExpression newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.STRING_EXPRESSION__SUB_EXPRESSION, StringExpression.class, msgs);
            }
            msgs = basicSetOwningExpression(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STRING_EXPRESSION__TEMPLATE_BINDING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTemplateBindings()).basicAdd(otherEnd, msgs);
            case UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE:
                if (ownedTemplateSignature != null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE, null, msgs);
                }
                return basicSetOwnedTemplateSignature((TemplateSignature)otherEnd, msgs);
            case UMLPackage.STRING_EXPRESSION__SUB_EXPRESSION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSubExpressions()).basicAdd(otherEnd, msgs);
            case UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningExpression((StringExpression)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STRING_EXPRESSION__TEMPLATE_BINDING:
                return ((InternalEList<?>)getTemplateBindings()).basicRemove(otherEnd, msgs);
            case UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE:
                return basicSetOwnedTemplateSignature(null, msgs);
            case UMLPackage.STRING_EXPRESSION__SUB_EXPRESSION:
                return ((InternalEList<?>)getSubExpressions()).basicRemove(otherEnd, msgs);
            case UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION:
                return basicSetOwningExpression(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.STRING_EXPRESSION__SUB_EXPRESSION, StringExpression.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.STRING_EXPRESSION__TEMPLATE_BINDING:
                return getTemplateBindings();
            case UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE:
                if (resolve) {
                    return getOwnedTemplateSignature();
                }
                return basicGetOwnedTemplateSignature();
            case UMLPackage.STRING_EXPRESSION__SUB_EXPRESSION:
                return getSubExpressions();
            case UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION:
                if (resolve) {
                    return getOwningExpression();
                }
                return basicGetOwningExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.STRING_EXPRESSION__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                getTemplateBindings().addAll((Collection)newValue);
                return;
            case UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)newValue);
                return;
            case UMLPackage.STRING_EXPRESSION__SUB_EXPRESSION:
                getSubExpressions().clear();
                getSubExpressions().addAll((Collection)newValue);
                return;
            case UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION:
                setOwningExpression((StringExpression)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.STRING_EXPRESSION__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                return;
            case UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)null);
                return;
            case UMLPackage.STRING_EXPRESSION__SUB_EXPRESSION:
                getSubExpressions().clear();
                return;
            case UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION:
                setOwningExpression((StringExpression)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.STRING_EXPRESSION__TEMPLATE_BINDING:
                return templateBindings != null && !templateBindings.isEmpty();
            case UMLPackage.STRING_EXPRESSION__OWNED_TEMPLATE_SIGNATURE:
                return ownedTemplateSignature != null;
            case UMLPackage.STRING_EXPRESSION__SUB_EXPRESSION:
                return subExpressions != null && !subExpressions.isEmpty();
            case UMLPackage.STRING_EXPRESSION__OWNING_EXPRESSION:
                return basicGetOwningExpression() != null;
        }
        return super.eIsSet(featureID);
    }
} // StringExpressionImpl
