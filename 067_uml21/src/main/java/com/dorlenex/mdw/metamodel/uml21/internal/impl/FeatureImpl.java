package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Feature;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class FeatureImpl extends RedefinableElementImpl implements Feature {
    protected static final boolean IS_STATIC_EDEFAULT = false;
    protected boolean isStatic = IS_STATIC_EDEFAULT;

    protected FeatureImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.FEATURE;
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.FEATURE__IS_STATIC, old, isStatic));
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
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.FEATURE__IS_STATIC:
                return isStatic();
            case UMLPackage.FEATURE__FEATURING_CLASSIFIER:
                return getFeaturingClassifiers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.FEATURE__IS_STATIC:
                setIsStatic((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.FEATURE__IS_STATIC:
                setIsStatic(IS_STATIC_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.FEATURE__IS_STATIC:
                return isStatic != IS_STATIC_EDEFAULT;
            case UMLPackage.FEATURE__FEATURING_CLASSIFIER:
                return isSetFeaturingClassifiers();
        }
        return super.eIsSet(featureID);
    }
} // FeatureImpl
