package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.PackageMerge;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.ProfileApplication;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.internal.operations.ProfileOperations;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Package</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PackageImpl extends NamespaceImpl implements com.dorlenex.mdw.metamodel.uml21.Package {
    protected TemplateParameter templateParameter;
    protected MDWEList<TemplateBinding> templateBindings;
    protected TemplateSignature ownedTemplateSignature;
    protected MDWEList<PackageMerge> packageMerges;
    protected MDWEList<PackageableElement> packagedElements;
    protected MDWEList<ProfileApplication> profileApplications;

    protected PackageImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PACKAGE;
    }

    @Override
    public TemplateParameter getOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eContainer();
    }

    public TemplateParameter basicGetOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eInternalContainer();
    }

    public NotificationChain basicSetOwningTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER, msgs);
    }

    @Override
    public void setOwningTemplateParameter(TemplateParameter newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetOwningTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public TemplateParameter getTemplateParameter() {
        if (templateParameter != null && templateParameter.eIsProxy()) {
            InternalEObject old = (InternalEObject)templateParameter;
            templateParameter = (TemplateParameter)eResolveProxy(old);
            if (templateParameter != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PACKAGE__TEMPLATE_PARAMETER, old, templateParameter));
            }
        }
        return templateParameter;
    }

    public TemplateParameter basicGetTemplateParameter() {
        return templateParameter;
    }

    public NotificationChain basicSetTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        TemplateParameter old = templateParameter;
        templateParameter = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE__TEMPLATE_PARAMETER, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setTemplateParameter(TemplateParameter newValue) {
        if (newValue != templateParameter) {
            NotificationChain msgs = null;
            if (templateParameter != null) {
                msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE__TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public MDWEList<TemplateBinding> getTemplateBindings() {
        if (templateBindings == null) {
            templateBindings = new MDWEObjectContainmentWithInverseEList.Resolving<TemplateBinding>(TemplateBinding.class, this, UMLPackage.PACKAGE__TEMPLATE_BINDING, UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT);
        }
        return templateBindings;
    }

    public TemplateBinding createTemplateBinding(EClass eClass) {
        TemplateBinding newValue = (TemplateBinding)create(eClass);
        getTemplateBindings().add(newValue);
        return newValue;
    }

    public TemplateBinding createTemplateBinding() {
        return createTemplateBinding(UMLPackage.Literals.TEMPLATE_BINDING);
    }

    @Override
    public TemplateSignature getOwnedTemplateSignature() {
        if (ownedTemplateSignature != null && ownedTemplateSignature.eIsProxy()) {
            InternalEObject old = (InternalEObject)ownedTemplateSignature;
            ownedTemplateSignature = (TemplateSignature)eResolveProxy(old);
            if (ownedTemplateSignature != old) {
                NotificationChain msgs = old.eInverseRemove(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, null);
                if (((InternalEObject)ownedTemplateSignature).eInternalContainer() == null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseAdd(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE, old, ownedTemplateSignature));
                }
            }
        }
        return ownedTemplateSignature;
    }

    public TemplateSignature basicGetOwnedTemplateSignature() {
        return ownedTemplateSignature;
    }

    public NotificationChain basicSetOwnedTemplateSignature(TemplateSignature newValue, NotificationChain msgs) {
        TemplateSignature old = ownedTemplateSignature;
        ownedTemplateSignature = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setOwnedTemplateSignature(TemplateSignature newValue) {
        if (newValue != ownedTemplateSignature) {
            NotificationChain msgs = null;
            if (ownedTemplateSignature != null) {
                msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
            }
            msgs = basicSetOwnedTemplateSignature(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE, newValue, newValue));
        }
    }

    public TemplateSignature createOwnedTemplateSignature(EClass eClass) {
        TemplateSignature newValue = (TemplateSignature)create(eClass);
        setOwnedTemplateSignature(newValue);
        return newValue;
    }

    public TemplateSignature createOwnedTemplateSignature() {
        return createOwnedTemplateSignature(UMLPackage.Literals.TEMPLATE_SIGNATURE);
    }

    @Override
    public MDWEList<Type> getOwnedTypes() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Object value : getPackagedElements()) {
            if (value instanceof Type) {
                values.add(value);
            }
        }
        return derivedList(UMLPackage.Literals.PACKAGE__OWNED_TYPE, values);
    }

    public Type getOwnedType(String name) {
        return getOwnedType(name, false, null);
    }

    public Type getOwnedType(String name, boolean ignoreCase, EClass metaClass) {
        for (Type element : getOwnedTypes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<PackageMerge> getPackageMerges() {
        if (packageMerges == null) {
            packageMerges = new MDWEObjectContainmentWithInverseEList.Resolving<PackageMerge>(PackageMerge.class, this, UMLPackage.PACKAGE__PACKAGE_MERGE, UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE);
        }
        return packageMerges;
    }

    public PackageMerge createPackageMerge(EClass eClass) {
        PackageMerge newValue = (PackageMerge)create(eClass);
        getPackageMerges().add(newValue);
        return newValue;
    }

    public PackageMerge createPackageMerge() {
        return createPackageMerge(UMLPackage.Literals.PACKAGE_MERGE);
    }

    @Override
    public MDWEList<PackageableElement> getPackagedElements() {
        if (packagedElements == null) {
            packagedElements = new MDWEObjectContainmentEList.Resolving<PackageableElement>(PackageableElement.class, this, UMLPackage.PACKAGE__PACKAGED_ELEMENT);
        }
        return packagedElements;
    }

    public PackageableElement getPackagedElement(String name) {
        return getPackagedElement(name, false, null);
    }

    public PackageableElement getPackagedElement(String name, boolean ignoreCase, EClass metaClass) {
        for (PackageableElement element : getPackagedElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public PackageableElement createPackagedElement(String name, EClass eClass) {
        PackageableElement newValue = (PackageableElement)create(eClass);
        getPackagedElements().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public MDWEList<com.dorlenex.mdw.metamodel.uml21.Package> getNestedPackages() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Object value : getPackagedElements()) {
            if (value instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
                values.add(value);
            }
        }
        return derivedList(UMLPackage.Literals.PACKAGE__NESTED_PACKAGE, values);
    }

    public com.dorlenex.mdw.metamodel.uml21.Package getNestedPackage(String name) {
        return getNestedPackage(name, false, null);
    }

    public com.dorlenex.mdw.metamodel.uml21.Package getNestedPackage(String name, boolean ignoreCase, EClass metaClass) {
        for (com.dorlenex.mdw.metamodel.uml21.Package element : getNestedPackages()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getNestingPackage() {
        EObject container = eContainer();
        return container instanceof com.dorlenex.mdw.metamodel.uml21.Package ? (com.dorlenex.mdw.metamodel.uml21.Package)container : null;
    }

    public com.dorlenex.mdw.metamodel.uml21.Package basicGetNestingPackage() {
        return getNestingPackage();
    }

    @Override
    public MDWEList<ProfileApplication> getProfileApplications() {
        if (profileApplications == null) {
            profileApplications = new MDWEObjectContainmentWithInverseEList.Resolving<ProfileApplication>(ProfileApplication.class, this, UMLPackage.PACKAGE__PROFILE_APPLICATION, UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE);
        }
        return profileApplications;
    }

    public ProfileApplication createProfileApplication(EClass eClass) {
        ProfileApplication newValue = (ProfileApplication)create(eClass);
        getProfileApplications().add(newValue);
        return newValue;
    }

    public ProfileApplication createProfileApplication() {
        return createProfileApplication(UMLPackage.Literals.PROFILE_APPLICATION);
    }

    @Override
    public EList<EObject> applyProfile(Profile profile) {
        ProfileApplication application = getProfileApplication(profile);
        if (application == null) {
            application = UMLFactory.eINSTANCE.createProfileApplication();
            getProfileApplications().add(application);
            application.setAppliedProfile(profile);
        }
        EPackage definition = profile.getDefinition();
        if (definition != null) {
            EAnnotation annotation = ProfileOperations.getDefinitionAnnotation(application);
            if (annotation == null) {
                annotation = ProfileOperations.createEAnnotation(application, UMLPackage.eNS_URI);
            }
            annotation.getReferences().clear();
            annotation.getReferences().add(definition);
        }
        return new org.eclipse.emf.common.util.BasicEList<EObject>();
    }

    @Override
    public boolean isProfileApplied(Profile profile) {
        return getProfileApplication(profile) != null;
    }

    @Override
    public ProfileApplication getProfileApplication(Profile profile) {
        for (ProfileApplication application : getProfileApplications()) {
            if (application.getAppliedProfile() == profile) {
                return application;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.PACKAGE__TEMPLATE_PARAMETER:
                if (templateParameter != null) {
                    msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
                }
                return basicSetTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.PACKAGE__TEMPLATE_BINDING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTemplateBindings()).basicAdd(otherEnd, msgs);
            case UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE:
                if (ownedTemplateSignature != null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE, null, msgs);
                }
                return basicSetOwnedTemplateSignature((TemplateSignature)otherEnd, msgs);
            case UMLPackage.PACKAGE__PACKAGE_MERGE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getPackageMerges()).basicAdd(otherEnd, msgs);
            case UMLPackage.PACKAGE__PROFILE_APPLICATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getProfileApplications()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER:
                return basicSetOwningTemplateParameter(null, msgs);
            case UMLPackage.PACKAGE__TEMPLATE_PARAMETER:
                return basicSetTemplateParameter(null, msgs);
            case UMLPackage.PACKAGE__TEMPLATE_BINDING:
                return ((InternalEList<?>)getTemplateBindings()).basicRemove(otherEnd, msgs);
            case UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE:
                return basicSetOwnedTemplateSignature(null, msgs);
            case UMLPackage.PACKAGE__PACKAGE_MERGE:
                return ((InternalEList<?>)getPackageMerges()).basicRemove(otherEnd, msgs);
            case UMLPackage.PACKAGE__PACKAGED_ELEMENT:
                return ((InternalEList<?>)getPackagedElements()).basicRemove(otherEnd, msgs);
            case UMLPackage.PACKAGE__PROFILE_APPLICATION:
                return ((InternalEList<?>)getProfileApplications()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER:
                if (resolve) {
                    return getOwningTemplateParameter();
                }
                return basicGetOwningTemplateParameter();
            case UMLPackage.PACKAGE__TEMPLATE_PARAMETER:
                if (resolve) {
                    return getTemplateParameter();
                }
                return basicGetTemplateParameter();
            case UMLPackage.PACKAGE__TEMPLATE_BINDING:
                return getTemplateBindings();
            case UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE:
                if (resolve) {
                    return getOwnedTemplateSignature();
                }
                return basicGetOwnedTemplateSignature();
            case UMLPackage.PACKAGE__OWNED_TYPE:
                return getOwnedTypes();
            case UMLPackage.PACKAGE__PACKAGE_MERGE:
                return getPackageMerges();
            case UMLPackage.PACKAGE__PACKAGED_ELEMENT:
                return getPackagedElements();
            case UMLPackage.PACKAGE__NESTED_PACKAGE:
                return getNestedPackages();
            case UMLPackage.PACKAGE__NESTING_PACKAGE:
                if (resolve) {
                    return getNestingPackage();
                }
                return basicGetNestingPackage();
            case UMLPackage.PACKAGE__PROFILE_APPLICATION:
                return getProfileApplications();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.PACKAGE__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.PACKAGE__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                getTemplateBindings().addAll((Collection)newValue);
                return;
            case UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)newValue);
                return;
            case UMLPackage.PACKAGE__PACKAGE_MERGE:
                getPackageMerges().clear();
                getPackageMerges().addAll((Collection)newValue);
                return;
            case UMLPackage.PACKAGE__PACKAGED_ELEMENT:
                getPackagedElements().clear();
                getPackagedElements().addAll((Collection)newValue);
                return;
            case UMLPackage.PACKAGE__PROFILE_APPLICATION:
                getProfileApplications().clear();
                getProfileApplications().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.PACKAGE__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.PACKAGE__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                return;
            case UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)null);
                return;
            case UMLPackage.PACKAGE__PACKAGE_MERGE:
                getPackageMerges().clear();
                return;
            case UMLPackage.PACKAGE__PACKAGED_ELEMENT:
                getPackagedElements().clear();
                return;
            case UMLPackage.PACKAGE__PROFILE_APPLICATION:
                getProfileApplications().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PACKAGE__OWNING_TEMPLATE_PARAMETER:
                return basicGetOwningTemplateParameter() != null;
            case UMLPackage.PACKAGE__TEMPLATE_PARAMETER:
                return templateParameter != null;
            case UMLPackage.PACKAGE__TEMPLATE_BINDING:
                return templateBindings != null && !templateBindings.isEmpty();
            case UMLPackage.PACKAGE__OWNED_TEMPLATE_SIGNATURE:
                return ownedTemplateSignature != null;
            case UMLPackage.PACKAGE__OWNED_TYPE:
                return !getOwnedTypes().isEmpty();
            case UMLPackage.PACKAGE__PACKAGE_MERGE:
                return packageMerges != null && !packageMerges.isEmpty();
            case UMLPackage.PACKAGE__PACKAGED_ELEMENT:
                return packagedElements != null && !packagedElements.isEmpty();
            case UMLPackage.PACKAGE__NESTED_PACKAGE:
                return !getNestedPackages().isEmpty();
            case UMLPackage.PACKAGE__NESTING_PACKAGE:
                return basicGetNestingPackage() != null;
            case UMLPackage.PACKAGE__PROFILE_APPLICATION:
                return profileApplications != null && !profileApplications.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // PackageImpl
