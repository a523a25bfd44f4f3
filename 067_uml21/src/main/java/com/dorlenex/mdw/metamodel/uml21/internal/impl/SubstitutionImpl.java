package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Substitution;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Substitution</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SubstitutionImpl extends RealizationImpl implements Substitution {
    protected Classifier contract;

    protected SubstitutionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.SUBSTITUTION;
    }

    @Override
    public Classifier getContract() {
        if (contract != null && contract.eIsProxy()) {
            InternalEObject old = (InternalEObject)contract;
            contract = (Classifier)eResolveProxy(old);
            if (contract != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.SUBSTITUTION__CONTRACT, old, contract));
            }
        }
        return contract;
    }

    public Classifier basicGetContract() {
        return contract;
    }

    @Override
    public void setContract(Classifier newValue) {
        Classifier old = contract;
        contract = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SUBSTITUTION__CONTRACT, old, contract));
        }
    }

    @Override
    public Classifier getSubstitutingClassifier() {
        if (eContainerFeatureID() != UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER) {
            return null;
        }
        return (Classifier)eContainer();
    }

    public Classifier basicGetSubstitutingClassifier() {
        if (eContainerFeatureID() != UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER) {
            return null;
        }
        return (Classifier)eInternalContainer();
    }

    public NotificationChain basicSetSubstitutingClassifier(Classifier newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER, msgs);
    }

    @Override
    public void setSubstitutingClassifier(Classifier newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.CLASSIFIER__SUBSTITUTION, Classifier.class, msgs);
            }
            msgs = basicSetSubstitutingClassifier(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetSubstitutingClassifier((Classifier)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER:
                return basicSetSubstitutingClassifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.CLASSIFIER__SUBSTITUTION, Classifier.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.SUBSTITUTION__CONTRACT:
                if (resolve) {
                    return getContract();
                }
                return basicGetContract();
            case UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER:
                if (resolve) {
                    return getSubstitutingClassifier();
                }
                return basicGetSubstitutingClassifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.SUBSTITUTION__CONTRACT:
                setContract((Classifier)newValue);
                return;
            case UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER:
                setSubstitutingClassifier((Classifier)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.SUBSTITUTION__CONTRACT:
                setContract((Classifier)null);
                return;
            case UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER:
                setSubstitutingClassifier((Classifier)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.SUBSTITUTION__CONTRACT:
                return contract != null;
            case UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER:
                return basicGetSubstitutingClassifier() != null;
        }
        return super.eIsSet(featureID);
    }
} // SubstitutionImpl
