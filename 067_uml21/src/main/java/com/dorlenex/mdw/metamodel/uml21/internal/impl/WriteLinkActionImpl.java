package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.LinkEndData;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.VisibilityKind;
import com.dorlenex.mdw.metamodel.uml21.WriteLinkAction;
import java.util.Map;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Write Link Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class WriteLinkActionImpl extends LinkActionImpl implements WriteLinkAction {

    protected WriteLinkActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.WRITE_LINK_ACTION;
    }

    @Override
    public boolean validateAllowAccess(DiagnosticChain diagnostics, Map context) {
        boolean valid = allowsAccess();
        if (!valid && diagnostics != null) {
            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, "com.dorlenex.mdw.metamodel.uml21", 0, "The visibility of at least one end must allow access to the class using the action.", new Object[] { this }));
        }
        return valid;
    }

    private boolean allowsAccess() {
        for (LinkEndData endData : getEndData()) {
            Property end = endData.getEnd();
            if (end != null && (end.getVisibility() == VisibilityKind.PUBLIC_LITERAL || (end.getClass_() != null && end.getClass_() == getContext()))) {
                return true;
            }
        }
        return false;
    }

} // WriteLinkActionImpl
