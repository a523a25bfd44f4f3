package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeUniqueEList;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.OpaqueExpression;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.ParameterDirectionKind;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Opaque Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OpaqueExpressionImpl extends ValueSpecificationImpl implements OpaqueExpression {
    protected MDWEList<String> bodies;
    protected MDWEList<String> languages;
    protected Behavior behavior;

    protected OpaqueExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.OPAQUE_EXPRESSION;
    }

    @Override
    public MDWEList<String> getBodies() {
        if (bodies == null) {
            bodies = new MDWEDataTypeEList<String>(String.class, this, UMLPackage.OPAQUE_EXPRESSION__BODY);
        }
        return bodies;
    }

    @Override
    public MDWEList<String> getLanguages() {
        if (languages == null) {
            languages = new MDWEDataTypeUniqueEList<String>(String.class, this, UMLPackage.OPAQUE_EXPRESSION__LANGUAGE);
        }
        return languages;
    }

    @Override
    public Parameter getResult() {
        Behavior behavior = getBehavior();
        if (behavior != null) {
            for (Parameter parameter : behavior.getOwnedParameters()) {
                if (parameter.getDirection() == ParameterDirectionKind.RETURN_LITERAL) {
                    return parameter;
                }
            }
        }
        return null;
    }

    public Parameter basicGetResult() {
        return getResult();
    }

    @Override
    public Behavior getBehavior() {
        if (behavior != null && behavior.eIsProxy()) {
            InternalEObject old = (InternalEObject)behavior;
            behavior = (Behavior)eResolveProxy(old);
            if (behavior != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OPAQUE_EXPRESSION__BEHAVIOR, old, behavior));
            }
        }
        return behavior;
    }

    public Behavior basicGetBehavior() {
        return behavior;
    }

    @Override
    public void setBehavior(Behavior newValue) {
        Behavior old = behavior;
        behavior = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OPAQUE_EXPRESSION__BEHAVIOR, old, behavior));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.OPAQUE_EXPRESSION__BODY:
                return getBodies();
            case UMLPackage.OPAQUE_EXPRESSION__LANGUAGE:
                return getLanguages();
            case UMLPackage.OPAQUE_EXPRESSION__RESULT:
                if (resolve) {
                    return getResult();
                }
                return basicGetResult();
            case UMLPackage.OPAQUE_EXPRESSION__BEHAVIOR:
                if (resolve) {
                    return getBehavior();
                }
                return basicGetBehavior();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.OPAQUE_EXPRESSION__BODY:
                getBodies().clear();
                getBodies().addAll((Collection)newValue);
                return;
            case UMLPackage.OPAQUE_EXPRESSION__LANGUAGE:
                getLanguages().clear();
                getLanguages().addAll((Collection)newValue);
                return;
            case UMLPackage.OPAQUE_EXPRESSION__BEHAVIOR:
                setBehavior((Behavior)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.OPAQUE_EXPRESSION__BODY:
                getBodies().clear();
                return;
            case UMLPackage.OPAQUE_EXPRESSION__LANGUAGE:
                getLanguages().clear();
                return;
            case UMLPackage.OPAQUE_EXPRESSION__BEHAVIOR:
                setBehavior((Behavior)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.OPAQUE_EXPRESSION__BODY:
                return bodies != null && !bodies.isEmpty();
            case UMLPackage.OPAQUE_EXPRESSION__LANGUAGE:
                return languages != null && !languages.isEmpty();
            case UMLPackage.OPAQUE_EXPRESSION__RESULT:
                return basicGetResult() != null;
            case UMLPackage.OPAQUE_EXPRESSION__BEHAVIOR:
                return behavior != null;
        }
        return super.eIsSet(featureID);
    }
} // OpaqueExpressionImpl
