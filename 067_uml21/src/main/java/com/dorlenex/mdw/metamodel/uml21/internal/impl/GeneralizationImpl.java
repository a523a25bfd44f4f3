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
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, isSubstitutable));
        }
    }

    @Override
    public Classifier getGeneral() {
        if (general != null && general.eIsProxy()) {
            InternalEObject old = (InternalEObject)general;
            general = (Classifier)eResolveProxy(old);
            if (general != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, old, general));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 8, old, general));
        }
    }

    @Override
    public MDWEList<GeneralizationSet> getGeneralizationSets() {
        if (generalizationSets == null) {
            generalizationSets = new MDWEObjectWithInverseResolvingEList.ManyInverse<GeneralizationSet>(GeneralizationSet.class, this, 9, 15);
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
        if (eContainerFeatureID() != 10) {
            return null;
        }
        return (Classifier)eContainer();
    }

    public Classifier basicGetSpecific() {
        if (eContainerFeatureID() != 10) {
            return null;
        }
        return (Classifier)eInternalContainer();
    }

    public NotificationChain basicSetSpecific(Classifier newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 10, msgs);
    }

    @Override
    public void setSpecific(Classifier newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 10 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 25, Classifier.class, msgs);
            }
            msgs = basicSetSpecific(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 9:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGeneralizationSets()).basicAdd(otherEnd, msgs);
            case 10:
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
            case 9:
                return ((InternalEList<?>)getGeneralizationSets()).basicRemove(otherEnd, msgs);
            case 10:
                return basicSetSpecific(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 10:
                return eInternalContainer().eInverseRemove(this, 25, Classifier.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                return isSubstitutable();
            case 8:
                if (resolve) {
                    return getGeneral();
                }
                return basicGetGeneral();
            case 9:
                return getGeneralizationSets();
            case 10:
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
            case 7:
                setIsSubstitutable((Boolean)newValue);
                return;
            case 8:
                setGeneral((Classifier)newValue);
                return;
            case 9:
                getGeneralizationSets().clear();
                getGeneralizationSets().addAll((Collection)newValue);
                return;
            case 10:
                setSpecific((Classifier)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setIsSubstitutable(IS_SUBSTITUTABLE_EDEFAULT);
                return;
            case 8:
                setGeneral((Classifier)null);
                return;
            case 9:
                getGeneralizationSets().clear();
                return;
            case 10:
                setSpecific((Classifier)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                return isSubstitutable != IS_SUBSTITUTABLE_EDEFAULT;
            case 8:
                return general != null;
            case 9:
                return generalizationSets != null && !generalizationSets.isEmpty();
            case 10:
                return basicGetSpecific() != null;
        }
        return super.eIsSet(featureID);
    }
} // GeneralizationImpl
