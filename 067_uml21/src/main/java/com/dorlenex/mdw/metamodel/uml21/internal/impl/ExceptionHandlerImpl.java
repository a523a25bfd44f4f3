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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, old, handlerBody));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 4, old, handlerBody));
        }
    }

    @Override
    public ObjectNode getExceptionInput() {
        if (exceptionInput != null && exceptionInput.eIsProxy()) {
            InternalEObject old = (InternalEObject)exceptionInput;
            exceptionInput = (ObjectNode)eResolveProxy(old);
            if (exceptionInput != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, old, exceptionInput));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 5, old, exceptionInput));
        }
    }

    @Override
    public MDWEList<Classifier> getExceptionTypes() {
        if (exceptionTypes == null) {
            exceptionTypes = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, 6);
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
        if (eContainerFeatureID() != 7) {
            return null;
        }
        return (ExecutableNode)eContainer();
    }

    public ExecutableNode basicGetProtectedNode() {
        if (eContainerFeatureID() != 7) {
            return null;
        }
        return (ExecutableNode)eInternalContainer();
    }

    public NotificationChain basicSetProtectedNode(ExecutableNode newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 7, msgs);
    }

    @Override
    public void setProtectedNode(ExecutableNode newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 7 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 21, ExecutableNode.class, msgs);
            }
            msgs = basicSetProtectedNode(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 7:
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
            case 7:
                return basicSetProtectedNode(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 7:
                return eInternalContainer().eInverseRemove(this, 21, ExecutableNode.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                if (resolve) {
                    return getHandlerBody();
                }
                return basicGetHandlerBody();
            case 5:
                if (resolve) {
                    return getExceptionInput();
                }
                return basicGetExceptionInput();
            case 6:
                return getExceptionTypes();
            case 7:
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
            case 4:
                setHandlerBody((ExecutableNode)newValue);
                return;
            case 5:
                setExceptionInput((ObjectNode)newValue);
                return;
            case 6:
                getExceptionTypes().clear();
                getExceptionTypes().addAll((Collection)newValue);
                return;
            case 7:
                setProtectedNode((ExecutableNode)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                setHandlerBody((ExecutableNode)null);
                return;
            case 5:
                setExceptionInput((ObjectNode)null);
                return;
            case 6:
                getExceptionTypes().clear();
                return;
            case 7:
                setProtectedNode((ExecutableNode)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                return handlerBody != null;
            case 5:
                return exceptionInput != null;
            case 6:
                return exceptionTypes != null && !exceptionTypes.isEmpty();
            case 7:
                return basicGetProtectedNode() != null;
        }
        return super.eIsSet(featureID);
    }
} // ExceptionHandlerImpl
