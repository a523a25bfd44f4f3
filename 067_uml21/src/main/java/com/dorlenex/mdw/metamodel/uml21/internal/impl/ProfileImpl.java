package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWECollections;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.internal.operations.ProfileOperations;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;
import java.util.Collection;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Profile</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ProfileImpl extends PackageImpl implements Profile {
    protected MDWEList<ElementImport> metaclassReferences;
    protected MDWEList<PackageImport> metamodelReferences;

    protected ProfileImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PROFILE;
    }

    @Override
    public MDWEList<Stereotype> getOwnedStereotypes() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Object value : getPackagedElements()) {
            if (value instanceof Stereotype) {
                values.add(value);
            }
        }
        return derivedList(UMLPackage.Literals.PROFILE__OWNED_STEREOTYPE, values);
    }

    public Stereotype getOwnedStereotype(String name) {
        return getOwnedStereotype(name, false, null);
    }

    public Stereotype getOwnedStereotype(String name, boolean ignoreCase, EClass metaClass) {
        for (Stereotype element : getOwnedStereotypes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ElementImport> getMetaclassReferences() {
        if (metaclassReferences == null) {
            // metaclassReference subsets elementImport: a reference added here is an element import too
            metaclassReferences = new MDWEObjectResolvingEList<ElementImport>(ElementImport.class, this, UMLPackage.PROFILE__METACLASS_REFERENCE) {
                private static final long serialVersionUID = 1L;

                @Override
                protected void didAdd(int index, ElementImport newObject) {
                    super.didAdd(index, newObject);
                    if (!getElementImports().contains(newObject)) {
                        getElementImports().add(newObject);
                    }
                }
            };
        }
        return metaclassReferences;
    }

    @Override
    public MDWEList<PackageImport> getMetamodelReferences() {
        if (metamodelReferences == null) {
            // metamodelReference subsets packageImport: a reference added here is a package import too
            metamodelReferences = new MDWEObjectResolvingEList<PackageImport>(PackageImport.class, this, UMLPackage.PROFILE__METAMODEL_REFERENCE) {
                private static final long serialVersionUID = 1L;

                @Override
                protected void didAdd(int index, PackageImport newObject) {
                    super.didAdd(index, newObject);
                    if (!getPackageImports().contains(newObject)) {
                        getPackageImports().add(newObject);
                    }
                }
            };
        }
        return metamodelReferences;
    }

    @Override
    public EPackage define() {
        EPackage definition = new UMLUtil.Profile2EPackageConverter().convert(this);
        ProfileOperations.createEAnnotation(this, UMLPackage.eNS_URI).getContents().add(definition);
        return definition;
    }

    @Override
    public boolean isDefined() {
        return getDefinition() != null;
    }

    @Override
    public EPackage getDefinition() {
        EAnnotation annotation = ProfileOperations.getDefinitionAnnotation(this);
        if (annotation != null) {
            for (int i = annotation.getContents().size() - 1; i >= 0; i--) {
                if (annotation.getContents().get(i) instanceof EPackage) {
                    return (EPackage)annotation.getContents().get(i);
                }
            }
        }
        return null;
    }

    @Override
    public MDWEList<com.dorlenex.mdw.metamodel.uml21.Class> getReferencedMetaclasses() {
        java.util.List<com.dorlenex.mdw.metamodel.uml21.Class> metaclasses = new java.util.ArrayList<com.dorlenex.mdw.metamodel.uml21.Class>();
        for (ElementImport reference : getMetaclassReferences()) {
            if (reference.getImportedElement() instanceof com.dorlenex.mdw.metamodel.uml21.Class) {
                metaclasses.add((com.dorlenex.mdw.metamodel.uml21.Class)reference.getImportedElement());
            }
        }
        return MDWECollections.unmodifiableMDWEList(metaclasses);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PROFILE__OWNED_STEREOTYPE:
                return getOwnedStereotypes();
            case UMLPackage.PROFILE__METACLASS_REFERENCE:
                return getMetaclassReferences();
            case UMLPackage.PROFILE__METAMODEL_REFERENCE:
                return getMetamodelReferences();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PROFILE__METACLASS_REFERENCE:
                getMetaclassReferences().clear();
                getMetaclassReferences().addAll((Collection)newValue);
                return;
            case UMLPackage.PROFILE__METAMODEL_REFERENCE:
                getMetamodelReferences().clear();
                getMetamodelReferences().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PROFILE__METACLASS_REFERENCE:
                getMetaclassReferences().clear();
                return;
            case UMLPackage.PROFILE__METAMODEL_REFERENCE:
                getMetamodelReferences().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PROFILE__OWNED_STEREOTYPE:
                return !getOwnedStereotypes().isEmpty();
            case UMLPackage.PROFILE__METACLASS_REFERENCE:
                return metaclassReferences != null && !metaclassReferences.isEmpty();
            case UMLPackage.PROFILE__METAMODEL_REFERENCE:
                return metamodelReferences != null && !metamodelReferences.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ProfileImpl
