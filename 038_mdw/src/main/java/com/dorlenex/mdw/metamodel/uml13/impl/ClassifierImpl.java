package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml13.AssociationEnd;
import com.dorlenex.mdw.metamodel.uml13.Classifier;
import com.dorlenex.mdw.metamodel.uml13.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.uml13.Feature;
import com.dorlenex.mdw.metamodel.uml13.Generalization;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Classifier</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ClassifierImpl extends NamespaceImpl implements Classifier {
    protected static final boolean IS_ROOT_EDEFAULT = false;
    protected boolean isRoot = IS_ROOT_EDEFAULT;
    protected static final boolean IS_LEAF_EDEFAULT = false;
    protected boolean isLeaf = IS_LEAF_EDEFAULT;
    protected static final boolean IS_ABSTRACT_EDEFAULT = false;
    protected boolean isAbstract = IS_ABSTRACT_EDEFAULT;
    protected MDWEList<Generalization> generalization;
    protected MDWEList<Generalization> specialization;
    protected MDWEList<Feature> feature;
    protected MDWEList<AssociationEnd> associationEnd;
    protected MDWEList<EnumerationLiteral> literal;

    protected ClassifierImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.CLASSIFIER;
    }

    @Override
    public boolean isRoot() {
        return isRoot;
    }

    @Override
    public void setIsRoot(boolean newValue) {
        boolean old = isRoot;
        isRoot = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, isRoot));
        }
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
            eNotify(new ENotificationImpl(this, Notification.SET, 8, old, isLeaf));
        }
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
            eNotify(new ENotificationImpl(this, Notification.SET, 9, old, isAbstract));
        }
    }

    @Override
    public MDWEList<Generalization> getGeneralization() {
        if (generalization == null) {
            generalization = new MDWEObjectWithInverseResolvingEList<Generalization>(Generalization.class, this, 10, 7);
        }
        return generalization;
    }

    @Override
    public MDWEList<Generalization> getSpecialization() {
        if (specialization == null) {
            specialization = new MDWEObjectWithInverseResolvingEList<Generalization>(Generalization.class, this, 11, 8);
        }
        return specialization;
    }

    @Override
    public MDWEList<Feature> getFeature() {
        if (feature == null) {
            feature = new MDWEObjectContainmentWithInverseEList.Resolving<Feature>(Feature.class, this, 12, 6);
        }
        return feature;
    }

    public Feature createFeature(EClass eClass) {
        Feature newValue = (Feature)create(eClass);
        getFeature().add(newValue);
        return newValue;
    }

    @Override
    public MDWEList<AssociationEnd> getAssociationEnd() {
        if (associationEnd == null) {
            associationEnd = new MDWEObjectWithInverseResolvingEList<AssociationEnd>(AssociationEnd.class, this, 13, 11);
        }
        return associationEnd;
    }

    @Override
    public MDWEList<EnumerationLiteral> getLiteral() {
        if (literal == null) {
            literal = new MDWEObjectContainmentEList.Resolving<EnumerationLiteral>(EnumerationLiteral.class, this, 14);
        }
        return literal;
    }

    public EnumerationLiteral createLiteral(EClass eClass) {
        EnumerationLiteral newValue = (EnumerationLiteral)create(eClass);
        getLiteral().add(newValue);
        return newValue;
    }

    public EnumerationLiteral createLiteral() {
        return createLiteral(Uml13Package.Literals.ENUMERATION_LITERAL);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 10:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGeneralization()).basicAdd(otherEnd, msgs);
            case 11:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecialization()).basicAdd(otherEnd, msgs);
            case 12:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getFeature()).basicAdd(otherEnd, msgs);
            case 13:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getAssociationEnd()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 10:
                return ((InternalEList<?>)getGeneralization()).basicRemove(otherEnd, msgs);
            case 11:
                return ((InternalEList<?>)getSpecialization()).basicRemove(otherEnd, msgs);
            case 12:
                return ((InternalEList<?>)getFeature()).basicRemove(otherEnd, msgs);
            case 13:
                return ((InternalEList<?>)getAssociationEnd()).basicRemove(otherEnd, msgs);
            case 14:
                return ((InternalEList<?>)getLiteral()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                return isRoot();
            case 8:
                return isLeaf();
            case 9:
                return isAbstract();
            case 10:
                return getGeneralization();
            case 11:
                return getSpecialization();
            case 12:
                return getFeature();
            case 13:
                return getAssociationEnd();
            case 14:
                return getLiteral();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 7:
                setIsRoot((Boolean)newValue);
                return;
            case 8:
                setIsLeaf((Boolean)newValue);
                return;
            case 9:
                setIsAbstract((Boolean)newValue);
                return;
            case 10:
                getGeneralization().clear();
                getGeneralization().addAll((Collection)newValue);
                return;
            case 11:
                getSpecialization().clear();
                getSpecialization().addAll((Collection)newValue);
                return;
            case 12:
                getFeature().clear();
                getFeature().addAll((Collection)newValue);
                return;
            case 13:
                getAssociationEnd().clear();
                getAssociationEnd().addAll((Collection)newValue);
                return;
            case 14:
                getLiteral().clear();
                getLiteral().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setIsRoot(IS_ROOT_EDEFAULT);
                return;
            case 8:
                setIsLeaf(IS_LEAF_EDEFAULT);
                return;
            case 9:
                setIsAbstract(IS_ABSTRACT_EDEFAULT);
                return;
            case 10:
                getGeneralization().clear();
                return;
            case 11:
                getSpecialization().clear();
                return;
            case 12:
                getFeature().clear();
                return;
            case 13:
                getAssociationEnd().clear();
                return;
            case 14:
                getLiteral().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                return isRoot != IS_ROOT_EDEFAULT;
            case 8:
                return isLeaf != IS_LEAF_EDEFAULT;
            case 9:
                return isAbstract != IS_ABSTRACT_EDEFAULT;
            case 10:
                return generalization != null && !generalization.isEmpty();
            case 11:
                return specialization != null && !specialization.isEmpty();
            case 12:
                return feature != null && !feature.isEmpty();
            case 13:
                return associationEnd != null && !associationEnd.isEmpty();
            case 14:
                return literal != null && !literal.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ClassifierImpl
