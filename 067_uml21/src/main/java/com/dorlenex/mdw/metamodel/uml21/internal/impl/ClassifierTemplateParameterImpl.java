package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.ClassifierTemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Classifier Template Parameter</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ClassifierTemplateParameterImpl extends TemplateParameterImpl implements ClassifierTemplateParameter {
    protected static final boolean ALLOW_SUBSTITUTABLE_EDEFAULT = true;
    protected boolean allowSubstitutable = ALLOW_SUBSTITUTABLE_EDEFAULT;
    protected MDWEList<Classifier> constrainingClassifiers;

    protected ClassifierTemplateParameterImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CLASSIFIER_TEMPLATE_PARAMETER;
    }

    @Override
    public boolean isAllowSubstitutable() {
        return allowSubstitutable;
    }

    @Override
    public void setAllowSubstitutable(boolean newValue) {
        boolean old = allowSubstitutable;
        allowSubstitutable = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__ALLOW_SUBSTITUTABLE, old, allowSubstitutable));
        }
    }

    @Override
    public MDWEList<Classifier> getConstrainingClassifiers() {
        if (constrainingClassifiers == null) {
            constrainingClassifiers = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__CONSTRAINING_CLASSIFIER);
        }
        return constrainingClassifiers;
    }

    public Classifier getConstrainingClassifier(String name) {
        return getConstrainingClassifier(name, false, null);
    }

    public Classifier getConstrainingClassifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getConstrainingClassifiers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__ALLOW_SUBSTITUTABLE:
                return isAllowSubstitutable();
            case UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__CONSTRAINING_CLASSIFIER:
                return getConstrainingClassifiers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__ALLOW_SUBSTITUTABLE:
                setAllowSubstitutable((Boolean)newValue);
                return;
            case UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__CONSTRAINING_CLASSIFIER:
                getConstrainingClassifiers().clear();
                getConstrainingClassifiers().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__ALLOW_SUBSTITUTABLE:
                setAllowSubstitutable(ALLOW_SUBSTITUTABLE_EDEFAULT);
                return;
            case UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__CONSTRAINING_CLASSIFIER:
                getConstrainingClassifiers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__ALLOW_SUBSTITUTABLE:
                return allowSubstitutable != ALLOW_SUBSTITUTABLE_EDEFAULT;
            case UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER__CONSTRAINING_CLASSIFIER:
                return constrainingClassifiers != null && !constrainingClassifiers.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ClassifierTemplateParameterImpl
