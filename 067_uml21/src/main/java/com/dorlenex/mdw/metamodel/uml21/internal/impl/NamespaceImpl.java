package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.VisibilityKind;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Namespace</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class NamespaceImpl extends NamedElementImpl implements Namespace {
    protected MDWEList<ElementImport> elementImports;
    protected MDWEList<PackageImport> packageImports;
    protected MDWEList<Constraint> ownedRules;

    protected NamespaceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.NAMESPACE;
    }

    @Override
    public MDWEList<ElementImport> getElementImports() {
        if (elementImports == null) {
            elementImports = new MDWEObjectContainmentWithInverseEList.Resolving<ElementImport>(ElementImport.class, this, UMLPackage.NAMESPACE__ELEMENT_IMPORT, UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE);
        }
        return elementImports;
    }

    public ElementImport createElementImport(EClass eClass) {
        ElementImport newValue = (ElementImport)create(eClass);
        getElementImports().add(newValue);
        return newValue;
    }

    public ElementImport createElementImport() {
        return createElementImport(UMLPackage.Literals.ELEMENT_IMPORT);
    }

    @Override
    public MDWEList<PackageImport> getPackageImports() {
        if (packageImports == null) {
            packageImports = new MDWEObjectContainmentWithInverseEList.Resolving<PackageImport>(PackageImport.class, this, UMLPackage.NAMESPACE__PACKAGE_IMPORT, UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE);
        }
        return packageImports;
    }

    public PackageImport createPackageImport(EClass eClass) {
        PackageImport newValue = (PackageImport)create(eClass);
        getPackageImports().add(newValue);
        return newValue;
    }

    public PackageImport createPackageImport() {
        return createPackageImport(UMLPackage.Literals.PACKAGE_IMPORT);
    }

    @Override
    public MDWEList<Constraint> getOwnedRules() {
        if (ownedRules == null) {
            ownedRules = new MDWEObjectContainmentWithInverseEList.Resolving<Constraint>(Constraint.class, this, UMLPackage.NAMESPACE__OWNED_RULE, UMLPackage.CONSTRAINT__CONTEXT);
        }
        return ownedRules;
    }

    public Constraint getOwnedRule(String name) {
        return getOwnedRule(name, false, null);
    }

    public Constraint getOwnedRule(String name, boolean ignoreCase, EClass metaClass) {
        for (Constraint element : getOwnedRules()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Constraint createOwnedRule(String name, EClass eClass) {
        Constraint newValue = (Constraint)create(eClass);
        getOwnedRules().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Constraint createOwnedRule(String name) {
        return createOwnedRule(name, UMLPackage.Literals.CONSTRAINT);
    }

    @Override
    public MDWEList<NamedElement> getMembers() {
        return derivedUnion(UMLPackage.Literals.NAMESPACE__MEMBER);
    }

    public boolean isSetMembers() {
        return !getMembers().isEmpty();
    }

    public NamedElement getMember(String name) {
        return getMember(name, false, null);
    }

    public NamedElement getMember(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getMembers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<PackageableElement> getImportedMembers() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (ElementImport elementImport : getElementImports()) {
            if (elementImport.getImportedElement() != null && !values.contains(elementImport.getImportedElement())) {
                values.add(elementImport.getImportedElement());
            }
        }
        for (PackageImport packageImport : getPackageImports()) {
            if (packageImport.getImportedPackage() != null) {
                for (NamedElement member : packageImport.getImportedPackage().getOwnedMembers()) {
                    if (member instanceof PackageableElement && member.getVisibility() != VisibilityKind.PRIVATE_LITERAL && !values.contains(member)) {
                        values.add(member);
                    }
                }
            }
        }
        return derivedList(UMLPackage.Literals.NAMESPACE__IMPORTED_MEMBER, values);
    }

    public PackageableElement getImportedMember(String name) {
        return getImportedMember(name, false, null);
    }

    public PackageableElement getImportedMember(String name, boolean ignoreCase, EClass metaClass) {
        for (PackageableElement element : getImportedMembers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<NamedElement> getOwnedMembers() {
        return derivedUnion(UMLPackage.Literals.NAMESPACE__OWNED_MEMBER);
    }

    public boolean isSetOwnedMembers() {
        return !getOwnedMembers().isEmpty();
    }

    public NamedElement getOwnedMember(String name) {
        return getOwnedMember(name, false, null);
    }

    public NamedElement getOwnedMember(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getOwnedMembers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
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
            case UMLPackage.NAMESPACE__ELEMENT_IMPORT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getElementImports()).basicAdd(otherEnd, msgs);
            case UMLPackage.NAMESPACE__PACKAGE_IMPORT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getPackageImports()).basicAdd(otherEnd, msgs);
            case UMLPackage.NAMESPACE__OWNED_RULE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedRules()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.NAMESPACE__ELEMENT_IMPORT:
                return ((InternalEList<?>)getElementImports()).basicRemove(otherEnd, msgs);
            case UMLPackage.NAMESPACE__PACKAGE_IMPORT:
                return ((InternalEList<?>)getPackageImports()).basicRemove(otherEnd, msgs);
            case UMLPackage.NAMESPACE__OWNED_RULE:
                return ((InternalEList<?>)getOwnedRules()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.NAMESPACE__ELEMENT_IMPORT:
                return getElementImports();
            case UMLPackage.NAMESPACE__PACKAGE_IMPORT:
                return getPackageImports();
            case UMLPackage.NAMESPACE__OWNED_RULE:
                return getOwnedRules();
            case UMLPackage.NAMESPACE__MEMBER:
                return getMembers();
            case UMLPackage.NAMESPACE__IMPORTED_MEMBER:
                return getImportedMembers();
            case UMLPackage.NAMESPACE__OWNED_MEMBER:
                return getOwnedMembers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.NAMESPACE__ELEMENT_IMPORT:
                getElementImports().clear();
                getElementImports().addAll((Collection)newValue);
                return;
            case UMLPackage.NAMESPACE__PACKAGE_IMPORT:
                getPackageImports().clear();
                getPackageImports().addAll((Collection)newValue);
                return;
            case UMLPackage.NAMESPACE__OWNED_RULE:
                getOwnedRules().clear();
                getOwnedRules().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.NAMESPACE__ELEMENT_IMPORT:
                getElementImports().clear();
                return;
            case UMLPackage.NAMESPACE__PACKAGE_IMPORT:
                getPackageImports().clear();
                return;
            case UMLPackage.NAMESPACE__OWNED_RULE:
                getOwnedRules().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.NAMESPACE__ELEMENT_IMPORT:
                return elementImports != null && !elementImports.isEmpty();
            case UMLPackage.NAMESPACE__PACKAGE_IMPORT:
                return packageImports != null && !packageImports.isEmpty();
            case UMLPackage.NAMESPACE__OWNED_RULE:
                return ownedRules != null && !ownedRules.isEmpty();
            case UMLPackage.NAMESPACE__MEMBER:
                return isSetMembers();
            case UMLPackage.NAMESPACE__IMPORTED_MEMBER:
                return !getImportedMembers().isEmpty();
            case UMLPackage.NAMESPACE__OWNED_MEMBER:
                return isSetOwnedMembers();
        }
        return super.eIsSet(featureID);
    }
} // NamespaceImpl
