package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.DiagramImage;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Diagram Image</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DiagramImageImpl extends LeafElementImpl implements DiagramImage {
    protected static final String MIME_TYPE_EDEFAULT = null;
    protected String mimeType = MIME_TYPE_EDEFAULT;
    protected static final String URI_EDEFAULT = null;
    protected String uri = URI_EDEFAULT;

    protected DiagramImageImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DIAGRAM_IMAGE;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public void setMimeType(String newValue) {
        String old = mimeType;
        mimeType = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_IMAGE__MIME_TYPE, old, mimeType));
        }
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public void setUri(String newValue) {
        String old = uri;
        uri = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_IMAGE__URI, old, uri));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_IMAGE__MIME_TYPE:
                return getMimeType();
            case UMLPackage.DIAGRAM_IMAGE__URI:
                return getUri();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_IMAGE__MIME_TYPE:
                setMimeType((String)newValue);
                return;
            case UMLPackage.DIAGRAM_IMAGE__URI:
                setUri((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_IMAGE__MIME_TYPE:
                setMimeType(MIME_TYPE_EDEFAULT);
                return;
            case UMLPackage.DIAGRAM_IMAGE__URI:
                setUri(URI_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_IMAGE__MIME_TYPE:
                return MIME_TYPE_EDEFAULT == null ? mimeType != null : !MIME_TYPE_EDEFAULT.equals(mimeType);
            case UMLPackage.DIAGRAM_IMAGE__URI:
                return URI_EDEFAULT == null ? uri != null : !URI_EDEFAULT.equals(uri);
        }
        return super.eIsSet(featureID);
    }
} // DiagramImageImpl
