package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.NodeImpl#getCPUtype <em>CP Utype</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.NodeImpl#getComponentInstances <em>Component Instances</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
@SuppressWarnings("all")
public class NodeImpl extends ClassifierImpl implements Node {
    /**
     * The default value of the '{@link #getCPUtype() <em>CP Utype</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCPUtype()
     * @generated
     * @ordered
     */
    protected static final String CP_UTYPE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getCPUtype() <em>CP Utype</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCPUtype()
     * @generated
     * @ordered
     */
    protected String cpUtype = CP_UTYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getComponentInstances() <em>Component Instances</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getComponentInstances()
     * @generated
     * @ordered
     */
    protected MDWEList componentInstances;

    protected NodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getNode();
    }

    public String getCPUtype() {
        return cpUtype;
    }

    public void setCPUtype(String newCPUtype) {
        String oldCPUtype = cpUtype;
        cpUtype = newCPUtype;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 63, oldCPUtype, cpUtype));
        }
    }

    public MDWEList getComponentInstances() {
        if (componentInstances == null) {
            componentInstances = new MDWEObjectResolvingEList(ComponentInstance.class, this, 64);
        }
        return componentInstances;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 63:
            return getCPUtype();
        case 64:
            return getComponentInstances();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 63:
            setCPUtype((String) newValue);
            return;
        case 64:
            getComponentInstances().clear();
            getComponentInstances().addAll((Collection<? extends ComponentInstance>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 63:
            setCPUtype(CP_UTYPE_EDEFAULT);
            return;
        case 64:
            getComponentInstances().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 63:
            return CP_UTYPE_EDEFAULT == null ? cpUtype != null : !CP_UTYPE_EDEFAULT.equals(cpUtype);
        case 64:
            return componentInstances != null && !componentInstances.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // NodeImpl
