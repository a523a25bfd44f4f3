package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.Expression;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExpressionImpl extends ElementImpl implements Expression {
    protected static final String LANGUAGE_EDEFAULT = null;
    protected String language = LANGUAGE_EDEFAULT;
    protected static final String BODY_EDEFAULT = null;
    protected String body = BODY_EDEFAULT;

    protected ExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.EXPRESSION;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String newValue) {
        String old = language;
        language = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.EXPRESSION__LANGUAGE, old, language));
        }
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public void setBody(String newValue) {
        String old = body;
        body = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.EXPRESSION__BODY, old, body));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.EXPRESSION__LANGUAGE:
                return getLanguage();
            case Uml13Package.EXPRESSION__BODY:
                return getBody();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.EXPRESSION__LANGUAGE:
                setLanguage((String)newValue);
                return;
            case Uml13Package.EXPRESSION__BODY:
                setBody((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.EXPRESSION__LANGUAGE:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
            case Uml13Package.EXPRESSION__BODY:
                setBody(BODY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.EXPRESSION__LANGUAGE:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
            case Uml13Package.EXPRESSION__BODY:
                return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
        }
        return super.eIsSet(featureID);
    }
} // ExpressionImpl
