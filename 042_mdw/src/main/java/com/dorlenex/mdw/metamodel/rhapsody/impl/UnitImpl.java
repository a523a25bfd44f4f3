package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Abstract base for the unit attributes. Feature IDs 35 to 45 must match across the setters'
 * notifications and the eGet, eSet, eUnset and eIsSet switches, so changing one ID means changing
 * all of them. Any ID not listed here is passed to the superclass.
 */
public abstract class UnitImpl extends ModelElementImpl implements Unit {

    /**
     * The string attributes default to an empty string, not null. eIsSet compares against this
     * default, so an attribute explicitly set to null reports as set.
     */
    protected static final String CM_HEADER_EDEFAULT = ""; //$NON-NLS-1$

    protected String cmHeader = CM_HEADER_EDEFAULT;

    protected static final String FILENAME_EDEFAULT = ""; //$NON-NLS-1$

    protected String filename = FILENAME_EDEFAULT;

    protected static final String CURRENT_DIRECTORY_EDEFAULT = ""; //$NON-NLS-1$

    protected String currentDirectory = CURRENT_DIRECTORY_EDEFAULT;

    protected static final boolean IS_STUB_EDEFAULT = false;

    protected boolean isStub = IS_STUB_EDEFAULT;

    protected static final boolean INCLUDE_IN_NEXT_LOAD_EDEFAULT = false;

    protected boolean includeInNextLoad = INCLUDE_IN_NEXT_LOAD_EDEFAULT;

    protected static final boolean IS_READ_ONLY_EDEFAULT = false;

    protected boolean isReadOnly = IS_READ_ONLY_EDEFAULT;

    protected static final boolean IS_SEPARATE_SAVE_UNIT_EDEFAULT = false;

    protected boolean isSeparateSaveUnit = IS_SEPARATE_SAVE_UNIT_EDEFAULT;

    protected static final String LANGUAGE_EDEFAULT = ""; //$NON-NLS-1$

    protected String language = LANGUAGE_EDEFAULT;

    protected static final String LAST_MODIFIED_TIME_EDEFAULT = ""; //$NON-NLS-1$

    protected String lastModifiedTime = LAST_MODIFIED_TIME_EDEFAULT;

    protected static final boolean IS_REFERENCE_UNIT_EDEFAULT = false;

    protected boolean isReferenceUnit = IS_REFERENCE_UNIT_EDEFAULT;

    /**
     * Stays null until getStructureDiagrams first creates it.
     */
    protected MDWEList structureDiagrams;

    protected UnitImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getUnit();
    }

    public String getCMHeader() {
        return cmHeader;
    }

    /**
     * There is no equality check, so a notification is sent even when the value is unchanged. The
     * old value is captured before the assignment so the notification carries both values.
     */
    public void setCMHeader(String newCMHeader) {
        String oldCMHeader = cmHeader;
        cmHeader = newCMHeader;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 35, oldCMHeader, cmHeader));
        }
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String newFilename) {
        String oldFilename = filename;
        filename = newFilename;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 36, oldFilename, filename));
        }
    }

    public String getCurrentDirectory() {
        return currentDirectory;
    }

    public void setCurrentDirectory(String newCurrentDirectory) {
        String oldCurrentDirectory = currentDirectory;
        // This is the only string attribute that is interned, so equal directory strings share one
        // instance. Null is stored as is.
        currentDirectory = newCurrentDirectory != null ? newCurrentDirectory.intern() : null;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 37, oldCurrentDirectory,
                    currentDirectory));
        }
    }

    public boolean isStub() {
        return isStub;
    }

    public void setIsStub(boolean newIsStub) {
        boolean oldIsStub = isStub;
        isStub = newIsStub;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 38, oldIsStub, isStub));
        }
    }

    public boolean isIncludeInNextLoad() {
        return includeInNextLoad;
    }

    public void setIncludeInNextLoad(boolean newIncludeInNextLoad) {
        boolean oldIncludeInNextLoad = includeInNextLoad;
        includeInNextLoad = newIncludeInNextLoad;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 39, oldIncludeInNextLoad,
                    includeInNextLoad));
        }
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(boolean newIsReadOnly) {
        boolean oldIsReadOnly = isReadOnly;
        isReadOnly = newIsReadOnly;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 40, oldIsReadOnly, isReadOnly));
        }
    }

    public boolean isSeparateSaveUnit() {
        return isSeparateSaveUnit;
    }

    public void setIsSeparateSaveUnit(boolean newIsSeparateSaveUnit) {
        boolean oldIsSeparateSaveUnit = isSeparateSaveUnit;
        isSeparateSaveUnit = newIsSeparateSaveUnit;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 41, oldIsSeparateSaveUnit,
                    isSeparateSaveUnit));
        }
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String newLanguage) {
        String oldLanguage = language;
        language = newLanguage;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 42, oldLanguage, language));
        }
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String newLastModifiedTime) {
        String oldLastModifiedTime = lastModifiedTime;
        lastModifiedTime = newLastModifiedTime;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 43, oldLastModifiedTime,
                    lastModifiedTime));
        }
    }

    public boolean isReferenceUnit() {
        return isReferenceUnit;
    }

    public void setIsReferenceUnit(boolean newIsReferenceUnit) {
        boolean oldIsReferenceUnit = isReferenceUnit;
        isReferenceUnit = newIsReferenceUnit;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 44, oldIsReferenceUnit,
                    isReferenceUnit));
        }
    }

    public MDWEList getStructureDiagrams() {
        if (structureDiagrams == null) {
            // The list is created on first access, typed to StructureDiagram, and bound to this
            // object as feature 45.
            structureDiagrams = new MDWEObjectResolvingEList(StructureDiagram.class, this, 45);
        }
        return structureDiagrams;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 35:
                return getCMHeader();
            case 36:
                return getFilename();
            case 37:
                return getCurrentDirectory();
            case 38:
                // Returns the shared Boolean constants so that no wrapper is allocated on each
                // call.
                return isStub() ? Boolean.TRUE : Boolean.FALSE;
            case 39:
                return isIncludeInNextLoad() ? Boolean.TRUE : Boolean.FALSE;
            case 40:
                return isReadOnly() ? Boolean.TRUE : Boolean.FALSE;
            case 41:
                return isSeparateSaveUnit() ? Boolean.TRUE : Boolean.FALSE;
            case 42:
                return getLanguage();
            case 43:
                return getLastModifiedTime();
            case 44:
                return isReferenceUnit() ? Boolean.TRUE : Boolean.FALSE;
            case 45:
                return getStructureDiagrams();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 35:
                // The value is cast without a check, so a non-String value throws
                // ClassCastException.
                setCMHeader((String) newValue);
                return;
            case 36:
                setFilename((String) newValue);
                return;
            case 37:
                setCurrentDirectory((String) newValue);
                return;
            case 38:
                // Unboxing a null value throws NullPointerException, so a boolean cannot be set to
                // null reflectively. Use eUnset to restore the default instead.
                setIsStub(((Boolean) newValue).booleanValue());
                return;
            case 39:
                setIncludeInNextLoad(((Boolean) newValue).booleanValue());
                return;
            case 40:
                setIsReadOnly(((Boolean) newValue).booleanValue());
                return;
            case 41:
                setIsSeparateSaveUnit(((Boolean) newValue).booleanValue());
                return;
            case 42:
                setLanguage((String) newValue);
                return;
            case 43:
                setLastModifiedTime((String) newValue);
                return;
            case 44:
                setIsReferenceUnit(((Boolean) newValue).booleanValue());
                return;
            case 45:
                // The contents are replaced by clearing first and then adding. Passing this same
                // list as newValue would therefore leave it empty.
                getStructureDiagrams().clear();
                getStructureDiagrams().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 35:
                // Unsetting restores the declared default rather than null, so eIsSet reports
                // false afterwards.
                setCMHeader(CM_HEADER_EDEFAULT);
                return;
            case 36:
                setFilename(FILENAME_EDEFAULT);
                return;
            case 37:
                setCurrentDirectory(CURRENT_DIRECTORY_EDEFAULT);
                return;
            case 38:
                setIsStub(IS_STUB_EDEFAULT);
                return;
            case 39:
                setIncludeInNextLoad(INCLUDE_IN_NEXT_LOAD_EDEFAULT);
                return;
            case 40:
                setIsReadOnly(IS_READ_ONLY_EDEFAULT);
                return;
            case 41:
                setIsSeparateSaveUnit(IS_SEPARATE_SAVE_UNIT_EDEFAULT);
                return;
            case 42:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
            case 43:
                setLastModifiedTime(LAST_MODIFIED_TIME_EDEFAULT);
                return;
            case 44:
                setIsReferenceUnit(IS_REFERENCE_UNIT_EDEFAULT);
                return;
            case 45:
                // Unsetting only empties the list; the list object itself is kept.
                getStructureDiagrams().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 35:
                // The attribute counts as set when it differs from the empty-string default, which
                // includes null.
                return CM_HEADER_EDEFAULT == null ? cmHeader != null : !CM_HEADER_EDEFAULT.equals(cmHeader);
            case 36:
                return FILENAME_EDEFAULT == null ? filename != null : !FILENAME_EDEFAULT.equals(filename);
            case 37:
                return CURRENT_DIRECTORY_EDEFAULT == null ? currentDirectory != null
                        : !CURRENT_DIRECTORY_EDEFAULT.equals(currentDirectory);
            case 38:
                return isStub != IS_STUB_EDEFAULT;
            case 39:
                return includeInNextLoad != INCLUDE_IN_NEXT_LOAD_EDEFAULT;
            case 40:
                return isReadOnly != IS_READ_ONLY_EDEFAULT;
            case 41:
                return isSeparateSaveUnit != IS_SEPARATE_SAVE_UNIT_EDEFAULT;
            case 42:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
            case 43:
                return LAST_MODIFIED_TIME_EDEFAULT == null ? lastModifiedTime != null
                        : !LAST_MODIFIED_TIME_EDEFAULT.equals(lastModifiedTime);
            case 44:
                return isReferenceUnit != IS_REFERENCE_UNIT_EDEFAULT;
            case 45:
                // Reads the field directly so that the query does not create the list. An empty
                // list counts as unset.
                return structureDiagrams != null && !structureDiagrams.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}
