/*
 * Implements a data format model object that chooses a DataformatSelection value and also holds a
 * free-text user selection string. The selection keeps a "was set" marker and never stores null.
 * The user selection counts as set only when it differs from the empty string. The generic eGet,
 * eSet, eUnset and eIsSet route feature ids to these accessors and pass other ids to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.Dataformat;
import com.dorlenex.mdw.metamodel.odx.DataformatSelection;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Dataformat</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DataformatImpl#getSelection <em>Selection</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DataformatImpl#getUserSelection <em>User
 * Selection</em>}</li>
 * </ul>
 * </p>
 */
public class DataformatImpl extends DefaultMDWEObject implements Dataformat {
    /**
     * The default value of the '{@link #getSelection() <em>Selection</em>}' attribute.
     *
     * @see #getSelection()
     */
    protected static final DataformatSelection SELECTION_EDEFAULT = DataformatSelection.INTEL_HEX;

    /**
     * The cached value of the '{@link #getSelection() <em>Selection</em>}' attribute.
     *
     * @see #getSelection()
     */
    protected DataformatSelection selection = SELECTION_EDEFAULT;

    /**
     * This is true if the Selection attribute has been set.
     */
    protected boolean selectionESet;

    /**
     * The default value of the '{@link #getUserSelection() <em>User Selection</em>}' attribute.
     *
     * @see #getUserSelection()
     */
    protected static final String USER_SELECTION_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getUserSelection() <em>User Selection</em>}' attribute.
     *
     * @see #getUserSelection()
     */
    protected String userSelection = USER_SELECTION_EDEFAULT;

    protected DataformatImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getDataformat();
    }

    @Override
    public DataformatSelection getSelection() {
        return selection;
    }

    @Override
    public void setSelection(DataformatSelection newSelection) {
        DataformatSelection oldSelection = selection;
        // Null is replaced by the default, so getSelection never returns null. For example,
        // setSelection(null) stores INTEL_HEX but still marks the feature as set.
        selection = newSelection == null ? SELECTION_EDEFAULT : newSelection;
        boolean oldSelectionESet = selectionESet;
        // Marked set even when the chosen value equals the default. The event's last argument is
        // true only if the feature was unset before.
        selectionESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATAFORMAT__SELECTION, oldSelection, selection,
                    !oldSelectionESet));
    }

    @Override
    public void unsetSelection() {
        DataformatSelection oldSelection = selection;
        boolean oldSelectionESet = selectionESet;
        // Restores INTEL_HEX and clears the marker. The event reports whether the feature was set
        // before this call.
        selection = SELECTION_EDEFAULT;
        selectionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DATAFORMAT__SELECTION, oldSelection,
                    SELECTION_EDEFAULT, oldSelectionESet));
    }

    @Override
    public boolean isSetSelection() {
        // Reports the marker, so an explicit INTEL_HEX counts as set while the initial INTEL_HEX
        // does not.
        return selectionESet;
    }

    @Override
    public String getUserSelection() {
        return userSelection;
    }

    @Override
    public void setUserSelection(String newUserSelection) {
        String oldUserSelection = userSelection;
        // Stores any string, null included, with no set marker.
        userSelection = newUserSelection;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATAFORMAT__USER_SELECTION, oldUserSelection, userSelection));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case OdxPackage.DATAFORMAT__SELECTION:
            return getSelection();
        case OdxPackage.DATAFORMAT__USER_SELECTION:
            return getUserSelection();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case OdxPackage.DATAFORMAT__SELECTION:
            // A null value goes through setSelection, which turns it into the default and marks
            // the feature set.
            setSelection((DataformatSelection) newValue);
            return;
        case OdxPackage.DATAFORMAT__USER_SELECTION:
            setUserSelection((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case OdxPackage.DATAFORMAT__SELECTION:
            // Clears the set marker, unlike eSet with the default value.
            unsetSelection();
            return;
        case OdxPackage.DATAFORMAT__USER_SELECTION:
            setUserSelection(USER_SELECTION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case OdxPackage.DATAFORMAT__SELECTION:
            // Uses the marker rather than comparing with the default.
            return isSetSelection();
        case OdxPackage.DATAFORMAT__USER_SELECTION:
            // The default is "", so null or any non-empty string counts as set.
            return USER_SELECTION_EDEFAULT == null ? userSelection != null
                    : !USER_SELECTION_EDEFAULT.equals(userSelection);
        }
        return super.eIsSet(featureID);
    }

} //DataformatImpl
