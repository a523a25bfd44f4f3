package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Variable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Abstract base with two string attributes and a reference to a Classifier type, stored as
 * features 35 to 37.
 */
public abstract class VariableImpl extends ModelElementImpl implements Variable {

    protected static final String DECLARATION_EDEFAULT = ""; //$NON-NLS-1$

    protected String declaration = DECLARATION_EDEFAULT;

    protected static final String DEFAULT_VALUE_EDEFAULT = ""; //$NON-NLS-1$

    protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

    protected Classifier type;

    protected VariableImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getVariable();
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String newDeclaration) {
        String oldDeclaration = declaration;
        declaration = newDeclaration;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 35, oldDeclaration, declaration));
        }
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String newDefaultValue) {
        String oldDefaultValue = defaultValue;
        defaultValue = newDefaultValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 36, oldDefaultValue,
                    defaultValue));
        }
    }

    public Classifier getType() {
        // A proxy stands in for a type that has not been loaded yet. The resolved object replaces
        // the field, so later calls skip this step.
        if (type != null && type.eIsProxy()) {
            InternalEObject oldType = (InternalEObject) type;
            type = (Classifier) eResolveProxy(oldType);
            // RESOLVE is sent only when resolution produced a different object. An unresolvable
            // proxy stays in the field, and no notification is sent.
            if (type != oldType) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 37, oldType, type));
                }
            }
        }
        return type;
    }

    /**
     * Returns the field without resolving it, so the result may be a proxy.
     */
    public Classifier basicGetType() {
        return type;
    }

    public void setType(Classifier newType) {
        Classifier oldType = type;
        type = newType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 37, oldType, type));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 35:
                return getDeclaration();
            case 36:
                return getDefaultValue();
            case 37:
                // Passing resolve as false lets callers see the proxy without loading its target.
                if (resolve) {
                    return getType();
                }
                return basicGetType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 35:
                setDeclaration((String) newValue);
                return;
            case 36:
                setDefaultValue((String) newValue);
                return;
            case 37:
                setType((Classifier) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 35:
                setDeclaration(DECLARATION_EDEFAULT);
                return;
            case 36:
                setDefaultValue(DEFAULT_VALUE_EDEFAULT);
                return;
            case 37:
                // Unsetting means storing null, after which eIsSet reports false.
                setType((Classifier) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 35:
                return DECLARATION_EDEFAULT == null ? declaration != null : !DECLARATION_EDEFAULT.equals(declaration);
            case 36:
                return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
            case 37:
                // A stored proxy counts as set, because only null counts as unset.
                return type != null;
        }
        return super.eIsSet(featureID);
    }

}
