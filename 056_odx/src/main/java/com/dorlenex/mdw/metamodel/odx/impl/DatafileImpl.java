/*
 * Implements a data file model object with a string value and a boolean late-bound flag. The value
 * counts as set only when it differs from the empty string. The flag keeps a separate "was set"
 * marker, so an explicit false is distinct from never having been set. The generic eGet, eSet,
 * eUnset and eIsSet route feature ids to these accessors and pass other ids to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.Datafile;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Datafile</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatafileImpl#getValue <em>Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatafileImpl#isLateboundDatafile <em>Latebound
 * Datafile</em>}</li>
 * </ul>
 * </p>
 */
public class DatafileImpl extends DefaultMDWEObject implements Datafile {
    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected static final String VALUE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected String value = VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #isLateboundDatafile() <em>Latebound Datafile</em>}'
     * attribute.
     *
     * @see #isLateboundDatafile()
     */
    protected static final boolean LATEBOUND_DATAFILE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLateboundDatafile() <em>Latebound Datafile</em>}'
     * attribute.
     *
     * @see #isLateboundDatafile()
     */
    protected boolean lateboundDatafile = LATEBOUND_DATAFILE_EDEFAULT;

    /**
     * This is true if the Latebound Datafile attribute has been set.
     */
    protected boolean lateboundDatafileESet;

    protected DatafileImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getDatafile();
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String newValue) {
        // Stores any string, null included, and notifies with the old and new values.
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATAFILE__VALUE, oldValue, value));
    }

    @Override
    public boolean isLateboundDatafile() {
        return lateboundDatafile;
    }

    @Override
    public void setLateboundDatafile(boolean newLateboundDatafile) {
        // Both the value and the set marker are saved first, so the event can report the old value
        // and whether the feature was unset before.
        boolean oldLateboundDatafile = lateboundDatafile;
        lateboundDatafile = newLateboundDatafile;
        boolean oldLateboundDatafileESet = lateboundDatafileESet;
        // Marked set even when the value is unchanged. For example, on a new object
        // setLateboundDatafile(false) leaves the value false but makes isSetLateboundDatafile
        // true.
        lateboundDatafileESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATAFILE__LATEBOUND_DATAFILE, oldLateboundDatafile,
                    lateboundDatafile, !oldLateboundDatafileESet));
    }

    @Override
    public void unsetLateboundDatafile() {
        // Restores false and clears the marker. The event's last argument records whether the
        // feature was set before this call.
        boolean oldLateboundDatafile = lateboundDatafile;
        boolean oldLateboundDatafileESet = lateboundDatafileESet;
        lateboundDatafile = LATEBOUND_DATAFILE_EDEFAULT;
        lateboundDatafileESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DATAFILE__LATEBOUND_DATAFILE, oldLateboundDatafile,
                    LATEBOUND_DATAFILE_EDEFAULT, oldLateboundDatafileESet));
    }

    @Override
    public boolean isSetLateboundDatafile() {
        // Reports the marker, not the value, so a stored false can still count as set.
        return lateboundDatafileESet;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case OdxPackage.DATAFILE__VALUE:
            return getValue();
        case OdxPackage.DATAFILE__LATEBOUND_DATAFILE:
            // The boolean is autoboxed to Boolean for the generic Object return.
            return isLateboundDatafile();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case OdxPackage.DATAFILE__VALUE:
            setValue((String) newValue);
            return;
        case OdxPackage.DATAFILE__LATEBOUND_DATAFILE:
            // Unboxes the Boolean, so a null value throws NullPointerException before anything
            // changes.
            setLateboundDatafile((Boolean) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case OdxPackage.DATAFILE__VALUE:
            setValue(VALUE_EDEFAULT);
            return;
        case OdxPackage.DATAFILE__LATEBOUND_DATAFILE:
            // Goes through unset rather than setting false, so the set marker is cleared too.
            unsetLateboundDatafile();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case OdxPackage.DATAFILE__VALUE:
            // The default is "", so null or any non-empty string counts as set.
            return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
        case OdxPackage.DATAFILE__LATEBOUND_DATAFILE:
            return isSetLateboundDatafile();
        }
        return super.eIsSet(featureID);
    }

} //DatafileImpl
