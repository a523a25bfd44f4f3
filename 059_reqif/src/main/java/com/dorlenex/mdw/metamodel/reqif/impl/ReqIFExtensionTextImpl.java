/*
 * Represents a run of plain text inside extension content as one string attribute, placed in the
 * same content hierarchy as extension elements through ReqIFExtensionContentElementImpl. The text
 * is read and written through getTextString and setTextString; the reflective methods route the
 * text feature ID to them and pass every other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Req IF Extension Text</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionTextImpl#getTextString <em>Text String</em>}</li>
 * </ul>
 * </p>
 */
public class ReqIFExtensionTextImpl extends ReqIFExtensionContentElementImpl implements ReqIFExtensionText {
    /**
     * The default value of the '{@link #getTextString() <em>Text String</em>}' attribute.
     * @see #getTextString()
     */
    protected static final String TEXT_STRING_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getTextString() <em>Text String</em>}' attribute.
     * @see #getTextString()
     */
    protected String textString = TEXT_STRING_EDEFAULT;

    protected ReqIFExtensionTextImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ReqifPackage.Literals.REQ_IF_EXTENSION_TEXT;
    }

    @Override
    public String getTextString() {
        return textString;
    }

    @Override
    public void setTextString(String newTextString) {
        // The new text is stored, null included, and a SET notification with old and new values
        // fires only if listeners are attached.
        String oldTextString = textString;
        textString = newTextString;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_EXTENSION_TEXT__TEXT_STRING, oldTextString, textString));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_TEXT__TEXT_STRING:
            // Any other feature, such as one defined by the content element superclass, is
            // answered by the superclass.
            return getTextString();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_TEXT__TEXT_STRING:
            setTextString((String)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_TEXT__TEXT_STRING:
            // The empty default is restored through the setter, so a notification is still sent.
            setTextString(TEXT_STRING_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_TEXT__TEXT_STRING:
            // Text equal to the default reads as unset; null text reads as set because the default
            // is non-null.
            return TEXT_STRING_EDEFAULT == null ? textString != null : !TEXT_STRING_EDEFAULT.equals(textString);
        }
        return super.eIsSet(featureID);
    }

} //ReqIFExtensionTextImpl
