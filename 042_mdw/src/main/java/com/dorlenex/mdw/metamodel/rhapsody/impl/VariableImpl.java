/*
 * An abstract base for variables, holding two string attributes and a single reference to a
 * Classifier type. The type reference may hold an EMF proxy. getType resolves it on demand and
 * replaces the field, while basicGetType returns the field untouched. eGet picks between the two
 * from its resolve flag. The reflective eSet, eUnset and eIsSet switches map the VARIABLE__
 * feature IDs onto the same setters and defaults and pass other IDs to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Variable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class VariableImpl extends ModelElementImpl implements Variable {

    protected static final String DECLARATION_EDEFAULT = ""; //$NON-NLS-1$

    protected String declaration = DECLARATION_EDEFAULT;

    protected static final String DEFAULT_VALUE_EDEFAULT = ""; //$NON-NLS-1$

    protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

    /**
     * May hold an unresolved proxy until getType is called.
     */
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

    /**
     * Stores any string, null included, and notifies with the old and new values when notification
     * is required.
     */
    public void setDeclaration(String newDeclaration) {
        String oldDeclaration = declaration;
        declaration = newDeclaration;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.VARIABLE__DECLARATION, oldDeclaration, declaration));
        }
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String newDefaultValue) {
        String oldDefaultValue = defaultValue;
        defaultValue = newDefaultValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.VARIABLE__DEFAULT_VALUE, oldDefaultValue,
                    defaultValue));
        }
    }

    /**
     * If the field is a proxy, eResolveProxy is asked for the real object and the result is stored
     * back. A RESOLVE notification goes out only when the object changed, so a proxy that can't be
     * resolved stays in the field, is returned as is, and is tried again on the next call.
     */
    public Classifier getType() {
        if (type != null && type.eIsProxy()) {
            InternalEObject oldType = (InternalEObject) type;
            type = (Classifier) eResolveProxy(oldType);
            if (type != oldType) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.VARIABLE__TYPE, oldType, type));
                }
            }
        }
        return type;
    }

    /**
     * Returns the field as is, possibly still a proxy; eGet uses it when resolve is false.
     */
    public Classifier basicGetType() {
        return type;
    }

    /**
     * Stores the given classifier, proxy or not, without resolving it.
     */
    public void setType(Classifier newType) {
        Classifier oldType = type;
        type = newType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.VARIABLE__TYPE, oldType, type));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case RhapsodyPackage.VARIABLE__DECLARATION:
                return getDeclaration();
            case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:
                return getDefaultValue();
            case RhapsodyPackage.VARIABLE__TYPE:
                // Only a caller passing resolve true can trigger proxy resolution and a RESOLVE
                // notification.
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
            case RhapsodyPackage.VARIABLE__DECLARATION:
                setDeclaration((String) newValue);
                return;
            case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:
                setDefaultValue((String) newValue);
                return;
            case RhapsodyPackage.VARIABLE__TYPE:
                // A non-Classifier value throws ClassCastException; null clears the reference.
                setType((Classifier) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case RhapsodyPackage.VARIABLE__DECLARATION:
                setDeclaration(DECLARATION_EDEFAULT);
                return;
            case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:
                setDefaultValue(DEFAULT_VALUE_EDEFAULT);
                return;
            case RhapsodyPackage.VARIABLE__TYPE:
                // Stores null, which is the state eIsSet treats as unset.
                setType((Classifier) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case RhapsodyPackage.VARIABLE__DECLARATION:
                return DECLARATION_EDEFAULT == null ? declaration != null : !DECLARATION_EDEFAULT.equals(declaration);
            case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:
                return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
            case RhapsodyPackage.VARIABLE__TYPE:
                // Tests the raw field, so an unresolved proxy still counts as set and eIsSet never
                // triggers resolution.
                return type != null;
        }
        return super.eIsSet(featureID);
    }

}
