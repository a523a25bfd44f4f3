package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeUniqueEList;
import com.dorlenex.mdw.metamodel.uml21.OpaqueBehavior;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Opaque Behavior</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OpaqueBehaviorImpl extends BehaviorImpl implements OpaqueBehavior {
    protected MDWEList<String> bodies;
    protected MDWEList<String> languages;

    protected OpaqueBehaviorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.OPAQUE_BEHAVIOR;
    }

    @Override
    public MDWEList<String> getBodies() {
        if (bodies == null) {
            bodies = new MDWEDataTypeEList<String>(String.class, this, UMLPackage.OPAQUE_BEHAVIOR__BODY);
        }
        return bodies;
    }

    @Override
    public MDWEList<String> getLanguages() {
        if (languages == null) {
            languages = new MDWEDataTypeUniqueEList<String>(String.class, this, UMLPackage.OPAQUE_BEHAVIOR__LANGUAGE);
        }
        return languages;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.OPAQUE_BEHAVIOR__BODY:
                return getBodies();
            case UMLPackage.OPAQUE_BEHAVIOR__LANGUAGE:
                return getLanguages();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.OPAQUE_BEHAVIOR__BODY:
                getBodies().clear();
                getBodies().addAll((Collection)newValue);
                return;
            case UMLPackage.OPAQUE_BEHAVIOR__LANGUAGE:
                getLanguages().clear();
                getLanguages().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.OPAQUE_BEHAVIOR__BODY:
                getBodies().clear();
                return;
            case UMLPackage.OPAQUE_BEHAVIOR__LANGUAGE:
                getLanguages().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.OPAQUE_BEHAVIOR__BODY:
                return bodies != null && !bodies.isEmpty();
            case UMLPackage.OPAQUE_BEHAVIOR__LANGUAGE:
                return languages != null && !languages.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // OpaqueBehaviorImpl
