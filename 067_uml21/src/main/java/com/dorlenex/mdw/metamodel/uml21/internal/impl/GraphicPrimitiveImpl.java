package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.GraphicPrimitive;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Graphic Primitive</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class GraphicPrimitiveImpl extends LeafElementImpl implements GraphicPrimitive {

    protected GraphicPrimitiveImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.GRAPHIC_PRIMITIVE;
    }


} // GraphicPrimitiveImpl
