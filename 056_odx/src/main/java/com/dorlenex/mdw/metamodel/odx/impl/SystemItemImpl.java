/*
 * Adds one string attribute to ConfigItemImpl and wires it into the reflective eGet, eSet, eUnset
 * and eIsSet; any other feature ID goes to the superclass. The attribute has no set flag: eIsSet
 * treats it as set whenever it differs from SYSPARAM_EDEFAULT, and eUnset restores that default.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SystemItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>System Item</b></em>'.
 * <p>
 * The following features are implemented (feature ID 10):
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SystemItemImpl#getSysparam <em>Sysparam</em>}</li>
 * </ul>
 */
public class SystemItemImpl extends ConfigItemImpl implements SystemItem {
    /**
     * The default value of the '{@link #getSysparam() <em>Sysparam</em>}' attribute.
     * @see #getSysparam()
     */
    protected static final String SYSPARAM_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getSysparam() <em>Sysparam</em>}' attribute.
     * @see #getSysparam()
     */
    protected String sysparam = SYSPARAM_EDEFAULT;

    protected SystemItemImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getSystemItem();
    }

    public String getSysparam() {
        return sysparam;
    }

    /**
     * Stores the value as given, including null, and notifies even when it is unchanged, because
     * there is no comparison with the old value.
     */
    public void setSysparam(String newSysparam) {
        String oldSysparam = sysparam;
        sysparam = newSysparam;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SYSTEM_ITEM__SYSPARAM, oldSysparam, sysparam));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.SYSTEM_ITEM__SYSPARAM:
                return getSysparam();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.SYSTEM_ITEM__SYSPARAM:
                // A value that is not a String throws ClassCastException before the field changes.
                setSysparam((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.SYSTEM_ITEM__SYSPARAM:
                setSysparam(SYSPARAM_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.SYSTEM_ITEM__SYSPARAM:
                // The default is non-null, so only the equals test runs. A null sysparam therefore
                // reports set, and any string with the default's content reports unset.
                return SYSPARAM_EDEFAULT == null ? sysparam != null : !SYSPARAM_EDEFAULT.equals(sysparam);
        }
        return super.eIsSet(featureID);
    }

} //SystemItemImpl
