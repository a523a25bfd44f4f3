package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.DirectedRelationship;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Directed Relationship</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class DirectedRelationshipImpl extends RelationshipImpl implements DirectedRelationship {

    protected DirectedRelationshipImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DIRECTED_RELATIONSHIP;
    }

    @Override
    public MDWEList<Element> getSources() {
        return derivedUnion(UMLPackage.Literals.DIRECTED_RELATIONSHIP__SOURCE);
    }

    public boolean isSetSources() {
        return !getSources().isEmpty();
    }

    @Override
    public MDWEList<Element> getTargets() {
        return derivedUnion(UMLPackage.Literals.DIRECTED_RELATIONSHIP__TARGET);
    }

    public boolean isSetTargets() {
        return !getTargets().isEmpty();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DIRECTED_RELATIONSHIP__SOURCE:
                return getSources();
            case UMLPackage.DIRECTED_RELATIONSHIP__TARGET:
                return getTargets();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DIRECTED_RELATIONSHIP__SOURCE:
                return isSetSources();
            case UMLPackage.DIRECTED_RELATIONSHIP__TARGET:
                return isSetTargets();
        }
        return super.eIsSet(featureID);
    }
} // DirectedRelationshipImpl
