package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.DestroyLinkAction;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Destroy Link Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DestroyLinkActionImpl extends WriteLinkActionImpl implements DestroyLinkAction {

    protected DestroyLinkActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DESTROY_LINK_ACTION;
    }


} // DestroyLinkActionImpl
