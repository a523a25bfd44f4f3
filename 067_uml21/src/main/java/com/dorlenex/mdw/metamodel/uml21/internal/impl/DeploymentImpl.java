package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.DeployedArtifact;
import com.dorlenex.mdw.metamodel.uml21.Deployment;
import com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification;
import com.dorlenex.mdw.metamodel.uml21.DeploymentTarget;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Deployment</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DeploymentImpl extends DependencyImpl implements Deployment {
    protected MDWEList<DeployedArtifact> deployedArtifacts;
    protected MDWEList<DeploymentSpecification> configurations;

    protected DeploymentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DEPLOYMENT;
    }

    @Override
    public MDWEList<DeployedArtifact> getDeployedArtifacts() {
        if (deployedArtifacts == null) {
            deployedArtifacts = new MDWEObjectResolvingEList<DeployedArtifact>(DeployedArtifact.class, this, UMLPackage.DEPLOYMENT__DEPLOYED_ARTIFACT);
        }
        return deployedArtifacts;
    }

    public DeployedArtifact getDeployedArtifact(String name) {
        return getDeployedArtifact(name, false, null);
    }

    public DeployedArtifact getDeployedArtifact(String name, boolean ignoreCase, EClass metaClass) {
        for (DeployedArtifact element : getDeployedArtifacts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<DeploymentSpecification> getConfigurations() {
        if (configurations == null) {
            configurations = new MDWEObjectContainmentWithInverseEList.Resolving<DeploymentSpecification>(DeploymentSpecification.class, this, UMLPackage.DEPLOYMENT__CONFIGURATION, UMLPackage.DEPLOYMENT_SPECIFICATION__DEPLOYMENT);
        }
        return configurations;
    }

    public DeploymentSpecification getConfiguration(String name) {
        return getConfiguration(name, false, null);
    }

    public DeploymentSpecification getConfiguration(String name, boolean ignoreCase, EClass metaClass) {
        for (DeploymentSpecification element : getConfigurations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public DeploymentSpecification createConfiguration(String name, EClass eClass) {
        DeploymentSpecification newValue = (DeploymentSpecification)create(eClass);
        getConfigurations().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public DeploymentSpecification createConfiguration(String name) {
        return createConfiguration(name, UMLPackage.Literals.DEPLOYMENT_SPECIFICATION);
    }

    @Override
    public DeploymentTarget getLocation() {
        if (eContainerFeatureID() != UMLPackage.DEPLOYMENT__LOCATION) {
            return null;
        }
        return (DeploymentTarget)eContainer();
    }

    public DeploymentTarget basicGetLocation() {
        if (eContainerFeatureID() != UMLPackage.DEPLOYMENT__LOCATION) {
            return null;
        }
        return (DeploymentTarget)eInternalContainer();
    }

    public NotificationChain basicSetLocation(DeploymentTarget newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.DEPLOYMENT__LOCATION, msgs);
    }

    @Override
    public void setLocation(DeploymentTarget newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.DEPLOYMENT__LOCATION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.DEPLOYMENT_TARGET__DEPLOYMENT, DeploymentTarget.class, msgs);
            }
            msgs = basicSetLocation(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DEPLOYMENT__LOCATION, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT__CONFIGURATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getConfigurations()).basicAdd(otherEnd, msgs);
            case UMLPackage.DEPLOYMENT__LOCATION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetLocation((DeploymentTarget)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT__CONFIGURATION:
                return ((InternalEList<?>)getConfigurations()).basicRemove(otherEnd, msgs);
            case UMLPackage.DEPLOYMENT__LOCATION:
                return basicSetLocation(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.DEPLOYMENT__LOCATION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.DEPLOYMENT_TARGET__DEPLOYMENT, DeploymentTarget.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT__DEPLOYED_ARTIFACT:
                return getDeployedArtifacts();
            case UMLPackage.DEPLOYMENT__CONFIGURATION:
                return getConfigurations();
            case UMLPackage.DEPLOYMENT__LOCATION:
                if (resolve) {
                    return getLocation();
                }
                return basicGetLocation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT__DEPLOYED_ARTIFACT:
                getDeployedArtifacts().clear();
                getDeployedArtifacts().addAll((Collection)newValue);
                return;
            case UMLPackage.DEPLOYMENT__CONFIGURATION:
                getConfigurations().clear();
                getConfigurations().addAll((Collection)newValue);
                return;
            case UMLPackage.DEPLOYMENT__LOCATION:
                setLocation((DeploymentTarget)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT__DEPLOYED_ARTIFACT:
                getDeployedArtifacts().clear();
                return;
            case UMLPackage.DEPLOYMENT__CONFIGURATION:
                getConfigurations().clear();
                return;
            case UMLPackage.DEPLOYMENT__LOCATION:
                setLocation((DeploymentTarget)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DEPLOYMENT__DEPLOYED_ARTIFACT:
                return deployedArtifacts != null && !deployedArtifacts.isEmpty();
            case UMLPackage.DEPLOYMENT__CONFIGURATION:
                return configurations != null && !configurations.isEmpty();
            case UMLPackage.DEPLOYMENT__LOCATION:
                return basicGetLocation() != null;
        }
        return super.eIsSet(featureID);
    }
} // DeploymentImpl
