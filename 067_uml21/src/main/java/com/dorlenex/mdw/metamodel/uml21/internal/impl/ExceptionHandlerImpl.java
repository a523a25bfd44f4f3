package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.ExceptionHandler;
import com.dorlenex.mdw.metamodel.uml21.ExecutableNode;
import com.dorlenex.mdw.metamodel.uml21.ObjectNode;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Exception Handler</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExceptionHandlerImpl extends ElementImpl implements ExceptionHandler {
    protected ExecutableNode handlerBody;
    protected ObjectNode exceptionInput;
    protected MDWEList<Classifier> exceptionTypes;

    protected ExceptionHandlerImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXCEPTION_HANDLER;
    }

    @Override
    public ExecutableNode getHandlerBody() {
        if (handlerBody != null && handlerBody.eIsProxy()) {
            InternalEObject old = (InternalEObject)handlerBody;
            handlerBody = (ExecutableNode)eResolveProxy(old);
            if (handlerBody != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.EXCEPTION_HANDLER__HANDLER_BODY, old, handlerBody));
            }
        }
        return handlerBody;
    }

    public ExecutableNode basicGetHandlerBody() {
        return handlerBody;
    }

    @Override
    public void setHandlerBody(ExecutableNode newValue) {
        ExecutableNode old = handlerBody;
        handlerBody = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXCEPTION_HANDLER__HANDLER_BODY, old, handlerBody));
        }
    }

    @Override
    public ObjectNode getExceptionInput() {
        if (exceptionInput != null && exceptionInput.eIsProxy()) {
            InternalEObject old = (InternalEObject)exceptionInput;
            exceptionInput = (ObjectNode)eResolveProxy(old);
            if (exceptionInput != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.EXCEPTION_HANDLER__EXCEPTION_INPUT, old, exceptionInput));
            }
        }
        return exceptionInput;
    }

    public ObjectNode basicGetExceptionInput() {
        return exceptionInput;
    }

    @Override
    public void setExceptionInput(ObjectNode newValue) {
        ObjectNode old = exceptionInput;
        exceptionInput = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXCEPTION_HANDLER__EXCEPTION_INPUT, old, exceptionInput));
        }
    }

    @Override
    public MDWEList<Classifier> getExceptionTypes() {
        if (exceptionTypes == null) {
            exceptionTypes = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, UMLPackage.EXCEPTION_HANDLER__EXCEPTION_TYPE);
        }
        return exceptionTypes;
    }

    public Classifier getExceptionType(String name) {
        return getExceptionType(name, false, null);
    }

    public Classifier getExceptionType(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getExceptionTypes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public ExecutableNode getProtectedNode() {
        if (eContainerFeatureID() != UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE) {
            return null;
        }
        return (ExecutableNode)eContainer();
    }

    public ExecutableNode basicGetProtectedNode() {
        if (eContainerFeatureID() != UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE) {
            return null;
        }
        return (ExecutableNode)eInternalContainer();
    }

    public NotificationChain basicSetProtectedNode(ExecutableNode newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE, msgs);
    }

    @Override
    public void setProtectedNode(ExecutableNode newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.EXECUTABLE_NODE__HANDLER, ExecutableNode.class, msgs);
            }
            msgs = basicSetProtectedNode(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetProtectedNode((ExecutableNode)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE:
                return basicSetProtectedNode(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.EXECUTABLE_NODE__HANDLER, ExecutableNode.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXCEPTION_HANDLER__HANDLER_BODY:
                if (resolve) {
                    return getHandlerBody();
                }
                return basicGetHandlerBody();
            case UMLPackage.EXCEPTION_HANDLER__EXCEPTION_INPUT:
                if (resolve) {
                    return getExceptionInput();
                }
                return basicGetExceptionInput();
            case UMLPackage.EXCEPTION_HANDLER__EXCEPTION_TYPE:
                return getExceptionTypes();
            case UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE:
                if (resolve) {
                    return getProtectedNode();
                }
                return basicGetProtectedNode();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.EXCEPTION_HANDLER__HANDLER_BODY:
                setHandlerBody((ExecutableNode)newValue);
                return;
            case UMLPackage.EXCEPTION_HANDLER__EXCEPTION_INPUT:
                setExceptionInput((ObjectNode)newValue);
                return;
            case UMLPackage.EXCEPTION_HANDLER__EXCEPTION_TYPE:
                getExceptionTypes().clear();
                getExceptionTypes().addAll((Collection)newValue);
                return;
            case UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE:
                setProtectedNode((ExecutableNode)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.EXCEPTION_HANDLER__HANDLER_BODY:
                setHandlerBody((ExecutableNode)null);
                return;
            case UMLPackage.EXCEPTION_HANDLER__EXCEPTION_INPUT:
                setExceptionInput((ObjectNode)null);
                return;
            case UMLPackage.EXCEPTION_HANDLER__EXCEPTION_TYPE:
                getExceptionTypes().clear();
                return;
            case UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE:
                setProtectedNode((ExecutableNode)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXCEPTION_HANDLER__HANDLER_BODY:
                return handlerBody != null;
            case UMLPackage.EXCEPTION_HANDLER__EXCEPTION_INPUT:
                return exceptionInput != null;
            case UMLPackage.EXCEPTION_HANDLER__EXCEPTION_TYPE:
                return exceptionTypes != null && !exceptionTypes.isEmpty();
            case UMLPackage.EXCEPTION_HANDLER__PROTECTED_NODE:
                return basicGetProtectedNode() != null;
        }
        return super.eIsSet(featureID);
    }
} // ExceptionHandlerImpl
