package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.BehavioralFeature;
import com.dorlenex.mdw.metamodel.uml21.CallConcurrencyKind;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.ParameterSet;
import com.dorlenex.mdw.metamodel.uml21.RedefinableElement;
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
 * An implementation of the model object '<em><b>Behavioral Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class BehavioralFeatureImpl extends NamespaceImpl implements BehavioralFeature {
    protected static final boolean IS_LEAF_EDEFAULT = false;
    protected boolean isLeaf = IS_LEAF_EDEFAULT;
    protected static final boolean IS_STATIC_EDEFAULT = false;
    protected boolean isStatic = IS_STATIC_EDEFAULT;
    protected MDWEList<Parameter> ownedParameters;
    protected static final boolean IS_ABSTRACT_EDEFAULT = false;
    protected boolean isAbstract = IS_ABSTRACT_EDEFAULT;
    protected MDWEList<Behavior> methods;
    protected static final CallConcurrencyKind CONCURRENCY_EDEFAULT = CallConcurrencyKind.SEQUENTIAL_LITERAL;
    protected CallConcurrencyKind concurrency = CONCURRENCY_EDEFAULT;
    protected MDWEList<Type> raisedExceptions;
    protected MDWEList<ParameterSet> ownedParameterSets;

    protected BehavioralFeatureImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.BEHAVIORAL_FEATURE;
    }

    @Override
    public boolean isLeaf() {
        return isLeaf;
    }

    @Override
    public void setIsLeaf(boolean newValue) {
        boolean old = isLeaf;
        isLeaf = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.BEHAVIORAL_FEATURE__IS_LEAF, old, isLeaf));
        }
    }

    @Override
    public MDWEList<RedefinableElement> getRedefinedElements() {
        return derivedUnion(UMLPackage.Literals.REDEFINABLE_ELEMENT__REDEFINED_ELEMENT);
    }

    public boolean isSetRedefinedElements() {
        return !getRedefinedElements().isEmpty();
    }

    public RedefinableElement getRedefinedElement(String name) {
        return getRedefinedElement(name, false, null);
    }

    public RedefinableElement getRedefinedElement(String name, boolean ignoreCase, EClass metaClass) {
        for (RedefinableElement element : getRedefinedElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Classifier> getRedefinitionContexts() {
        return derivedUnion(UMLPackage.Literals.REDEFINABLE_ELEMENT__REDEFINITION_CONTEXT);
    }

    public boolean isSetRedefinitionContexts() {
        return !getRedefinitionContexts().isEmpty();
    }

    public Classifier getRedefinitionContext(String name) {
        return getRedefinitionContext(name, false, null);
    }

    public Classifier getRedefinitionContext(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getRedefinitionContexts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public boolean isStatic() {
        return isStatic;
    }

    @Override
    public void setIsStatic(boolean newValue) {
        boolean old = isStatic;
        isStatic = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.BEHAVIORAL_FEATURE__IS_STATIC, old, isStatic));
        }
    }

    @Override
    public MDWEList<Classifier> getFeaturingClassifiers() {
        return derivedUnion(UMLPackage.Literals.FEATURE__FEATURING_CLASSIFIER);
    }

    public boolean isSetFeaturingClassifiers() {
        return !getFeaturingClassifiers().isEmpty();
    }

    public Classifier getFeaturingClassifier(String name) {
        return getFeaturingClassifier(name, false, null);
    }

    public Classifier getFeaturingClassifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getFeaturingClassifiers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Parameter> getOwnedParameters() {
        if (ownedParameters == null) {
            ownedParameters = new MDWEObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER);
        }
        return ownedParameters;
    }

    public Parameter getOwnedParameter(String name) {
        return getOwnedParameter(name, false, null);
    }

    public Parameter getOwnedParameter(String name, boolean ignoreCase, EClass metaClass) {
        for (Parameter element : getOwnedParameters()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Parameter getOwnedParameter(String name, Type type) {
        for (Parameter element : getOwnedParameters()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public Parameter createOwnedParameter(String name, Type type, EClass eClass) {
        Parameter newValue = (Parameter)create(eClass);
        getOwnedParameters().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public Parameter createOwnedParameter(String name, Type type) {
        return createOwnedParameter(name, type, UMLPackage.Literals.PARAMETER);
    }

    @Override
    public boolean isAbstract() {
        return isAbstract;
    }

    @Override
    public void setIsAbstract(boolean newValue) {
        boolean old = isAbstract;
        isAbstract = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.BEHAVIORAL_FEATURE__IS_ABSTRACT, old, isAbstract));
        }
    }

    @Override
    public MDWEList<Behavior> getMethods() {
        if (methods == null) {
            methods = new MDWEObjectWithInverseResolvingEList<Behavior>(Behavior.class, this, UMLPackage.BEHAVIORAL_FEATURE__METHOD, UMLPackage.BEHAVIOR__SPECIFICATION);
        }
        return methods;
    }

    public Behavior getMethod(String name) {
        return getMethod(name, false, null);
    }

    public Behavior getMethod(String name, boolean ignoreCase, EClass metaClass) {
        for (Behavior element : getMethods()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public CallConcurrencyKind getConcurrency() {
        return concurrency;
    }

    @Override
    public void setConcurrency(CallConcurrencyKind newValue) {
        CallConcurrencyKind old = concurrency;
        concurrency = newValue == null ? CONCURRENCY_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.BEHAVIORAL_FEATURE__CONCURRENCY, old, concurrency));
        }
    }

    @Override
    public MDWEList<Type> getRaisedExceptions() {
        if (raisedExceptions == null) {
            raisedExceptions = new MDWEObjectResolvingEList<Type>(Type.class, this, UMLPackage.BEHAVIORAL_FEATURE__RAISED_EXCEPTION);
        }
        return raisedExceptions;
    }

    public Type getRaisedException(String name) {
        return getRaisedException(name, false, null);
    }

    public Type getRaisedException(String name, boolean ignoreCase, EClass metaClass) {
        for (Type element : getRaisedExceptions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ParameterSet> getOwnedParameterSets() {
        if (ownedParameterSets == null) {
            ownedParameterSets = new MDWEObjectContainmentEList.Resolving<ParameterSet>(ParameterSet.class, this, UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER_SET);
        }
        return ownedParameterSets;
    }

    public ParameterSet getOwnedParameterSet(String name) {
        return getOwnedParameterSet(name, false, null);
    }

    public ParameterSet getOwnedParameterSet(String name, boolean ignoreCase, EClass metaClass) {
        for (ParameterSet element : getOwnedParameterSets()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ParameterSet createOwnedParameterSet(String name, EClass eClass) {
        ParameterSet newValue = (ParameterSet)create(eClass);
        getOwnedParameterSets().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public ParameterSet createOwnedParameterSet(String name) {
        return createOwnedParameterSet(name, UMLPackage.Literals.PARAMETER_SET);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.BEHAVIORAL_FEATURE__METHOD:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getMethods()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER:
                return ((InternalEList<?>)getOwnedParameters()).basicRemove(otherEnd, msgs);
            case UMLPackage.BEHAVIORAL_FEATURE__METHOD:
                return ((InternalEList<?>)getMethods()).basicRemove(otherEnd, msgs);
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER_SET:
                return ((InternalEList<?>)getOwnedParameterSets()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.BEHAVIORAL_FEATURE__IS_LEAF:
                return isLeaf();
            case UMLPackage.BEHAVIORAL_FEATURE__REDEFINED_ELEMENT:
                return getRedefinedElements();
            case UMLPackage.BEHAVIORAL_FEATURE__REDEFINITION_CONTEXT:
                return getRedefinitionContexts();
            case UMLPackage.BEHAVIORAL_FEATURE__IS_STATIC:
                return isStatic();
            case UMLPackage.BEHAVIORAL_FEATURE__FEATURING_CLASSIFIER:
                return getFeaturingClassifiers();
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER:
                return getOwnedParameters();
            case UMLPackage.BEHAVIORAL_FEATURE__IS_ABSTRACT:
                return isAbstract();
            case UMLPackage.BEHAVIORAL_FEATURE__METHOD:
                return getMethods();
            case UMLPackage.BEHAVIORAL_FEATURE__CONCURRENCY:
                return getConcurrency();
            case UMLPackage.BEHAVIORAL_FEATURE__RAISED_EXCEPTION:
                return getRaisedExceptions();
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER_SET:
                return getOwnedParameterSets();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.BEHAVIORAL_FEATURE__IS_LEAF:
                setIsLeaf((Boolean)newValue);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__IS_STATIC:
                setIsStatic((Boolean)newValue);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER:
                getOwnedParameters().clear();
                getOwnedParameters().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__IS_ABSTRACT:
                setIsAbstract((Boolean)newValue);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__METHOD:
                getMethods().clear();
                getMethods().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__CONCURRENCY:
                setConcurrency((CallConcurrencyKind)newValue);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__RAISED_EXCEPTION:
                getRaisedExceptions().clear();
                getRaisedExceptions().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER_SET:
                getOwnedParameterSets().clear();
                getOwnedParameterSets().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.BEHAVIORAL_FEATURE__IS_LEAF:
                setIsLeaf(IS_LEAF_EDEFAULT);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__IS_STATIC:
                setIsStatic(IS_STATIC_EDEFAULT);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER:
                getOwnedParameters().clear();
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__IS_ABSTRACT:
                setIsAbstract(IS_ABSTRACT_EDEFAULT);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__METHOD:
                getMethods().clear();
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__CONCURRENCY:
                setConcurrency(CONCURRENCY_EDEFAULT);
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__RAISED_EXCEPTION:
                getRaisedExceptions().clear();
                return;
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER_SET:
                getOwnedParameterSets().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.BEHAVIORAL_FEATURE__IS_LEAF:
                return isLeaf != IS_LEAF_EDEFAULT;
            case UMLPackage.BEHAVIORAL_FEATURE__REDEFINED_ELEMENT:
                return isSetRedefinedElements();
            case UMLPackage.BEHAVIORAL_FEATURE__REDEFINITION_CONTEXT:
                return isSetRedefinitionContexts();
            case UMLPackage.BEHAVIORAL_FEATURE__IS_STATIC:
                return isStatic != IS_STATIC_EDEFAULT;
            case UMLPackage.BEHAVIORAL_FEATURE__FEATURING_CLASSIFIER:
                return isSetFeaturingClassifiers();
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER:
                return ownedParameters != null && !ownedParameters.isEmpty();
            case UMLPackage.BEHAVIORAL_FEATURE__IS_ABSTRACT:
                return isAbstract != IS_ABSTRACT_EDEFAULT;
            case UMLPackage.BEHAVIORAL_FEATURE__METHOD:
                return methods != null && !methods.isEmpty();
            case UMLPackage.BEHAVIORAL_FEATURE__CONCURRENCY:
                return concurrency != CONCURRENCY_EDEFAULT;
            case UMLPackage.BEHAVIORAL_FEATURE__RAISED_EXCEPTION:
                return raisedExceptions != null && !raisedExceptions.isEmpty();
            case UMLPackage.BEHAVIORAL_FEATURE__OWNED_PARAMETER_SET:
                return ownedParameterSets != null && !ownedParameterSets.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // BehavioralFeatureImpl
