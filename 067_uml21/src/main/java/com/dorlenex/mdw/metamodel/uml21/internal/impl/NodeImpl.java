package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Artifact;
import com.dorlenex.mdw.metamodel.uml21.DeployedArtifact;
import com.dorlenex.mdw.metamodel.uml21.Deployment;
import com.dorlenex.mdw.metamodel.uml21.Manifestation;
import com.dorlenex.mdw.metamodel.uml21.Node;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class NodeImpl extends ClassImpl implements Node {
    protected MDWEList<Deployment> deployments;
    protected MDWEList<Node> nestedNodes;

    protected NodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.NODE;
    }

    @Override
    public MDWEList<Deployment> getDeployments() {
        if (deployments == null) {
            deployments = new MDWEObjectContainmentWithInverseEList.Resolving<Deployment>(Deployment.class, this, UMLPackage.NODE__DEPLOYMENT, UMLPackage.DEPLOYMENT__LOCATION);
        }
        return deployments;
    }

    public Deployment getDeployment(String name) {
        return getDeployment(name, false, null);
    }

    public Deployment getDeployment(String name, boolean ignoreCase, EClass metaClass) {
        for (Deployment element : getDeployments()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Deployment createDeployment(String name, EClass eClass) {
        Deployment newValue = (Deployment)create(eClass);
        getDeployments().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Deployment createDeployment(String name) {
        return createDeployment(name, UMLPackage.Literals.DEPLOYMENT);
    }

    @Override
    public MDWEList<PackageableElement> getDeployedElements() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Deployment deployment : getDeployments()) {
            for (DeployedArtifact artifact : deployment.getDeployedArtifacts()) {
                if (artifact instanceof Artifact) {
                    for (Manifestation manifestation : ((Artifact)artifact).getManifestations()) {
                        if (manifestation.getUtilizedElement() != null && !values.contains(manifestation.getUtilizedElement())) {
                            values.add(manifestation.getUtilizedElement());
                        }
                    }
                }
            }
        }
        return derivedList(UMLPackage.Literals.DEPLOYMENT_TARGET__DEPLOYED_ELEMENT, values);
    }

    public PackageableElement getDeployedElement(String name) {
        return getDeployedElement(name, false, null);
    }

    public PackageableElement getDeployedElement(String name, boolean ignoreCase, EClass metaClass) {
        for (PackageableElement element : getDeployedElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Node> getNestedNodes() {
        if (nestedNodes == null) {
            nestedNodes = new MDWEObjectContainmentEList.Resolving<Node>(Node.class, this, UMLPackage.NODE__NESTED_NODE);
        }
        return nestedNodes;
    }

    public Node getNestedNode(String name) {
        return getNestedNode(name, false, null);
    }

    public Node getNestedNode(String name, boolean ignoreCase, EClass metaClass) {
        for (Node element : getNestedNodes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Node createNestedNode(String name, EClass eClass) {
        Node newValue = (Node)create(eClass);
        getNestedNodes().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Node createNestedNode(String name) {
        return createNestedNode(name, UMLPackage.Literals.NODE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.NODE__DEPLOYMENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getDeployments()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.NODE__DEPLOYMENT:
                return ((InternalEList<?>)getDeployments()).basicRemove(otherEnd, msgs);
            case UMLPackage.NODE__NESTED_NODE:
                return ((InternalEList<?>)getNestedNodes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.NODE__DEPLOYMENT:
                return getDeployments();
            case UMLPackage.NODE__DEPLOYED_ELEMENT:
                return getDeployedElements();
            case UMLPackage.NODE__NESTED_NODE:
                return getNestedNodes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.NODE__DEPLOYMENT:
                getDeployments().clear();
                getDeployments().addAll((Collection)newValue);
                return;
            case UMLPackage.NODE__NESTED_NODE:
                getNestedNodes().clear();
                getNestedNodes().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.NODE__DEPLOYMENT:
                getDeployments().clear();
                return;
            case UMLPackage.NODE__NESTED_NODE:
                getNestedNodes().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.NODE__DEPLOYMENT:
                return deployments != null && !deployments.isEmpty();
            case UMLPackage.NODE__DEPLOYED_ELEMENT:
                return !getDeployedElements().isEmpty();
            case UMLPackage.NODE__NESTED_NODE:
                return nestedNodes != null && !nestedNodes.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // NodeImpl
