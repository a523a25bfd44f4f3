package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.LeafElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Leaf Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class LeafElementImpl extends DiagramElementImpl implements LeafElement {

    protected LeafElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.LEAF_ELEMENT;
    }


} // LeafElementImpl
