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
        if (eContainerFeatureID() != UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eContainer();
    }

    public TemplateParameter basicGetOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eInternalContainer();
    }

    public NotificationChain basicSetOwningTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER, msgs);
    }

    @Override
    public void setOwningTemplateParameter(TemplateParameter newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetOwningTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public TemplateParameter getTemplateParameter() {
        if (templateParameter != null && templateParameter.eIsProxy()) {
            InternalEObject old = (InternalEObject)templateParameter;
            templateParameter = (TemplateParameter)eResolveProxy(old);
            if (templateParameter != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OPERATION__TEMPLATE_PARAMETER, old, templateParameter));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__TEMPLATE_PARAMETER, old, newValue);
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
                msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public MDWEList<TemplateBinding> getTemplateBindings() {
        if (templateBindings == null) {
            templateBindings = new MDWEObjectContainmentWithInverseEList.Resolving<TemplateBinding>(TemplateBinding.class, this, UMLPackage.OPERATION__TEMPLATE_BINDING, UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT);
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
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE, old, ownedTemplateSignature));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE, old, newValue);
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE, newValue, newValue));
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
        if (eContainerFeatureID() != UMLPackage.OPERATION__INTERFACE) {
            return null;
        }
        return (Interface)eContainer();
    }

    public Interface basicGetInterface() {
        if (eContainerFeatureID() != UMLPackage.OPERATION__INTERFACE) {
            return null;
        }
        return (Interface)eInternalContainer();
    }

    public NotificationChain basicSetInterface(Interface newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.OPERATION__INTERFACE, msgs);
    }

    @Override
    public void setInterface(Interface newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.OPERATION__INTERFACE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.INTERFACE__OWNED_OPERATION, Interface.class, msgs);
            }
            msgs = basicSetInterface(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__INTERFACE, newValue, newValue));
        }
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Class getClass_() {
        if (eContainerFeatureID() != UMLPackage.OPERATION__CLASS) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Class)eContainer();
    }

    public com.dorlenex.mdw.metamodel.uml21.Class basicGetClass() {
        if (eContainerFeatureID() != UMLPackage.OPERATION__CLASS) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Class)eInternalContainer();
    }

    public NotificationChain basicSetClass(com.dorlenex.mdw.metamodel.uml21.Class newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.OPERATION__CLASS, msgs);
    }

    @Override
    public void setClass_(com.dorlenex.mdw.metamodel.uml21.Class newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.OPERATION__CLASS && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.CLASS__OWNED_OPERATION, com.dorlenex.mdw.metamodel.uml21.Class.class, msgs);
            }
            msgs = basicSetClass(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__CLASS, newValue, newValue));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__IS_QUERY, old, isQuery));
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
            preconditions = new MDWEObjectResolvingEList<Constraint>(Constraint.class, this, UMLPackage.OPERATION__PRECONDITION);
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
            postconditions = new MDWEObjectResolvingEList<Constraint>(Constraint.class, this, UMLPackage.OPERATION__POSTCONDITION);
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
            redefinedOperations = new MDWEObjectResolvingEList<Operation>(Operation.class, this, UMLPackage.OPERATION__REDEFINED_OPERATION);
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
        if (eContainerFeatureID() != UMLPackage.OPERATION__DATATYPE) {
            return null;
        }
        return (DataType)eContainer();
    }

    public DataType basicGetDatatype() {
        if (eContainerFeatureID() != UMLPackage.OPERATION__DATATYPE) {
            return null;
        }
        return (DataType)eInternalContainer();
    }

    public NotificationChain basicSetDatatype(DataType newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.OPERATION__DATATYPE, msgs);
    }

    @Override
    public void setDatatype(DataType newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.OPERATION__DATATYPE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.DATA_TYPE__OWNED_OPERATION, DataType.class, msgs);
            }
            msgs = basicSetDatatype(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__DATATYPE, newValue, newValue));
        }
    }

    @Override
    public Constraint getBodyCondition() {
        if (bodyCondition != null && bodyCondition.eIsProxy()) {
            InternalEObject old = (InternalEObject)bodyCondition;
            bodyCondition = (Constraint)eResolveProxy(old);
            if (bodyCondition != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OPERATION__BODY_CONDITION, old, bodyCondition));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OPERATION__BODY_CONDITION, old, bodyCondition));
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
            case UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.OPERATION__TEMPLATE_PARAMETER:
                if (templateParameter != null) {
                    msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
                }
                return basicSetTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.OPERATION__TEMPLATE_BINDING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTemplateBindings()).basicAdd(otherEnd, msgs);
            case UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE:
                if (ownedTemplateSignature != null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE, null, msgs);
                }
                return basicSetOwnedTemplateSignature((TemplateSignature)otherEnd, msgs);
            case UMLPackage.OPERATION__INTERFACE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetInterface((Interface)otherEnd, msgs);
            case UMLPackage.OPERATION__CLASS:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetClass((com.dorlenex.mdw.metamodel.uml21.Class)otherEnd, msgs);
            case UMLPackage.OPERATION__DATATYPE:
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
            case UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER:
                return basicSetOwningTemplateParameter(null, msgs);
            case UMLPackage.OPERATION__TEMPLATE_PARAMETER:
                return basicSetTemplateParameter(null, msgs);
            case UMLPackage.OPERATION__TEMPLATE_BINDING:
                return ((InternalEList<?>)getTemplateBindings()).basicRemove(otherEnd, msgs);
            case UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE:
                return basicSetOwnedTemplateSignature(null, msgs);
            case UMLPackage.OPERATION__INTERFACE:
                return basicSetInterface(null, msgs);
            case UMLPackage.OPERATION__CLASS:
                return basicSetClass(null, msgs);
            case UMLPackage.OPERATION__DATATYPE:
                return basicSetDatatype(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            case UMLPackage.OPERATION__INTERFACE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.INTERFACE__OWNED_OPERATION, Interface.class, msgs);
            case UMLPackage.OPERATION__CLASS:
                return eInternalContainer().eInverseRemove(this, UMLPackage.CLASS__OWNED_OPERATION, com.dorlenex.mdw.metamodel.uml21.Class.class, msgs);
            case UMLPackage.OPERATION__DATATYPE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.DATA_TYPE__OWNED_OPERATION, DataType.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER:
                if (resolve) {
                    return getOwningTemplateParameter();
                }
                return basicGetOwningTemplateParameter();
            case UMLPackage.OPERATION__TEMPLATE_PARAMETER:
                if (resolve) {
                    return getTemplateParameter();
                }
                return basicGetTemplateParameter();
            case UMLPackage.OPERATION__TEMPLATE_BINDING:
                return getTemplateBindings();
            case UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE:
                if (resolve) {
                    return getOwnedTemplateSignature();
                }
                return basicGetOwnedTemplateSignature();
            case UMLPackage.OPERATION__INTERFACE:
                if (resolve) {
                    return getInterface();
                }
                return basicGetInterface();
            case UMLPackage.OPERATION__CLASS:
                if (resolve) {
                    return getClass_();
                }
                return basicGetClass();
            case UMLPackage.OPERATION__IS_QUERY:
                return isQuery();
            case UMLPackage.OPERATION__IS_ORDERED:
                return isOrdered();
            case UMLPackage.OPERATION__IS_UNIQUE:
                return isUnique();
            case UMLPackage.OPERATION__LOWER:
                return getLower();
            case UMLPackage.OPERATION__UPPER:
                return getUpper();
            case UMLPackage.OPERATION__PRECONDITION:
                return getPreconditions();
            case UMLPackage.OPERATION__POSTCONDITION:
                return getPostconditions();
            case UMLPackage.OPERATION__REDEFINED_OPERATION:
                return getRedefinedOperations();
            case UMLPackage.OPERATION__DATATYPE:
                if (resolve) {
                    return getDatatype();
                }
                return basicGetDatatype();
            case UMLPackage.OPERATION__BODY_CONDITION:
                if (resolve) {
                    return getBodyCondition();
                }
                return basicGetBodyCondition();
            case UMLPackage.OPERATION__TYPE:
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
            case UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.OPERATION__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.OPERATION__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                getTemplateBindings().addAll((Collection)newValue);
                return;
            case UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)newValue);
                return;
            case UMLPackage.OPERATION__INTERFACE:
                setInterface((Interface)newValue);
                return;
            case UMLPackage.OPERATION__CLASS:
                setClass_((com.dorlenex.mdw.metamodel.uml21.Class)newValue);
                return;
            case UMLPackage.OPERATION__IS_QUERY:
                setIsQuery((Boolean)newValue);
                return;
            case UMLPackage.OPERATION__PRECONDITION:
                getPreconditions().clear();
                getPreconditions().addAll((Collection)newValue);
                return;
            case UMLPackage.OPERATION__POSTCONDITION:
                getPostconditions().clear();
                getPostconditions().addAll((Collection)newValue);
                return;
            case UMLPackage.OPERATION__REDEFINED_OPERATION:
                getRedefinedOperations().clear();
                getRedefinedOperations().addAll((Collection)newValue);
                return;
            case UMLPackage.OPERATION__DATATYPE:
                setDatatype((DataType)newValue);
                return;
            case UMLPackage.OPERATION__BODY_CONDITION:
                setBodyCondition((Constraint)newValue);
                return;
            case UMLPackage.OPERATION__TYPE:
                setType((Type)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.OPERATION__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.OPERATION__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                return;
            case UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)null);
                return;
            case UMLPackage.OPERATION__INTERFACE:
                setInterface((Interface)null);
                return;
            case UMLPackage.OPERATION__CLASS:
                setClass_((com.dorlenex.mdw.metamodel.uml21.Class)null);
                return;
            case UMLPackage.OPERATION__IS_QUERY:
                setIsQuery(IS_QUERY_EDEFAULT);
                return;
            case UMLPackage.OPERATION__PRECONDITION:
                getPreconditions().clear();
                return;
            case UMLPackage.OPERATION__POSTCONDITION:
                getPostconditions().clear();
                return;
            case UMLPackage.OPERATION__REDEFINED_OPERATION:
                getRedefinedOperations().clear();
                return;
            case UMLPackage.OPERATION__DATATYPE:
                setDatatype((DataType)null);
                return;
            case UMLPackage.OPERATION__BODY_CONDITION:
                setBodyCondition((Constraint)null);
                return;
            case UMLPackage.OPERATION__TYPE:
                setType((Type)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.OPERATION__OWNING_TEMPLATE_PARAMETER:
                return basicGetOwningTemplateParameter() != null;
            case UMLPackage.OPERATION__TEMPLATE_PARAMETER:
                return templateParameter != null;
            case UMLPackage.OPERATION__TEMPLATE_BINDING:
                return templateBindings != null && !templateBindings.isEmpty();
            case UMLPackage.OPERATION__OWNED_TEMPLATE_SIGNATURE:
                return ownedTemplateSignature != null;
            case UMLPackage.OPERATION__INTERFACE:
                return basicGetInterface() != null;
            case UMLPackage.OPERATION__CLASS:
                return basicGetClass() != null;
            case UMLPackage.OPERATION__IS_QUERY:
                return isQuery != IS_QUERY_EDEFAULT;
            case UMLPackage.OPERATION__IS_ORDERED:
                return isOrdered() != IS_ORDERED_EDEFAULT;
            case UMLPackage.OPERATION__IS_UNIQUE:
                return isUnique() != IS_UNIQUE_EDEFAULT;
            case UMLPackage.OPERATION__LOWER:
                return getLower() != LOWER_EDEFAULT;
            case UMLPackage.OPERATION__UPPER:
                return getUpper() != UPPER_EDEFAULT;
            case UMLPackage.OPERATION__PRECONDITION:
                return preconditions != null && !preconditions.isEmpty();
            case UMLPackage.OPERATION__POSTCONDITION:
                return postconditions != null && !postconditions.isEmpty();
            case UMLPackage.OPERATION__REDEFINED_OPERATION:
                return redefinedOperations != null && !redefinedOperations.isEmpty();
            case UMLPackage.OPERATION__DATATYPE:
                return basicGetDatatype() != null;
            case UMLPackage.OPERATION__BODY_CONDITION:
                return bodyCondition != null;
            case UMLPackage.OPERATION__TYPE:
                return basicGetType() != null;
        }
        return super.eIsSet(featureID);
    }
} // OperationImpl
