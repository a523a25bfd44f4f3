package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.InformationItem;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Information Item</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InformationItemImpl extends ClassifierImpl implements InformationItem {
    protected MDWEList<Classifier> representeds;

    protected InformationItemImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INFORMATION_ITEM;
    }

    @Override
    public MDWEList<Classifier> getRepresenteds() {
        if (representeds == null) {
            representeds = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, UMLPackage.INFORMATION_ITEM__REPRESENTED);
        }
        return representeds;
    }

    public Classifier getRepresented(String name) {
        return getRepresented(name, false, null);
    }

    public Classifier getRepresented(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getRepresenteds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INFORMATION_ITEM__REPRESENTED:
                return getRepresenteds();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INFORMATION_ITEM__REPRESENTED:
                getRepresenteds().clear();
                getRepresenteds().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INFORMATION_ITEM__REPRESENTED:
                getRepresenteds().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INFORMATION_ITEM__REPRESENTED:
                return representeds != null && !representeds.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // InformationItemImpl
