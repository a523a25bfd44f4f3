package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.DataType;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.ParameterDirectionKind;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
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
 * An implementation of the model object '<em><b>Operation</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OperationImpl extends BehavioralFeatureImpl implements Operation {
    protected TemplateParameter templateParameter;
    protected MDWEList<TemplateBinding> templateBindings;
    protected TemplateSignature ownedTemplateSignature;
    protected static final boolean IS_QUERY_EDEFAULT = false;
    protected boolean isQuery = IS_QUERY_EDEFAULT;
    protected static final boolean IS_ORDERED_EDEFAULT = false;
    protected static final boolean IS_UNIQUE_EDEFAULT = true;
    protected static final int LOWER_EDEFAULT = 1;
    protected static final int UPPER_EDEFAULT = 1;
    protected MDWEList<Constraint> preconditions;
    protected MDWEList<Constraint> postconditions;
    protected MDWEList<Operation> redefinedOperations;
    protected Constraint bodyCondition;

    protected OperationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.OPERATION;
    }

    @Override
    public TemplateParameter getOwningTemplateParameter() {
        if (eContainerFeatureID() != 27) {
            return null;
        }
        return (TemplateParameter)eContainer();
    }

    public TemplateParameter basicGetOwningTemplateParameter() {
        if (eContainerFeatureID() != 27) {
            return null;
        }
        return (TemplateParameter)eInternalContainer();
    }

    public NotificationChain basicSetOwningTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 27, msgs);
    }

    @Override
    public void setOwningTemplateParameter(TemplateParameter newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 27 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 6, TemplateParameter.class, msgs);
            }
            msgs = basicSetOwningTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 27, newValue, newValue));
        }
    }

    @Override
    public TemplateParameter getTemplateParameter() {
        if (templateParameter != null && templateParameter.eIsProxy()) {
            InternalEObject old = (InternalEObject)templateParameter;
            templateParameter = (TemplateParameter)eResolveProxy(old);
            if (templateParameter != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 28, old, templateParameter));
            }
        }
        return templateParameter;
    }

    public TemplateParameter basicGetTemplateParameter() {
        return templateParameter;
    }

    public NotificationChain basicSetTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        TemplateParameter old = templateParameter;
        templateParameter = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 28, old, newValue);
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
    public void setTemplateParameter(TemplateParameter newValue) {
        if (newValue != templateParameter) {
            NotificationChain msgs = null;
            if (templateParameter != null) {
                msgs = ((InternalEObject)templateParameter).eInverseRemove(this, 5, TemplateParameter.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 5, TemplateParameter.class, msgs);
            }
            msgs = basicSetTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 28, newValue, newValue));
        }
    }

    @Override
    public MDWEList<TemplateBinding> getTemplateBindings() {
        if (templateBindings == null) {
            templateBindings = new MDWEObjectContainmentWithInverseEList.Resolving<TemplateBinding>(TemplateBinding.class, this, 29, 9);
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
        return ownedTemplateSignature;
    }

    public TemplateSignature basicGetOwnedTemplateSignature() {
        return ownedTemplateSignature;
    }

    public NotificationChain basicSetOwnedTemplateSignature(TemplateSignature newValue, NotificationChain msgs) {
        TemplateSignature old = ownedTemplateSignature;
        ownedTemplateSignature = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 30, old, newValue);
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
                msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, 6, TemplateSignature.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 6, TemplateSignature.class, msgs);
            }
            msgs = basicSetOwnedTemplateSignature(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 30, newValue, newValue));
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
    public Interface getInterface() {
        if (eContainerFeatureID() != 31) {
            return null;
        }
        return (Interface)eContainer();
    }

    public Interface basicGetInterface() {
        if (eContainerFeatureID() != 31) {
            return null;
        }
        return (Interface)eInternalContainer();
    }

    public NotificationChain basicSetInterface(Interface newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 31, msgs);
    }

    @Override
    public void setInterface(Interface newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 31 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 38, Interface.class, msgs);
            }
            msgs = basicSetInterface(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 31, newValue, newValue));
        }
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Class getClass_() {
        if (eContainerFeatureID() != 32) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Class)eContainer();
    }

    public com.dorlenex.mdw.metamodel.uml21.Class basicGetClass() {
        if (eContainerFeatureID() != 32) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Class)eInternalContainer();
    }

    public NotificationChain basicSetClass(com.dorlenex.mdw.metamodel.uml21.Class newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 32, msgs);
    }

    @Override
    public void setClass_(com.dorlenex.mdw.metamodel.uml21.Class newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 32 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 47, com.dorlenex.mdw.metamodel.uml21.Class.class, msgs);
            }
            msgs = basicSetClass(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 32, newValue, newValue));
        }
    }

    @Override
    public boolean isQuery() {
        return isQuery;
    }

    @Override
    public void setIsQuery(boolean newValue) {
        boolean old = isQuery;
        isQuery = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 33, old, isQuery));
        }
    }

    @Override
    public boolean isOrdered() {
        Parameter result = null;
        for (Parameter parameter : getOwnedParameters()) {
            if (parameter.getDirection() == ParameterDirectionKind.RETURN_LITERAL) {
                result = parameter;
            }
        }
        return result != null && result.isOrdered();
    }

    @Override
    public boolean isUnique() {
        Parameter result = null;
        for (Parameter parameter : getOwnedParameters()) {
            if (parameter.getDirection() == ParameterDirectionKind.RETURN_LITERAL) {
                result = parameter;
            }
        }
        return result == null || result.isUnique();
    }

    @Override
    public int getLower() {
        Parameter result = null;
        for (Parameter parameter : getOwnedParameters()) {
            if (parameter.getDirection() == ParameterDirectionKind.RETURN_LITERAL) {
                result = parameter;
            }
        }
        return result == null ? 1 : result.getLower();
    }

    @Override
    public int getUpper() {
        Parameter result = null;
        for (Parameter parameter : getOwnedParameters()) {
            if (parameter.getDirection() == ParameterDirectionKind.RETURN_LITERAL) {
                result = parameter;
            }
        }
        return result == null ? 1 : result.getUpper();
    }

    @Override
    public MDWEList<Constraint> getPreconditions() {
        if (preconditions == null) {
            preconditions = new MDWEObjectResolvingEList<Constraint>(Constraint.class, this, 38);
        }
        return preconditions;
    }

    public Constraint getPrecondition(String name) {
        return getPrecondition(name, false, null);
    }

    public Constraint getPrecondition(String name, boolean ignoreCase, EClass metaClass) {
        for (Constraint element : getPreconditions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Constraint> getPostconditions() {
        if (postconditions == null) {
            postconditions = new MDWEObjectResolvingEList<Constraint>(Constraint.class, this, 39);
        }
        return postconditions;
    }

    public Constraint getPostcondition(String name) {
        return getPostcondition(name, false, null);
    }

    public Constraint getPostcondition(String name, boolean ignoreCase, EClass metaClass) {
        for (Constraint element : getPostconditions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Operation> getRedefinedOperations() {
        if (redefinedOperations == null) {
            redefinedOperations = new MDWEObjectResolvingEList<Operation>(Operation.class, this, 40);
        }
        return redefinedOperations;
    }

    public Operation getRedefinedOperation(String name) {
        return getRedefinedOperation(name, false, null);
    }

    public Operation getRedefinedOperation(String name, boolean ignoreCase, EClass metaClass) {
        for (Operation element : getRedefinedOperations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public DataType getDatatype() {
        if (eContainerFeatureID() != 41) {
            return null;
        }
        return (DataType)eContainer();
    }

    public DataType basicGetDatatype() {
        if (eContainerFeatureID() != 41) {
            return null;
        }
        return (DataType)eInternalContainer();
    }

    public NotificationChain basicSetDatatype(DataType newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 41, msgs);
    }

    @Override
    public void setDatatype(DataType newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 41 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 38, DataType.class, msgs);
            }
            msgs = basicSetDatatype(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 41, newValue, newValue));
        }
    }

    @Override
    public Constraint getBodyCondition() {
        if (bodyCondition != null && bodyCondition.eIsProxy()) {
            InternalEObject old = (InternalEObject)bodyCondition;
            bodyCondition = (Constraint)eResolveProxy(old);
            if (bodyCondition != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 42, old, bodyCondition));
            }
        }
        return bodyCondition;
    }

    public Constraint basicGetBodyCondition() {
        return bodyCondition;
    }

    @Override
    public void setBodyCondition(Constraint newValue) {
        Constraint old = bodyCondition;
        bodyCondition = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 42, old, bodyCondition));
        }
    }

    @Override
    public Type getType() {
        Parameter result = null;
        for (Parameter parameter : getOwnedParameters()) {
            if (parameter.getDirection() == ParameterDirectionKind.RETURN_LITERAL) {
                result = parameter;
            }
        }
        return result == null ? null : result.getType();
    }

    public Type basicGetType() {
        return getType();
    }

    @Override
    public void setType(Type newValue) {
        for (Parameter parameter : getOwnedParameters()) {
            if (parameter.getDirection() == ParameterDirectionKind.RETURN_LITERAL) {
                parameter.setType(newValue);
                return;
            }
        }
        if (newValue != null) {
            Parameter parameter = UMLFactory.eINSTANCE.createParameter();
            parameter.setDirection(ParameterDirectionKind.RETURN_LITERAL);
            parameter.setType(newValue);
            getOwnedParameters().add(parameter);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 27:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningTemplateParameter((TemplateParameter)otherEnd, msgs);
            case 28:
                if (templateParameter != null) {
                    msgs = ((InternalEObject)templateParameter).eInverseRemove(this, 5, TemplateParameter.class, msgs);
                }
                return basicSetTemplateParameter((TemplateParameter)otherEnd, msgs);
            case 29:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTemplateBindings()).basicAdd(otherEnd, msgs);
            case 30:
                if (ownedTemplateSignature != null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 30, null, msgs);
                }
                return basicSetOwnedTemplateSignature((TemplateSignature)otherEnd, msgs);
            case 31:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetInterface((Interface)otherEnd, msgs);
            case 32:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetClass((com.dorlenex.mdw.metamodel.uml21.Class)otherEnd, msgs);
            case 41:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetDatatype((DataType)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 27:
                return basicSetOwningTemplateParameter(null, msgs);
            case 28:
                return basicSetTemplateParameter(null, msgs);
            case 29:
                return ((InternalEList<?>)getTemplateBindings()).basicRemove(otherEnd, msgs);
            case 30:
                return basicSetOwnedTemplateSignature(null, msgs);
            case 31:
                return basicSetInterface(null, msgs);
            case 32:
                return basicSetClass(null, msgs);
            case 41:
                return basicSetDatatype(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 27:
                return eInternalContainer().eInverseRemove(this, 6, TemplateParameter.class, msgs);
            case 31:
                return eInternalContainer().eInverseRemove(this, 38, Interface.class, msgs);
            case 32:
                return eInternalContainer().eInverseRemove(this, 47, com.dorlenex.mdw.metamodel.uml21.Class.class, msgs);
            case 41:
                return eInternalContainer().eInverseRemove(this, 38, DataType.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 27:
                if (resolve) {
                    return getOwningTemplateParameter();
                }
                return basicGetOwningTemplateParameter();
            case 28:
                if (resolve) {
                    return getTemplateParameter();
                }
                return basicGetTemplateParameter();
            case 29:
                return getTemplateBindings();
            case 30:
                if (resolve) {
                    return getOwnedTemplateSignature();
                }
                return basicGetOwnedTemplateSignature();
            case 31:
                if (resolve) {
                    return getInterface();
                }
                return basicGetInterface();
            case 32:
                if (resolve) {
                    return getClass_();
                }
                return basicGetClass();
            case 33:
                return isQuery();
            case 34:
                return isOrdered();
            case 35:
                return isUnique();
            case 36:
                return getLower();
            case 37:
                return getUpper();
            case 38:
                return getPreconditions();
            case 39:
                return getPostconditions();
            case 40:
                return getRedefinedOperations();
            case 41:
                if (resolve) {
                    return getDatatype();
                }
                return basicGetDatatype();
            case 42:
                if (resolve) {
                    return getBodyCondition();
                }
                return basicGetBodyCondition();
            case 43:
                if (resolve) {
                    return getType();
                }
                return basicGetType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 27:
                setOwningTemplateParameter((TemplateParameter)newValue);
                return;
            case 28:
                setTemplateParameter((TemplateParameter)newValue);
                return;
            case 29:
                getTemplateBindings().clear();
                getTemplateBindings().addAll((Collection)newValue);
                return;
            case 30:
                setOwnedTemplateSignature((TemplateSignature)newValue);
                return;
            case 31:
                setInterface((Interface)newValue);
                return;
            case 32:
                setClass_((com.dorlenex.mdw.metamodel.uml21.Class)newValue);
                return;
            case 33:
                setIsQuery((Boolean)newValue);
                return;
            case 38:
                getPreconditions().clear();
                getPreconditions().addAll((Collection)newValue);
                return;
            case 39:
                getPostconditions().clear();
                getPostconditions().addAll((Collection)newValue);
                return;
            case 40:
                getRedefinedOperations().clear();
                getRedefinedOperations().addAll((Collection)newValue);
                return;
            case 41:
                setDatatype((DataType)newValue);
                return;
            case 42:
                setBodyCondition((Constraint)newValue);
                return;
            case 43:
                setType((Type)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 27:
                setOwningTemplateParameter((TemplateParameter)null);
                return;
            case 28:
                setTemplateParameter((TemplateParameter)null);
                return;
            case 29:
                getTemplateBindings().clear();
                return;
            case 30:
                setOwnedTemplateSignature((TemplateSignature)null);
                return;
            case 31:
                setInterface((Interface)null);
                return;
            case 32:
                setClass_((com.dorlenex.mdw.metamodel.uml21.Class)null);
                return;
            case 33:
                setIsQuery(IS_QUERY_EDEFAULT);
                return;
            case 38:
                getPreconditions().clear();
                return;
            case 39:
                getPostconditions().clear();
                return;
            case 40:
                getRedefinedOperations().clear();
                return;
            case 41:
                setDatatype((DataType)null);
                return;
            case 42:
                setBodyCondition((Constraint)null);
                return;
            case 43:
                setType((Type)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 27:
                return basicGetOwningTemplateParameter() != null;
            case 28:
                return templateParameter != null;
            case 29:
                return templateBindings != null && !templateBindings.isEmpty();
            case 30:
                return ownedTemplateSignature != null;
            case 31:
                return basicGetInterface() != null;
            case 32:
                return basicGetClass() != null;
            case 33:
                return isQuery != IS_QUERY_EDEFAULT;
            case 34:
                return isOrdered() != IS_ORDERED_EDEFAULT;
            case 35:
                return isUnique() != IS_UNIQUE_EDEFAULT;
            case 36:
                return getLower() != LOWER_EDEFAULT;
            case 37:
                return getUpper() != UPPER_EDEFAULT;
            case 38:
                return preconditions != null && !preconditions.isEmpty();
            case 39:
                return postconditions != null && !postconditions.isEmpty();
            case 40:
                return redefinedOperations != null && !redefinedOperations.isEmpty();
            case 41:
                return basicGetDatatype() != null;
            case 42:
                return bodyCondition != null;
            case 43:
                return basicGetType() != null;
        }
        return super.eIsSet(featureID);
    }
} // OperationImpl
