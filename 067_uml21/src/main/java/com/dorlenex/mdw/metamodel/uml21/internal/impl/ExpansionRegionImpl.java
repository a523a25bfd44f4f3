package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.ExpansionKind;
import com.dorlenex.mdw.metamodel.uml21.ExpansionNode;
import com.dorlenex.mdw.metamodel.uml21.ExpansionRegion;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Expansion Region</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExpansionRegionImpl extends StructuredActivityNodeImpl implements ExpansionRegion {
    protected static final ExpansionKind MODE_EDEFAULT = ExpansionKind.ITERATIVE_LITERAL;
    protected ExpansionKind mode = MODE_EDEFAULT;
    protected MDWEList<ExpansionNode> inputElements;
    protected MDWEList<ExpansionNode> outputElements;

    protected ExpansionRegionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXPANSION_REGION;
    }

    @Override
    public ExpansionKind getMode() {
        return mode;
    }

    @Override
    public void setMode(ExpansionKind newValue) {
        ExpansionKind old = mode;
        mode = newValue == null ? MODE_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXPANSION_REGION__MODE, old, mode));
        }
    }

    @Override
    public MDWEList<ExpansionNode> getInputElements() {
        if (inputElements == null) {
            inputElements = new MDWEObjectWithInverseResolvingEList<ExpansionNode>(ExpansionNode.class, this, UMLPackage.EXPANSION_REGION__INPUT_ELEMENT, UMLPackage.EXPANSION_NODE__REGION_AS_INPUT);
        }
        return inputElements;
    }

    public ExpansionNode getInputElement(String name) {
        return getInputElement(name, false, null);
    }

    public ExpansionNode getInputElement(String name, boolean ignoreCase, EClass metaClass) {
        for (ExpansionNode element : getInputElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ExpansionNode getInputElement(String name, Type type) {
        for (ExpansionNode element : getInputElements()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ExpansionNode> getOutputElements() {
        if (outputElements == null) {
            outputElements = new MDWEObjectWithInverseResolvingEList<ExpansionNode>(ExpansionNode.class, this, UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT, UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT);
        }
        return outputElements;
    }

    public ExpansionNode getOutputElement(String name) {
        return getOutputElement(name, false, null);
    }

    public ExpansionNode getOutputElement(String name, boolean ignoreCase, EClass metaClass) {
        for (ExpansionNode element : getOutputElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ExpansionNode getOutputElement(String name, Type type) {
        for (ExpansionNode element : getOutputElements()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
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
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXPANSION_REGION__INPUT_ELEMENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getInputElements()).basicAdd(otherEnd, msgs);
            case UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutputElements()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXPANSION_REGION__INPUT_ELEMENT:
                return ((InternalEList<?>)getInputElements()).basicRemove(otherEnd, msgs);
            case UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT:
                return ((InternalEList<?>)getOutputElements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXPANSION_REGION__MODE:
                return getMode();
            case UMLPackage.EXPANSION_REGION__INPUT_ELEMENT:
                return getInputElements();
            case UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT:
                return getOutputElements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.EXPANSION_REGION__MODE:
                setMode((ExpansionKind)newValue);
                return;
            case UMLPackage.EXPANSION_REGION__INPUT_ELEMENT:
                getInputElements().clear();
                getInputElements().addAll((Collection)newValue);
                return;
            case UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT:
                getOutputElements().clear();
                getOutputElements().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.EXPANSION_REGION__MODE:
                setMode(MODE_EDEFAULT);
                return;
            case UMLPackage.EXPANSION_REGION__INPUT_ELEMENT:
                getInputElements().clear();
                return;
            case UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT:
                getOutputElements().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXPANSION_REGION__MODE:
                return mode != MODE_EDEFAULT;
            case UMLPackage.EXPANSION_REGION__INPUT_ELEMENT:
                return inputElements != null && !inputElements.isEmpty();
            case UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT:
                return outputElements != null && !outputElements.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ExpansionRegionImpl
