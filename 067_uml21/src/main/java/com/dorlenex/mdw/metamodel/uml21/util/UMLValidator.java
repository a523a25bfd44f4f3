package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model. It checks the structural constraints of every object (multiplicity,
 * proxies, references, data values, unique IDs and keys); the package registers it as its EValidator.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage
 * @generated
 */
public class UMLValidator extends EObjectValidator {
    /**
     * The cached model package
     * @generated
     */
    public static final UMLValidator INSTANCE = new UMLValidator();

    /**
     * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
     * @generated
     */
    public static final String DIAGNOSTIC_SOURCE = "com.dorlenex.mdw.metamodel.uml21";

    /**
     * Creates an instance of the switch.
     * @generated
     */
    public UMLValidator() {
        super();
    }

    /**
     * Returns the package of this validator switch.
     * @generated
     */
    @Override
    protected EPackage getEPackage() {
        return UMLPackage.eINSTANCE;
    }

    /**
     * Calls the structural checks of every object of the package.
     * @generated
     */
    @Override
    protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
        if (value instanceof EObject) {
            return validate_EveryDefaultConstraint((EObject)value, diagnostics, context);
        }
        return true;
    }

} // UMLValidator
