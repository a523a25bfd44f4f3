package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Extend;
import com.dorlenex.mdw.metamodel.uml21.ExtensionPoint;
import com.dorlenex.mdw.metamodel.uml21.Include;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.UseCase;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Use Case</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class UseCaseImpl extends BehavioredClassifierImpl implements UseCase {
    protected MDWEList<Include> includes;
    protected MDWEList<Extend> extends_;
    protected MDWEList<ExtensionPoint> extensionPoints;
    protected MDWEList<Classifier> subjects;

    protected UseCaseImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.USE_CASE;
    }

    @Override
    public MDWEList<Include> getIncludes() {
        if (includes == null) {
            includes = new MDWEObjectContainmentWithInverseEList.Resolving<Include>(Include.class, this, UMLPackage.USE_CASE__INCLUDE, UMLPackage.INCLUDE__INCLUDING_CASE);
        }
        return includes;
    }

    public Include getInclude(String name) {
        return getInclude(name, false, null);
    }

    public Include getInclude(String name, boolean ignoreCase, EClass metaClass) {
        for (Include element : getIncludes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Include createInclude(String name, EClass eClass) {
        Include newValue = (Include)create(eClass);
        getIncludes().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Include createInclude(String name) {
        return createInclude(name, UMLPackage.Literals.INCLUDE);
    }

    @Override
    public MDWEList<Extend> getExtends() {
        if (extends_ == null) {
            extends_ = new MDWEObjectContainmentWithInverseEList.Resolving<Extend>(Extend.class, this, UMLPackage.USE_CASE__EXTEND, UMLPackage.EXTEND__EXTENSION);
        }
        return extends_;
    }

    public Extend getExtend(String name) {
        return getExtend(name, false, null);
    }

    public Extend getExtend(String name, boolean ignoreCase, EClass metaClass) {
        for (Extend element : getExtends()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Extend createExtend(String name, EClass eClass) {
        Extend newValue = (Extend)create(eClass);
        getExtends().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Extend createExtend(String name) {
        return createExtend(name, UMLPackage.Literals.EXTEND);
    }

    @Override
    public MDWEList<ExtensionPoint> getExtensionPoints() {
        if (extensionPoints == null) {
            extensionPoints = new MDWEObjectContainmentWithInverseEList.Resolving<ExtensionPoint>(ExtensionPoint.class, this, UMLPackage.USE_CASE__EXTENSION_POINT, UMLPackage.EXTENSION_POINT__USE_CASE);
        }
        return extensionPoints;
    }

    public ExtensionPoint getExtensionPoint(String name) {
        return getExtensionPoint(name, false, null);
    }

    public ExtensionPoint getExtensionPoint(String name, boolean ignoreCase, EClass metaClass) {
        for (ExtensionPoint element : getExtensionPoints()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ExtensionPoint createExtensionPoint(String name, EClass eClass) {
        ExtensionPoint newValue = (ExtensionPoint)create(eClass);
        getExtensionPoints().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public ExtensionPoint createExtensionPoint(String name) {
        return createExtensionPoint(name, UMLPackage.Literals.EXTENSION_POINT);
    }

    @Override
    public MDWEList<Classifier> getSubjects() {
        if (subjects == null) {
            subjects = new MDWEObjectWithInverseResolvingEList.ManyInverse<Classifier>(Classifier.class, this, UMLPackage.USE_CASE__SUBJECT, UMLPackage.CLASSIFIER__USE_CASE);
        }
        return subjects;
    }

    public Classifier getSubject(String name) {
        return getSubject(name, false, null);
    }

    public Classifier getSubject(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getSubjects()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.USE_CASE__INCLUDE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getIncludes()).basicAdd(otherEnd, msgs);
            case UMLPackage.USE_CASE__EXTEND:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getExtends()).basicAdd(otherEnd, msgs);
            case UMLPackage.USE_CASE__EXTENSION_POINT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getExtensionPoints()).basicAdd(otherEnd, msgs);
            case UMLPackage.USE_CASE__SUBJECT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSubjects()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.USE_CASE__INCLUDE:
                return ((InternalEList<?>)getIncludes()).basicRemove(otherEnd, msgs);
            case UMLPackage.USE_CASE__EXTEND:
                return ((InternalEList<?>)getExtends()).basicRemove(otherEnd, msgs);
            case UMLPackage.USE_CASE__EXTENSION_POINT:
                return ((InternalEList<?>)getExtensionPoints()).basicRemove(otherEnd, msgs);
            case UMLPackage.USE_CASE__SUBJECT:
                return ((InternalEList<?>)getSubjects()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.USE_CASE__INCLUDE:
                return getIncludes();
            case UMLPackage.USE_CASE__EXTEND:
                return getExtends();
            case UMLPackage.USE_CASE__EXTENSION_POINT:
                return getExtensionPoints();
            case UMLPackage.USE_CASE__SUBJECT:
                return getSubjects();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.USE_CASE__INCLUDE:
                getIncludes().clear();
                getIncludes().addAll((Collection)newValue);
                return;
            case UMLPackage.USE_CASE__EXTEND:
                getExtends().clear();
                getExtends().addAll((Collection)newValue);
                return;
            case UMLPackage.USE_CASE__EXTENSION_POINT:
                getExtensionPoints().clear();
                getExtensionPoints().addAll((Collection)newValue);
                return;
            case UMLPackage.USE_CASE__SUBJECT:
                getSubjects().clear();
                getSubjects().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.USE_CASE__INCLUDE:
                getIncludes().clear();
                return;
            case UMLPackage.USE_CASE__EXTEND:
                getExtends().clear();
                return;
            case UMLPackage.USE_CASE__EXTENSION_POINT:
                getExtensionPoints().clear();
                return;
            case UMLPackage.USE_CASE__SUBJECT:
                getSubjects().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.USE_CASE__INCLUDE:
                return includes != null && !includes.isEmpty();
            case UMLPackage.USE_CASE__EXTEND:
                return extends_ != null && !extends_.isEmpty();
            case UMLPackage.USE_CASE__EXTENSION_POINT:
                return extensionPoints != null && !extensionPoints.isEmpty();
            case UMLPackage.USE_CASE__SUBJECT:
                return subjects != null && !subjects.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // UseCaseImpl
