package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Object Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ObjectNodeImpl#getRepresents <em>Represents</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ObjectNodeImpl#getInStates <em>In States</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
@SuppressWarnings("all")
public class ObjectNodeImpl extends StateImpl implements ObjectNode {
    /**
     * The cached value of the '{@link #getRepresents() <em>Represents</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRepresents()
     * @generated
     * @ordered
     */
    protected ModelElement represents;

    /**
     * The cached value of the '{@link #getInStates() <em>In States</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInStates()
     * @generated
     * @ordered
     */
    protected MDWEList inStates;

    protected ObjectNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getObjectNode();
    }

    public ModelElement getRepresents() {
        if (represents != null && represents.eIsProxy()) {
            InternalEObject oldRepresents = (InternalEObject) represents;
            represents = (ModelElement) eResolveProxy(oldRepresents);
            if (represents != oldRepresents) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 59, oldRepresents, represents));
                }
            }
        }
        return represents;
    }

    public ModelElement basicGetRepresents() {
        return represents;
    }

    public void setRepresents(ModelElement newRepresents) {
        ModelElement oldRepresents = represents;
        represents = newRepresents;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 59, oldRepresents, represents));
        }
    }

    public MDWEList getInStates() {
        if (inStates == null) {
            inStates = new MDWEObjectResolvingEList(ModelElement.class, this, 60);
        }
        return inStates;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 59:
            if (resolve)
                return getRepresents();
            return basicGetRepresents();
        case 60:
            return getInStates();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 59:
            setRepresents((ModelElement) newValue);
            return;
        case 60:
            getInStates().clear();
            getInStates().addAll((Collection<? extends ModelElement>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 59:
            setRepresents((ModelElement) null);
            return;
        case 60:
            getInStates().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 59:
            return represents != null;
        case 60:
            return inStates != null && !inStates.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // ObjectNodeImpl
