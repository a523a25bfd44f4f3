package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Clause;
import com.dorlenex.mdw.metamodel.uml21.ExecutableNode;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Clause</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ClauseImpl extends ElementImpl implements Clause {
    protected MDWEList<ExecutableNode> tests;
    protected MDWEList<ExecutableNode> bodies;
    protected MDWEList<Clause> predecessorClauses;
    protected MDWEList<Clause> successorClauses;
    protected OutputPin decider;
    protected MDWEList<OutputPin> bodyOutputs;

    protected ClauseImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CLAUSE;
    }

    @Override
    public MDWEList<ExecutableNode> getTests() {
        if (tests == null) {
            tests = new MDWEObjectResolvingEList<ExecutableNode>(ExecutableNode.class, this, UMLPackage.CLAUSE__TEST);
        }
        return tests;
    }

    public ExecutableNode getTest(String name) {
        return getTest(name, false, null);
    }

    public ExecutableNode getTest(String name, boolean ignoreCase, EClass metaClass) {
        for (ExecutableNode element : getTests()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ExecutableNode> getBodies() {
        if (bodies == null) {
            bodies = new MDWEObjectResolvingEList<ExecutableNode>(ExecutableNode.class, this, UMLPackage.CLAUSE__BODY);
        }
        return bodies;
    }

    public ExecutableNode getBody(String name) {
        return getBody(name, false, null);
    }

    public ExecutableNode getBody(String name, boolean ignoreCase, EClass metaClass) {
        for (ExecutableNode element : getBodies()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Clause> getPredecessorClauses() {
        if (predecessorClauses == null) {
            predecessorClauses = new MDWEObjectWithInverseResolvingEList.ManyInverse<Clause>(Clause.class, this, UMLPackage.CLAUSE__PREDECESSOR_CLAUSE, UMLPackage.CLAUSE__SUCCESSOR_CLAUSE);
        }
        return predecessorClauses;
    }

    @Override
    public MDWEList<Clause> getSuccessorClauses() {
        if (successorClauses == null) {
            successorClauses = new MDWEObjectWithInverseResolvingEList.ManyInverse<Clause>(Clause.class, this, UMLPackage.CLAUSE__SUCCESSOR_CLAUSE, UMLPackage.CLAUSE__PREDECESSOR_CLAUSE);
        }
        return successorClauses;
    }

    @Override
    public OutputPin getDecider() {
        if (decider != null && decider.eIsProxy()) {
            InternalEObject old = (InternalEObject)decider;
            decider = (OutputPin)eResolveProxy(old);
            if (decider != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CLAUSE__DECIDER, old, decider));
            }
        }
        return decider;
    }

    public OutputPin basicGetDecider() {
        return decider;
    }

    @Override
    public void setDecider(OutputPin newValue) {
        OutputPin old = decider;
        decider = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLAUSE__DECIDER, old, decider));
        }
    }

    @Override
    public MDWEList<OutputPin> getBodyOutputs() {
        if (bodyOutputs == null) {
            bodyOutputs = new MDWEObjectResolvingEList<OutputPin>(OutputPin.class, this, UMLPackage.CLAUSE__BODY_OUTPUT);
        }
        return bodyOutputs;
    }

    public OutputPin getBodyOutput(String name) {
        return getBodyOutput(name, false, null);
    }

    public OutputPin getBodyOutput(String name, boolean ignoreCase, EClass metaClass) {
        for (OutputPin element : getBodyOutputs()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public OutputPin getBodyOutput(String name, Type type) {
        for (OutputPin element : getBodyOutputs()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CLAUSE__PREDECESSOR_CLAUSE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getPredecessorClauses()).basicAdd(otherEnd, msgs);
            case UMLPackage.CLAUSE__SUCCESSOR_CLAUSE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSuccessorClauses()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CLAUSE__PREDECESSOR_CLAUSE:
                return ((InternalEList<?>)getPredecessorClauses()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLAUSE__SUCCESSOR_CLAUSE:
                return ((InternalEList<?>)getSuccessorClauses()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CLAUSE__TEST:
                return getTests();
            case UMLPackage.CLAUSE__BODY:
                return getBodies();
            case UMLPackage.CLAUSE__PREDECESSOR_CLAUSE:
                return getPredecessorClauses();
            case UMLPackage.CLAUSE__SUCCESSOR_CLAUSE:
                return getSuccessorClauses();
            case UMLPackage.CLAUSE__DECIDER:
                if (resolve) {
                    return getDecider();
                }
                return basicGetDecider();
            case UMLPackage.CLAUSE__BODY_OUTPUT:
                return getBodyOutputs();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CLAUSE__TEST:
                getTests().clear();
                getTests().addAll((Collection)newValue);
                return;
            case UMLPackage.CLAUSE__BODY:
                getBodies().clear();
                getBodies().addAll((Collection)newValue);
                return;
            case UMLPackage.CLAUSE__PREDECESSOR_CLAUSE:
                getPredecessorClauses().clear();
                getPredecessorClauses().addAll((Collection)newValue);
                return;
            case UMLPackage.CLAUSE__SUCCESSOR_CLAUSE:
                getSuccessorClauses().clear();
                getSuccessorClauses().addAll((Collection)newValue);
                return;
            case UMLPackage.CLAUSE__DECIDER:
                setDecider((OutputPin)newValue);
                return;
            case UMLPackage.CLAUSE__BODY_OUTPUT:
                getBodyOutputs().clear();
                getBodyOutputs().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CLAUSE__TEST:
                getTests().clear();
                return;
            case UMLPackage.CLAUSE__BODY:
                getBodies().clear();
                return;
            case UMLPackage.CLAUSE__PREDECESSOR_CLAUSE:
                getPredecessorClauses().clear();
                return;
            case UMLPackage.CLAUSE__SUCCESSOR_CLAUSE:
                getSuccessorClauses().clear();
                return;
            case UMLPackage.CLAUSE__DECIDER:
                setDecider((OutputPin)null);
                return;
            case UMLPackage.CLAUSE__BODY_OUTPUT:
                getBodyOutputs().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CLAUSE__TEST:
                return tests != null && !tests.isEmpty();
            case UMLPackage.CLAUSE__BODY:
                return bodies != null && !bodies.isEmpty();
            case UMLPackage.CLAUSE__PREDECESSOR_CLAUSE:
                return predecessorClauses != null && !predecessorClauses.isEmpty();
            case UMLPackage.CLAUSE__SUCCESSOR_CLAUSE:
                return successorClauses != null && !successorClauses.isEmpty();
            case UMLPackage.CLAUSE__DECIDER:
                return decider != null;
            case UMLPackage.CLAUSE__BODY_OUTPUT:
                return bodyOutputs != null && !bodyOutputs.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ClauseImpl
