package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.FinalState;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Final State</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class FinalStateImpl extends StateImpl implements FinalState {

    protected FinalStateImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.FINAL_STATE;
    }

    @Override
    public StateMachine containingStateMachine() {
        for (EObject container = eContainer(); container != null; container = container.eContainer()) {
            if (container instanceof StateMachine) {
                return (StateMachine)container;
            }
            if (container instanceof State) {
                continue;
            }
        }
        return null;
    }

} // FinalStateImpl
