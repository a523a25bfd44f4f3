package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Deployment;
import com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Deployment Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DeploymentSpecificationImpl extends ArtifactImpl implements DeploymentSpecification {
    protected static final String DEPLOYMENT_LOCATION_EDEFAULT = null;
    protected String deploymentLocation = DEPLOYMENT_LOCATION_EDEFAULT;
    protected boolean deploymentLocationESet;
    protected static final String EXECUTION_LOCATION_EDEFAULT = null;
    protected String executionLocation = EXECUTION_LOCATION_EDEFAULT;
    protected boolean executionLocationESet;

    protected DeploymentSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DEPLOYMENT_SPECIFICATION;
    }

    @Override
    public String getDeploymentLocation() {
        return deploymentLocation;
    }

    @Override
    public void setDeploymentLocation(String newValue) {
        String old = deploymentLocation;
        deploymentLocation = newValue;
        boolean oldESet = deploymentLocationESet;
        deploymentLocationESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT_LOCATION, old, deploymentLocation, !oldESet));
        }
    }

    @Override
    public void unsetDeploymentLocation() {
        String old = deploymentLocation;
        boolean oldESet = deploymentLocationESet;
        deploymentLocation = DEPLOYMENT_LOCATION_EDEFAULT;
        deploymentLocationESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT_LOCATION, old, DEPLOYMENT_LOCATION_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetDeploymentLocation() {
        return deploymentLocationESet;
    }

    @Override
    public String getExecutionLocation() {
        return executionLocation;
    }

    @Override
    public void setExecutionLocation(String newValue) {
        String old = executionLocation;
        executionLocation = newValue;
        boolean oldESet = executionLocationESet;
        executionLocationESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DEPLOYMENT_SPECIFICATION__EXECUTION_LOCATION, old, executionLocation, !oldESet));
        }
    }

    @Override
    public void unsetExecutionLocation() {
        String old = executionLocation;
        boolean oldESet = executionLocationESet;
        executionLocation = EXECUTION_LOCATION_EDEFAULT;
        executionLocationESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.DEPLOYMENT_SPECIFICATION__EXECUTION_LOCATION, old, EXECUTION_LOCATION_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetExecutionLocation() {
        return executionLocationESet;
    }

    @Override
    public Deployment getDeployment() {
        if (eContainerFeatureID() != UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT) {
            return null;
        }
        return (Deployment)eContainer();
    }

    public Deployment basicGetDeployment() {
        if (eContainerFeatureID() != UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT) {
            return null;
        }
        return (Deployment)eInternalContainer();
    }

    public NotificationChain basicSetDeployment(Deployment newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT, msgs);
    }

    @Override
    public void setDeployment(Deployment newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.DEPLOYMENT__CONFIGURATION, Deployment.class, msgs);
            }
            msgs = basicSetDeployment(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetDeployment((Deployment)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT:
                return basicSetDeployment(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT:
                return eInternalContainer().eInverseRemove(this, UMLPackage.DEPLOYMENT__CONFIGURATION, Deployment.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT_LOCATION:
                return getDeploymentLocation();
            case UMLPackage.DEPLOYMENT_SPECIFICATION__EXECUTION_LOCATION:
                return getExecutionLocation();
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT:
                if (resolve) {
                    return getDeployment();
                }
                return basicGetDeployment();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT_LOCATION:
                setDeploymentLocation((String)newValue);
                return;
            case UMLPackage.DEPLOYMENT_SPECIFICATION__EXECUTION_LOCATION:
                setExecutionLocation((String)newValue);
                return;
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT:
                setDeployment((Deployment)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT_LOCATION:
                unsetDeploymentLocation();
                return;
            case UMLPackage.DEPLOYMENT_SPECIFICATION__EXECUTION_LOCATION:
                unsetExecutionLocation();
                return;
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT:
                setDeployment((Deployment)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT_LOCATION:
                return isSetDeploymentLocation();
            case UMLPackage.DEPLOYMENT_SPECIFICATION__EXECUTION_LOCATION:
                return isSetExecutionLocation();
            case UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT:
                return basicGetDeployment() != null;
        }
        return super.eIsSet(featureID);
    }
} // DeploymentSpecificationImpl
