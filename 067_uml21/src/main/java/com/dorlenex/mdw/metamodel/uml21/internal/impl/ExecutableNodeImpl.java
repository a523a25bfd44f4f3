package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.ExceptionHandler;
import com.dorlenex.mdw.metamodel.uml21.ExecutableNode;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Executable Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ExecutableNodeImpl extends ActivityNodeImpl implements ExecutableNode {
    protected MDWEList<ExceptionHandler> handlers;

    protected ExecutableNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXECUTABLE_NODE;
    }

    @Override
    public MDWEList<ExceptionHandler> getHandlers() {
        if (handlers == null) {
            handlers = new MDWEObjectContainmentWithInverseEList.Resolving<ExceptionHandler>(ExceptionHandler.class, this, UMLPackage.EXECUTABLE_NODE__HANDLER, UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE);
        }
        return handlers;
    }

    public ExceptionHandler createHandler(EClass eClass) {
        ExceptionHandler newValue = (ExceptionHandler)create(eClass);
        getHandlers().add(newValue);
        return newValue;
    }

    public ExceptionHandler createHandler() {
        return createHandler(UMLPackage.Literals.EXCEPTION_HANDLER);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXECUTABLE_NODE__HANDLER:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getHandlers()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXECUTABLE_NODE__HANDLER:
                return ((InternalEList<?>)getHandlers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXECUTABLE_NODE__HANDLER:
                return getHandlers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.EXECUTABLE_NODE__HANDLER:
                getHandlers().clear();
                getHandlers().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.EXECUTABLE_NODE__HANDLER:
                getHandlers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXECUTABLE_NODE__HANDLER:
                return handlers != null && !handlers.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ExecutableNodeImpl
