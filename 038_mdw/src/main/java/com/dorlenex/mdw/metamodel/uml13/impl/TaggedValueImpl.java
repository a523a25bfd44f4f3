package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.ModelElement;
import com.dorlenex.mdw.metamodel.uml13.TaggedValue;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tagged Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TaggedValueImpl extends ElementImpl implements TaggedValue {
    protected static final String TAG_EDEFAULT = null;
    protected String tag = TAG_EDEFAULT;
    protected static final String VALUE_EDEFAULT = null;
    protected String value = VALUE_EDEFAULT;

    protected TaggedValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.TAGGED_VALUE;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String newValue) {
        String old = tag;
        tag = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.TAGGED_VALUE__TAG, old, tag));
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String newValue) {
        String old = value;
        value = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.TAGGED_VALUE__VALUE, old, value));
        }
    }

    @Override
    public ModelElement getModelElement() {
        if (eContainerFeatureID() != Uml13Package.TAGGED_VALUE__MODEL_ELEMENT) {
            return null;
        }
        return (ModelElement)eContainer();
    }

    public ModelElement basicGetModelElement() {
        if (eContainerFeatureID() != Uml13Package.TAGGED_VALUE__MODEL_ELEMENT) {
            return null;
        }
        return (ModelElement)eInternalContainer();
    }

    public NotificationChain basicSetModelElement(ModelElement newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, Uml13Package.TAGGED_VALUE__MODEL_ELEMENT, msgs);
    }

    @Override
    public void setModelElement(ModelElement newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != Uml13Package.TAGGED_VALUE__MODEL_ELEMENT && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, Uml13Package.MODEL_ELEMENT__TAGGED_VALUE, ModelElement.class, msgs);
            }
            msgs = basicSetModelElement(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.TAGGED_VALUE__MODEL_ELEMENT, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.TAGGED_VALUE__MODEL_ELEMENT:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetModelElement((ModelElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.TAGGED_VALUE__MODEL_ELEMENT:
                return basicSetModelElement(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case Uml13Package.TAGGED_VALUE__MODEL_ELEMENT:
                return eInternalContainer().eInverseRemove(this, Uml13Package.MODEL_ELEMENT__TAGGED_VALUE, ModelElement.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.TAGGED_VALUE__TAG:
                return getTag();
            case Uml13Package.TAGGED_VALUE__VALUE:
                return getValue();
            case Uml13Package.TAGGED_VALUE__MODEL_ELEMENT:
                if (resolve) {
                    return getModelElement();
                }
                return basicGetModelElement();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.TAGGED_VALUE__TAG:
                setTag((String)newValue);
                return;
            case Uml13Package.TAGGED_VALUE__VALUE:
                setValue((String)newValue);
                return;
            case Uml13Package.TAGGED_VALUE__MODEL_ELEMENT:
                setModelElement((ModelElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.TAGGED_VALUE__TAG:
                setTag(TAG_EDEFAULT);
                return;
            case Uml13Package.TAGGED_VALUE__VALUE:
                setValue(VALUE_EDEFAULT);
                return;
            case Uml13Package.TAGGED_VALUE__MODEL_ELEMENT:
                setModelElement((ModelElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.TAGGED_VALUE__TAG:
                return TAG_EDEFAULT == null ? tag != null : !TAG_EDEFAULT.equals(tag);
            case Uml13Package.TAGGED_VALUE__VALUE:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case Uml13Package.TAGGED_VALUE__MODEL_ELEMENT:
                return basicGetModelElement() != null;
        }
        return super.eIsSet(featureID);
    }
} // TaggedValueImpl
