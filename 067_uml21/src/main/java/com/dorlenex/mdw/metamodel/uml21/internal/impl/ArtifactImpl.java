package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Artifact;
import com.dorlenex.mdw.metamodel.uml21.Manifestation;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Type;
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
 * An implementation of the model object '<em><b>Artifact</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ArtifactImpl extends ClassifierImpl implements Artifact {
    protected static final String FILE_NAME_EDEFAULT = null;
    protected String fileName = FILE_NAME_EDEFAULT;
    protected boolean fileNameESet;
    protected MDWEList<Artifact> nestedArtifacts;
    protected MDWEList<Manifestation> manifestations;
    protected MDWEList<Operation> ownedOperations;
    protected MDWEList<Property> ownedAttributes;

    protected ArtifactImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ARTIFACT;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public void setFileName(String newValue) {
        String old = fileName;
        fileName = newValue;
        boolean oldESet = fileNameESet;
        fileNameESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ARTIFACT__FILE_NAME, old, fileName, !oldESet));
        }
    }

    @Override
    public void unsetFileName() {
        String old = fileName;
        boolean oldESet = fileNameESet;
        fileName = FILE_NAME_EDEFAULT;
        fileNameESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.ARTIFACT__FILE_NAME, old, FILE_NAME_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetFileName() {
        return fileNameESet;
    }

    @Override
    public MDWEList<Artifact> getNestedArtifacts() {
        if (nestedArtifacts == null) {
            nestedArtifacts = new MDWEObjectContainmentEList.Resolving<Artifact>(Artifact.class, this, UMLPackage.ARTIFACT__NESTED_ARTIFACT);
        }
        return nestedArtifacts;
    }

    public Artifact getNestedArtifact(String name) {
        return getNestedArtifact(name, false, null);
    }

    public Artifact getNestedArtifact(String name, boolean ignoreCase, EClass metaClass) {
        for (Artifact element : getNestedArtifacts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Artifact createNestedArtifact(String name, EClass eClass) {
        Artifact newValue = (Artifact)create(eClass);
        getNestedArtifacts().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Artifact createNestedArtifact(String name) {
        return createNestedArtifact(name, UMLPackage.Literals.ARTIFACT);
    }

    @Override
    public MDWEList<Manifestation> getManifestations() {
        if (manifestations == null) {
            manifestations = new MDWEObjectContainmentEList.Resolving<Manifestation>(Manifestation.class, this, UMLPackage.ARTIFACT__MANIFESTATION);
        }
        return manifestations;
    }

    public Manifestation getManifestation(String name) {
        return getManifestation(name, false, null);
    }

    public Manifestation getManifestation(String name, boolean ignoreCase, EClass metaClass) {
        for (Manifestation element : getManifestations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Manifestation createManifestation(String name, EClass eClass) {
        Manifestation newValue = (Manifestation)create(eClass);
        getManifestations().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Manifestation createManifestation(String name) {
        return createManifestation(name, UMLPackage.Literals.MANIFESTATION);
    }

    @Override
    public MDWEList<Operation> getOwnedOperations() {
        if (ownedOperations == null) {
            ownedOperations = new MDWEObjectContainmentEList.Resolving<Operation>(Operation.class, this, UMLPackage.ARTIFACT__OWNED_OPERATION);
        }
        return ownedOperations;
    }

    public Operation getOwnedOperation(String name) {
        return getOwnedOperation(name, false, null);
    }

    public Operation getOwnedOperation(String name, boolean ignoreCase, EClass metaClass) {
        for (Operation element : getOwnedOperations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Operation createOwnedOperation(String name, EClass eClass) {
        Operation newValue = (Operation)create(eClass);
        getOwnedOperations().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Operation createOwnedOperation(String name) {
        return createOwnedOperation(name, UMLPackage.Literals.OPERATION);
    }

    @Override
    public MDWEList<Property> getOwnedAttributes() {
        if (ownedAttributes == null) {
            ownedAttributes = new MDWEObjectContainmentEList.Resolving<Property>(Property.class, this, UMLPackage.ARTIFACT__OWNED_ATTRIBUTE);
        }
        return ownedAttributes;
    }

    public Property getOwnedAttribute(String name) {
        return getOwnedAttribute(name, false, null);
    }

    public Property getOwnedAttribute(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getOwnedAttributes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getOwnedAttribute(String name, Type type) {
        for (Property element : getOwnedAttributes()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public Property createOwnedAttribute(String name, Type type, EClass eClass) {
        Property newValue = (Property)create(eClass);
        getOwnedAttributes().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public Property createOwnedAttribute(String name, Type type) {
        return createOwnedAttribute(name, type, UMLPackage.Literals.PROPERTY);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ARTIFACT__NESTED_ARTIFACT:
                return ((InternalEList<?>)getNestedArtifacts()).basicRemove(otherEnd, msgs);
            case UMLPackage.ARTIFACT__MANIFESTATION:
                return ((InternalEList<?>)getManifestations()).basicRemove(otherEnd, msgs);
            case UMLPackage.ARTIFACT__OWNED_OPERATION:
                return ((InternalEList<?>)getOwnedOperations()).basicRemove(otherEnd, msgs);
            case UMLPackage.ARTIFACT__OWNED_ATTRIBUTE:
                return ((InternalEList<?>)getOwnedAttributes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ARTIFACT__FILE_NAME:
                return getFileName();
            case UMLPackage.ARTIFACT__NESTED_ARTIFACT:
                return getNestedArtifacts();
            case UMLPackage.ARTIFACT__MANIFESTATION:
                return getManifestations();
            case UMLPackage.ARTIFACT__OWNED_OPERATION:
                return getOwnedOperations();
            case UMLPackage.ARTIFACT__OWNED_ATTRIBUTE:
                return getOwnedAttributes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ARTIFACT__FILE_NAME:
                setFileName((String)newValue);
                return;
            case UMLPackage.ARTIFACT__NESTED_ARTIFACT:
                getNestedArtifacts().clear();
                getNestedArtifacts().addAll((Collection)newValue);
                return;
            case UMLPackage.ARTIFACT__MANIFESTATION:
                getManifestations().clear();
                getManifestations().addAll((Collection)newValue);
                return;
            case UMLPackage.ARTIFACT__OWNED_OPERATION:
                getOwnedOperations().clear();
                getOwnedOperations().addAll((Collection)newValue);
                return;
            case UMLPackage.ARTIFACT__OWNED_ATTRIBUTE:
                getOwnedAttributes().clear();
                getOwnedAttributes().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ARTIFACT__FILE_NAME:
                unsetFileName();
                return;
            case UMLPackage.ARTIFACT__NESTED_ARTIFACT:
                getNestedArtifacts().clear();
                return;
            case UMLPackage.ARTIFACT__MANIFESTATION:
                getManifestations().clear();
                return;
            case UMLPackage.ARTIFACT__OWNED_OPERATION:
                getOwnedOperations().clear();
                return;
            case UMLPackage.ARTIFACT__OWNED_ATTRIBUTE:
                getOwnedAttributes().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ARTIFACT__FILE_NAME:
                return isSetFileName();
            case UMLPackage.ARTIFACT__NESTED_ARTIFACT:
                return nestedArtifacts != null && !nestedArtifacts.isEmpty();
            case UMLPackage.ARTIFACT__MANIFESTATION:
                return manifestations != null && !manifestations.isEmpty();
            case UMLPackage.ARTIFACT__OWNED_OPERATION:
                return ownedOperations != null && !ownedOperations.isEmpty();
            case UMLPackage.ARTIFACT__OWNED_ATTRIBUTE:
                return ownedAttributes != null && !ownedAttributes.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ArtifactImpl
