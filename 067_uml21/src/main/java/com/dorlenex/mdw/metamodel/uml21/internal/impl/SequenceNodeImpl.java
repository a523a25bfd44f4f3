package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.ExecutableNode;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.SequenceNode;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sequence Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SequenceNodeImpl extends StructuredActivityNodeImpl implements SequenceNode {
    protected MDWEList<ExecutableNode> executableNodes;

    protected SequenceNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.SEQUENCE_NODE;
    }

    @Override
    public MDWEList<ExecutableNode> getExecutableNodes() {
        if (executableNodes == null) {
            executableNodes = new MDWEObjectContainmentEList.Resolving<ExecutableNode>(ExecutableNode.class, this, UMLPackage.SEQUENCE_NODE__EXECUTABLE_NODE);
        }
        return executableNodes;
    }

    public ExecutableNode getExecutableNode(String name) {
        return getExecutableNode(name, false, null);
    }

    public ExecutableNode getExecutableNode(String name, boolean ignoreCase, EClass metaClass) {
        for (ExecutableNode element : getExecutableNodes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ExecutableNode createExecutableNode(String name, EClass eClass) {
        ExecutableNode newValue = (ExecutableNode)create(eClass);
        getExecutableNodes().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public PackageImport createPackageImport(com.dorlenex.mdw.metamodel.uml21.Package importedPackage) {
        PackageImport packageImport = UMLFactory.eINSTANCE.createPackageImport();
        getPackageImports().add(packageImport);
        packageImport.setImportedPackage(importedPackage);
        return packageImport;
    }

    @Override
    public ElementImport createElementImport(PackageableElement importedElement) {
        ElementImport elementImport = UMLFactory.eINSTANCE.createElementImport();
        getElementImports().add(elementImport);
        elementImport.setImportedElement(importedElement);
        return elementImport;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.SEQUENCE_NODE__EXECUTABLE_NODE:
                return ((InternalEList<?>)getExecutableNodes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.SEQUENCE_NODE__EXECUTABLE_NODE:
                return getExecutableNodes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.SEQUENCE_NODE__EXECUTABLE_NODE:
                getExecutableNodes().clear();
                getExecutableNodes().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.SEQUENCE_NODE__EXECUTABLE_NODE:
                getExecutableNodes().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.SEQUENCE_NODE__EXECUTABLE_NODE:
                return executableNodes != null && !executableNodes.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // SequenceNodeImpl
