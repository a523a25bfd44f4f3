/*
 * An abstract base for units that keeps ten plain attributes, strings and boolean flags, plus a
 * lazily created list of structure diagrams. Each attribute has a default constant, a field that
 * starts from it, a getter, and a setter. The setter stores the value and, when notification is
 * required, reports the old and new values under the matching RhapsodyPackage feature ID. The
 * reflective eGet, eSet, eUnset and eIsSet switches route each feature ID to those accessors and
 * defaults, so both paths share one field per feature. IDs not listed fall through to
 * ModelElementImpl.
 */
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

public abstract class UnitImpl extends ModelElementImpl implements Unit {

    /**
     * Restored by eUnset and compared with equals by eIsSet, so a header holding an equal string
     * reports unset.
     */
    protected static final String CM_HEADER_EDEFAULT = ""; //$NON-NLS-1$

    protected String cmHeader = CM_HEADER_EDEFAULT;

    protected static final String FILENAME_EDEFAULT = ""; //$NON-NLS-1$

    protected String filename = FILENAME_EDEFAULT;

    protected static final String CURRENT_DIRECTORY_EDEFAULT = ""; //$NON-NLS-1$

    /**
     * Holds an interned string after any call to setCurrentDirectory with a non-null value.
     */
    protected String currentDirectory = CURRENT_DIRECTORY_EDEFAULT;

    protected static final boolean IS_STUB_EDEFAULT = false;

    protected boolean isStub = IS_STUB_EDEFAULT;

    /**
     * Like the other boolean defaults here, it is false, so the flag reports set only while true.
     */
    protected static final boolean INCLUDE_IN_NEXT_LOAD_EDEFAULT = false;

    protected boolean includeInNextLoad = INCLUDE_IN_NEXT_LOAD_EDEFAULT;

    protected static final boolean IS_READ_ONLY_EDEFAULT = false;

    protected boolean isReadOnly = IS_READ_ONLY_EDEFAULT;

    protected static final boolean IS_SEPARATE_SAVE_UNIT_EDEFAULT = false;

    protected boolean isSeparateSaveUnit = IS_SEPARATE_SAVE_UNIT_EDEFAULT;

    protected static final String LANGUAGE_EDEFAULT = ""; //$NON-NLS-1$

    protected String language = LANGUAGE_EDEFAULT;

    protected static final String LAST_MODIFIED_TIME_EDEFAULT = ""; //$NON-NLS-1$

    /**
     * Kept as free text; no parsing or format check happens on set.
     */
    protected String lastModifiedTime = LAST_MODIFIED_TIME_EDEFAULT;

    protected static final boolean IS_REFERENCE_UNIT_EDEFAULT = false;

    protected boolean isReferenceUnit = IS_REFERENCE_UNIT_EDEFAULT;

    /**
     * Null until getStructureDiagrams first creates it.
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
     * Sends a SET notification whether or not the value changed. Nothing is sent when
     * eNotificationRequired is false, that is when no adapter is listening.
     */
    public void setCMHeader(String newCMHeader) {
        String oldCMHeader = cmHeader;
        cmHeader = newCMHeader;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__CM_HEADER, oldCMHeader, cmHeader));
        }
    }

    public String getFilename() {
        return filename;
    }

    /**
     * Stores the value as given; null is accepted and later counts as set in eIsSet.
     */
    public void setFilename(String newFilename) {
        String oldFilename = filename;
        filename = newFilename;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__FILENAME, oldFilename, filename));
        }
    }

    public String getCurrentDirectory() {
        return currentDirectory;
    }

    /**
     * Unlike the other string setters, this interns non-null values so that equal directory
     * strings share one pooled instance. Null is stored as null, and the notification carries the
     * interned value.
     */
    public void setCurrentDirectory(String newCurrentDirectory) {
        String oldCurrentDirectory = currentDirectory;
        currentDirectory = newCurrentDirectory != null ? newCurrentDirectory.intern() : null;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__CURRENT_DIRECTORY, oldCurrentDirectory,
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
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__IS_STUB, oldIsStub, isStub));
        }
    }

    public boolean isIncludeInNextLoad() {
        return includeInNextLoad;
    }

    /**
     * Same store-then-notify pattern as the other setters; the old value is captured first so the
     * notification can report it.
     */
    public void setIncludeInNextLoad(boolean newIncludeInNextLoad) {
        boolean oldIncludeInNextLoad = includeInNextLoad;
        includeInNextLoad = newIncludeInNextLoad;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD, oldIncludeInNextLoad,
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
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__IS_READ_ONLY, oldIsReadOnly, isReadOnly));
        }
    }

    public boolean isSeparateSaveUnit() {
        return isSeparateSaveUnit;
    }

    public void setIsSeparateSaveUnit(boolean newIsSeparateSaveUnit) {
        boolean oldIsSeparateSaveUnit = isSeparateSaveUnit;
        isSeparateSaveUnit = newIsSeparateSaveUnit;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT, oldIsSeparateSaveUnit,
                    isSeparateSaveUnit));
        }
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Stores any string, including null; no check against a set of allowed values is made here.
     */
    public void setLanguage(String newLanguage) {
        String oldLanguage = language;
        language = newLanguage;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__LANGUAGE, oldLanguage, language));
        }
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String newLastModifiedTime) {
        String oldLastModifiedTime = lastModifiedTime;
        lastModifiedTime = newLastModifiedTime;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__LAST_MODIFIED_TIME, oldLastModifiedTime,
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
            eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.UNIT__IS_REFERENCE_UNIT, oldIsReferenceUnit,
                    isReferenceUnit));
        }
    }

    /**
     * Creates on first call the list for UNIT__STRUCTURE_DIAGRAMS, holding StructureDiagram
     * elements, and returns that instance afterwards. No opposite feature is passed, so there is
     * no eInverseAdd override for it in this type.
     */
    public MDWEList getStructureDiagrams() {
        if (structureDiagrams == null) {
            structureDiagrams = new MDWEObjectResolvingEList(StructureDiagram.class, this, RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS);
        }
        return structureDiagrams;
    }

    /**
     * Boolean features come back as Boolean.TRUE or Boolean.FALSE. The list feature returns the
     * live list, creating it if needed.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case RhapsodyPackage.UNIT__CM_HEADER:
                return getCMHeader();
            case RhapsodyPackage.UNIT__FILENAME:
                return getFilename();
            case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
                return getCurrentDirectory();
            case RhapsodyPackage.UNIT__IS_STUB:
                return isStub() ? Boolean.TRUE : Boolean.FALSE;
            case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
                return isIncludeInNextLoad() ? Boolean.TRUE : Boolean.FALSE;
            case RhapsodyPackage.UNIT__IS_READ_ONLY:
                return isReadOnly() ? Boolean.TRUE : Boolean.FALSE;
            case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
                return isSeparateSaveUnit() ? Boolean.TRUE : Boolean.FALSE;
            case RhapsodyPackage.UNIT__LANGUAGE:
                return getLanguage();
            case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
                return getLastModifiedTime();
            case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
                return isReferenceUnit() ? Boolean.TRUE : Boolean.FALSE;
            case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
                return getStructureDiagrams();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to the feature's type: a wrong type throws ClassCastException, and null for a
     * boolean feature throws NullPointerException on unboxing. String features accept null.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case RhapsodyPackage.UNIT__CM_HEADER:
                setCMHeader((String) newValue);
                return;
            case RhapsodyPackage.UNIT__FILENAME:
                setFilename((String) newValue);
                return;
            case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
                setCurrentDirectory((String) newValue);
                return;
            case RhapsodyPackage.UNIT__IS_STUB:
                setIsStub(((Boolean) newValue).booleanValue());
                return;
            case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
                setIncludeInNextLoad(((Boolean) newValue).booleanValue());
                return;
            case RhapsodyPackage.UNIT__IS_READ_ONLY:
                setIsReadOnly(((Boolean) newValue).booleanValue());
                return;
            case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
                setIsSeparateSaveUnit(((Boolean) newValue).booleanValue());
                return;
            case RhapsodyPackage.UNIT__LANGUAGE:
                setLanguage((String) newValue);
                return;
            case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
                setLastModifiedTime((String) newValue);
                return;
            case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
                setIsReferenceUnit(((Boolean) newValue).booleanValue());
                return;
            case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
                // The list is cleared and refilled, not replaced, so the field keeps the same list
                // instance.
                getStructureDiagrams().clear();
                getStructureDiagrams().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets each attribute through its setter, so unsetting also sends a SET notification. The
     * diagram list is emptied rather than set back to null.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case RhapsodyPackage.UNIT__CM_HEADER:
                setCMHeader(CM_HEADER_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__FILENAME:
                setFilename(FILENAME_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
                setCurrentDirectory(CURRENT_DIRECTORY_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__IS_STUB:
                setIsStub(IS_STUB_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
                setIncludeInNextLoad(INCLUDE_IN_NEXT_LOAD_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__IS_READ_ONLY:
                setIsReadOnly(IS_READ_ONLY_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
                setIsSeparateSaveUnit(IS_SEPARATE_SAVE_UNIT_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__LANGUAGE:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
                setLastModifiedTime(LAST_MODIFIED_TIME_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
                setIsReferenceUnit(IS_REFERENCE_UNIT_EDEFAULT);
                return;
            case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
                getStructureDiagrams().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case RhapsodyPackage.UNIT__CM_HEADER:
                // Every string default is a non-null constant, so the equals branch decides. For
                // example, after setCMHeader(null), equals(null) on the default is false and the
                // feature reports set, while a value equal to the default reports unset.
                return CM_HEADER_EDEFAULT == null ? cmHeader != null : !CM_HEADER_EDEFAULT.equals(cmHeader);
            case RhapsodyPackage.UNIT__FILENAME:
                return FILENAME_EDEFAULT == null ? filename != null : !FILENAME_EDEFAULT.equals(filename);
            case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
                return CURRENT_DIRECTORY_EDEFAULT == null ? currentDirectory != null
                        : !CURRENT_DIRECTORY_EDEFAULT.equals(currentDirectory);
            case RhapsodyPackage.UNIT__IS_STUB:
                // Boolean features report set exactly when they differ from their default.
                return isStub != IS_STUB_EDEFAULT;
            case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
                return includeInNextLoad != INCLUDE_IN_NEXT_LOAD_EDEFAULT;
            case RhapsodyPackage.UNIT__IS_READ_ONLY:
                return isReadOnly != IS_READ_ONLY_EDEFAULT;
            case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
                return isSeparateSaveUnit != IS_SEPARATE_SAVE_UNIT_EDEFAULT;
            case RhapsodyPackage.UNIT__LANGUAGE:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
            case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
                return LAST_MODIFIED_TIME_EDEFAULT == null ? lastModifiedTime != null
                        : !LAST_MODIFIED_TIME_EDEFAULT.equals(lastModifiedTime);
            case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
                return isReferenceUnit != IS_REFERENCE_UNIT_EDEFAULT;
            case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
                // A list that exists but is empty still counts as unset.
                return structureDiagrams != null && !structureDiagrams.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}
