package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Image;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Image</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ImageImpl extends ElementImpl implements Image {
    protected static final String CONTENT_EDEFAULT = null;
    protected String content = CONTENT_EDEFAULT;
    protected boolean contentESet;
    protected static final String LOCATION_EDEFAULT = null;
    protected String location = LOCATION_EDEFAULT;
    protected boolean locationESet;
    protected static final String FORMAT_EDEFAULT = null;
    protected String format = FORMAT_EDEFAULT;
    protected boolean formatESet;

    protected ImageImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.IMAGE;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String newValue) {
        String old = content;
        content = newValue;
        boolean oldESet = contentESet;
        contentESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.IMAGE__CONTENT, old, content, !oldESet));
        }
    }

    @Override
    public void unsetContent() {
        String old = content;
        boolean oldESet = contentESet;
        content = CONTENT_EDEFAULT;
        contentESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.IMAGE__CONTENT, old, CONTENT_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetContent() {
        return contentESet;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void setLocation(String newValue) {
        String old = location;
        location = newValue;
        boolean oldESet = locationESet;
        locationESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.IMAGE__LOCATION, old, location, !oldESet));
        }
    }

    @Override
    public void unsetLocation() {
        String old = location;
        boolean oldESet = locationESet;
        location = LOCATION_EDEFAULT;
        locationESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.IMAGE__LOCATION, old, LOCATION_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetLocation() {
        return locationESet;
    }

    @Override
    public String getFormat() {
        return format;
    }

    @Override
    public void setFormat(String newValue) {
        String old = format;
        format = newValue;
        boolean oldESet = formatESet;
        formatESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.IMAGE__FORMAT, old, format, !oldESet));
        }
    }

    @Override
    public void unsetFormat() {
        String old = format;
        boolean oldESet = formatESet;
        format = FORMAT_EDEFAULT;
        formatESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.IMAGE__FORMAT, old, FORMAT_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetFormat() {
        return formatESet;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.IMAGE__CONTENT:
                return getContent();
            case UMLPackage.IMAGE__LOCATION:
                return getLocation();
            case UMLPackage.IMAGE__FORMAT:
                return getFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.IMAGE__CONTENT:
                setContent((String)newValue);
                return;
            case UMLPackage.IMAGE__LOCATION:
                setLocation((String)newValue);
                return;
            case UMLPackage.IMAGE__FORMAT:
                setFormat((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.IMAGE__CONTENT:
                unsetContent();
                return;
            case UMLPackage.IMAGE__LOCATION:
                unsetLocation();
                return;
            case UMLPackage.IMAGE__FORMAT:
                unsetFormat();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.IMAGE__CONTENT:
                return isSetContent();
            case UMLPackage.IMAGE__LOCATION:
                return isSetLocation();
            case UMLPackage.IMAGE__FORMAT:
                return isSetFormat();
        }
        return super.eIsSet(featureID);
    }
} // ImageImpl
