package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.GeneralizationSet;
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
 * An implementation of the model object '<em><b>Generalization</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class GeneralizationImpl extends DirectedRelationshipImpl implements Generalization {
    protected static final boolean IS_SUBSTITUTABLE_EDEFAULT = true;
    protected boolean isSubstitutable = IS_SUBSTITUTABLE_EDEFAULT;
    protected Classifier general;
    protected MDWEList<GeneralizationSet> generalizationSets;

    protected GeneralizationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.GENERALIZATION;
    }

    @Override
    public boolean isSubstitutable() {
        return isSubstitutable;
    }

    @Override
    public void setIsSubstitutable(boolean newValue) {
        boolean old = isSubstitutable;
        isSubstitutable = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GENERALIZATION__IS_SUBSTITUTABLE, old, isSubstitutable));
        }
    }

    @Override
    public Classifier getGeneral() {
        if (general != null && general.eIsProxy()) {
            InternalEObject old = (InternalEObject)general;
            general = (Classifier)eResolveProxy(old);
            if (general != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.GENERALIZATION__GENERAL, old, general));
            }
        }
        return general;
    }

    public Classifier basicGetGeneral() {
        return general;
    }

    @Override
    public void setGeneral(Classifier newValue) {
        Classifier old = general;
        general = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GENERALIZATION__GENERAL, old, general));
        }
    }

    @Override
    public MDWEList<GeneralizationSet> getGeneralizationSets() {
        if (generalizationSets == null) {
            generalizationSets = new MDWEObjectWithInverseResolvingEList.ManyInverse<GeneralizationSet>(GeneralizationSet.class, this, UMLPackage.GENERALIZATION__GENERALIZATION_SET, UMLPackage.GENERALIZATION_SET__GENERALIZATION);
        }
        return generalizationSets;
    }

    public GeneralizationSet getGeneralizationSet(String name) {
        return getGeneralizationSet(name, false, null);
    }

    public GeneralizationSet getGeneralizationSet(String name, boolean ignoreCase, EClass metaClass) {
        for (GeneralizationSet element : getGeneralizationSets()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Classifier getSpecific() {
        if (eContainerFeatureID() != UMLPackage.GENERALIZATION__SPECIFIC) {
            return null;
        }
        return (Classifier)eContainer();
    }

    public Classifier basicGetSpecific() {
        if (eContainerFeatureID() != UMLPackage.GENERALIZATION__SPECIFIC) {
            return null;
        }
        return (Classifier)eInternalContainer();
    }

    public NotificationChain basicSetSpecific(Classifier newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.GENERALIZATION__SPECIFIC, msgs);
    }

    @Override
    public void setSpecific(Classifier newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.GENERALIZATION__SPECIFIC && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.CLASSIFIER__GENERALIZATION, Classifier.class, msgs);
            }
            msgs = basicSetSpecific(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GENERALIZATION__SPECIFIC, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION__GENERALIZATION_SET:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGeneralizationSets()).basicAdd(otherEnd, msgs);
            case UMLPackage.GENERALIZATION__SPECIFIC:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetSpecific((Classifier)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION__GENERALIZATION_SET:
                return ((InternalEList<?>)getGeneralizationSets()).basicRemove(otherEnd, msgs);
            case UMLPackage.GENERALIZATION__SPECIFIC:
                return basicSetSpecific(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.GENERALIZATION__SPECIFIC:
                return eInternalContainer().eInverseRemove(this, UMLPackage.CLASSIFIER__GENERALIZATION, Classifier.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION__IS_SUBSTITUTABLE:
                return isSubstitutable();
            case UMLPackage.GENERALIZATION__GENERAL:
                if (resolve) {
                    return getGeneral();
                }
                return basicGetGeneral();
            case UMLPackage.GENERALIZATION__GENERALIZATION_SET:
                return getGeneralizationSets();
            case UMLPackage.GENERALIZATION__SPECIFIC:
                if (resolve) {
                    return getSpecific();
                }
                return basicGetSpecific();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION__IS_SUBSTITUTABLE:
                setIsSubstitutable((Boolean)newValue);
                return;
            case UMLPackage.GENERALIZATION__GENERAL:
                setGeneral((Classifier)newValue);
                return;
            case UMLPackage.GENERALIZATION__GENERALIZATION_SET:
                getGeneralizationSets().clear();
                getGeneralizationSets().addAll((Collection)newValue);
                return;
            case UMLPackage.GENERALIZATION__SPECIFIC:
                setSpecific((Classifier)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION__IS_SUBSTITUTABLE:
                setIsSubstitutable(IS_SUBSTITUTABLE_EDEFAULT);
                return;
            case UMLPackage.GENERALIZATION__GENERAL:
                setGeneral((Classifier)null);
                return;
            case UMLPackage.GENERALIZATION__GENERALIZATION_SET:
                getGeneralizationSets().clear();
                return;
            case UMLPackage.GENERALIZATION__SPECIFIC:
                setSpecific((Classifier)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION__IS_SUBSTITUTABLE:
                return isSubstitutable != IS_SUBSTITUTABLE_EDEFAULT;
            case UMLPackage.GENERALIZATION__GENERAL:
                return general != null;
            case UMLPackage.GENERALIZATION__GENERALIZATION_SET:
                return generalizationSets != null && !generalizationSets.isEmpty();
            case UMLPackage.GENERALIZATION__SPECIFIC:
                return basicGetSpecific() != null;
        }
        return super.eIsSet(featureID);
    }
} // GeneralizationImpl
