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
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.CLASSIFIER__IS_ROOT, old, isRoot));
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
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.CLASSIFIER__IS_LEAF, old, isLeaf));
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
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.CLASSIFIER__IS_ABSTRACT, old, isAbstract));
        }
    }

    @Override
    public MDWEList<Generalization> getGeneralization() {
        if (generalization == null) {
            generalization = new MDWEObjectWithInverseResolvingEList<Generalization>(Generalization.class, this, Uml13Package.CLASSIFIER__GENERALIZATION, Uml13Package.GENERALIZATION__CHILD);
        }
        return generalization;
    }

    @Override
    public MDWEList<Generalization> getSpecialization() {
        if (specialization == null) {
            specialization = new MDWEObjectWithInverseResolvingEList<Generalization>(Generalization.class, this, Uml13Package.CLASSIFIER__SPECIALIZATION, Uml13Package.GENERALIZATION__PARENT);
        }
        return specialization;
    }

    @Override
    public MDWEList<Feature> getFeature() {
        if (feature == null) {
            feature = new MDWEObjectContainmentWithInverseEList.Resolving<Feature>(Feature.class, this, Uml13Package.CLASSIFIER__FEATURE, Uml13Package.FEATURE__OWNER);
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
            associationEnd = new MDWEObjectWithInverseResolvingEList<AssociationEnd>(AssociationEnd.class, this, Uml13Package.CLASSIFIER__ASSOCIATION_END, Uml13Package.ASSOCIATION_END__TYPE);
        }
        return associationEnd;
    }

    @Override
    public MDWEList<EnumerationLiteral> getLiteral() {
        if (literal == null) {
            literal = new MDWEObjectContainmentEList.Resolving<EnumerationLiteral>(EnumerationLiteral.class, this, Uml13Package.CLASSIFIER__LITERAL);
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
            case Uml13Package.CLASSIFIER__GENERALIZATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGeneralization()).basicAdd(otherEnd, msgs);
            case Uml13Package.CLASSIFIER__SPECIALIZATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecialization()).basicAdd(otherEnd, msgs);
            case Uml13Package.CLASSIFIER__FEATURE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getFeature()).basicAdd(otherEnd, msgs);
            case Uml13Package.CLASSIFIER__ASSOCIATION_END:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getAssociationEnd()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.CLASSIFIER__GENERALIZATION:
                return ((InternalEList<?>)getGeneralization()).basicRemove(otherEnd, msgs);
            case Uml13Package.CLASSIFIER__SPECIALIZATION:
                return ((InternalEList<?>)getSpecialization()).basicRemove(otherEnd, msgs);
            case Uml13Package.CLASSIFIER__FEATURE:
                return ((InternalEList<?>)getFeature()).basicRemove(otherEnd, msgs);
            case Uml13Package.CLASSIFIER__ASSOCIATION_END:
                return ((InternalEList<?>)getAssociationEnd()).basicRemove(otherEnd, msgs);
            case Uml13Package.CLASSIFIER__LITERAL:
                return ((InternalEList<?>)getLiteral()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.CLASSIFIER__IS_ROOT:
                return isRoot();
            case Uml13Package.CLASSIFIER__IS_LEAF:
                return isLeaf();
            case Uml13Package.CLASSIFIER__IS_ABSTRACT:
                return isAbstract();
            case Uml13Package.CLASSIFIER__GENERALIZATION:
                return getGeneralization();
            case Uml13Package.CLASSIFIER__SPECIALIZATION:
                return getSpecialization();
            case Uml13Package.CLASSIFIER__FEATURE:
                return getFeature();
            case Uml13Package.CLASSIFIER__ASSOCIATION_END:
                return getAssociationEnd();
            case Uml13Package.CLASSIFIER__LITERAL:
                return getLiteral();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.CLASSIFIER__IS_ROOT:
                setIsRoot((Boolean)newValue);
                return;
            case Uml13Package.CLASSIFIER__IS_LEAF:
                setIsLeaf((Boolean)newValue);
                return;
            case Uml13Package.CLASSIFIER__IS_ABSTRACT:
                setIsAbstract((Boolean)newValue);
                return;
            case Uml13Package.CLASSIFIER__GENERALIZATION:
                getGeneralization().clear();
                getGeneralization().addAll((Collection)newValue);
                return;
            case Uml13Package.CLASSIFIER__SPECIALIZATION:
                getSpecialization().clear();
                getSpecialization().addAll((Collection)newValue);
                return;
            case Uml13Package.CLASSIFIER__FEATURE:
                getFeature().clear();
                getFeature().addAll((Collection)newValue);
                return;
            case Uml13Package.CLASSIFIER__ASSOCIATION_END:
                getAssociationEnd().clear();
                getAssociationEnd().addAll((Collection)newValue);
                return;
            case Uml13Package.CLASSIFIER__LITERAL:
                getLiteral().clear();
                getLiteral().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.CLASSIFIER__IS_ROOT:
                setIsRoot(IS_ROOT_EDEFAULT);
                return;
            case Uml13Package.CLASSIFIER__IS_LEAF:
                setIsLeaf(IS_LEAF_EDEFAULT);
                return;
            case Uml13Package.CLASSIFIER__IS_ABSTRACT:
                setIsAbstract(IS_ABSTRACT_EDEFAULT);
                return;
            case Uml13Package.CLASSIFIER__GENERALIZATION:
                getGeneralization().clear();
                return;
            case Uml13Package.CLASSIFIER__SPECIALIZATION:
                getSpecialization().clear();
                return;
            case Uml13Package.CLASSIFIER__FEATURE:
                getFeature().clear();
                return;
            case Uml13Package.CLASSIFIER__ASSOCIATION_END:
                getAssociationEnd().clear();
                return;
            case Uml13Package.CLASSIFIER__LITERAL:
                getLiteral().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.CLASSIFIER__IS_ROOT:
                return isRoot != IS_ROOT_EDEFAULT;
            case Uml13Package.CLASSIFIER__IS_LEAF:
                return isLeaf != IS_LEAF_EDEFAULT;
            case Uml13Package.CLASSIFIER__IS_ABSTRACT:
                return isAbstract != IS_ABSTRACT_EDEFAULT;
            case Uml13Package.CLASSIFIER__GENERALIZATION:
                return generalization != null && !generalization.isEmpty();
            case Uml13Package.CLASSIFIER__SPECIALIZATION:
                return specialization != null && !specialization.isEmpty();
            case Uml13Package.CLASSIFIER__FEATURE:
                return feature != null && !feature.isEmpty();
            case Uml13Package.CLASSIFIER__ASSOCIATION_END:
                return associationEnd != null && !associationEnd.isEmpty();
            case Uml13Package.CLASSIFIER__LITERAL:
                return literal != null && !literal.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ClassifierImpl
