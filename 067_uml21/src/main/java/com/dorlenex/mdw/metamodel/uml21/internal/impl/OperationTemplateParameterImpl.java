package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.OperationTemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Operation Template Parameter</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OperationTemplateParameterImpl extends TemplateParameterImpl implements OperationTemplateParameter {

    protected OperationTemplateParameterImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.OPERATION_TEMPLATE_PARAMETER;
    }


} // OperationTemplateParameterImpl
