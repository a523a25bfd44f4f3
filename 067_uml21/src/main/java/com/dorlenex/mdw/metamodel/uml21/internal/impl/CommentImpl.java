package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Comment</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CommentImpl extends ElementImpl implements Comment {
    protected static final String BODY_EDEFAULT = null;
    protected String body = BODY_EDEFAULT;
    protected boolean bodyESet;
    protected MDWEList<Element> annotatedElements;

    protected CommentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.COMMENT;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public void setBody(String newValue) {
        String old = body;
        body = newValue;
        boolean oldESet = bodyESet;
        bodyESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.COMMENT__BODY, old, body, !oldESet));
        }
    }

    @Override
    public void unsetBody() {
        String old = body;
        boolean oldESet = bodyESet;
        body = BODY_EDEFAULT;
        bodyESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.COMMENT__BODY, old, BODY_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetBody() {
        return bodyESet;
    }

    @Override
    public MDWEList<Element> getAnnotatedElements() {
        if (annotatedElements == null) {
            annotatedElements = new MDWEObjectResolvingEList<Element>(Element.class, this, UMLPackage.COMMENT__ANNOTATED_ELEMENT);
        }
        return annotatedElements;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.COMMENT__BODY:
                return getBody();
            case UMLPackage.COMMENT__ANNOTATED_ELEMENT:
                return getAnnotatedElements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.COMMENT__BODY:
                setBody((String)newValue);
                return;
            case UMLPackage.COMMENT__ANNOTATED_ELEMENT:
                getAnnotatedElements().clear();
                getAnnotatedElements().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.COMMENT__BODY:
                unsetBody();
                return;
            case UMLPackage.COMMENT__ANNOTATED_ELEMENT:
                getAnnotatedElements().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.COMMENT__BODY:
                return isSetBody();
            case UMLPackage.COMMENT__ANNOTATED_ELEMENT:
                return annotatedElements != null && !annotatedElements.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // CommentImpl
