package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWECollections;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEcoreEList;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.InstanceValue;
import com.dorlenex.mdw.metamodel.uml21.LiteralBoolean;
import com.dorlenex.mdw.metamodel.uml21.LiteralInteger;
import com.dorlenex.mdw.metamodel.uml21.LiteralNull;
import com.dorlenex.mdw.metamodel.uml21.LiteralString;
import com.dorlenex.mdw.metamodel.uml21.LiteralUnlimitedNatural;
import com.dorlenex.mdw.metamodel.uml21.Model;
import com.dorlenex.mdw.metamodel.uml21.OpaqueExpression;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import com.dorlenex.mdw.metamodel.uml21.common.util.CacheAdapter;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ElementImpl extends DefaultMDWEObject implements Element {
    protected MDWEList<Comment> ownedComments;

    protected ElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ELEMENT;
    }

    @Override
    public MDWEList<Element> getOwnedElements() {
        return derivedUnion(UMLPackage.Literals.ELEMENT__OWNED_ELEMENT);
    }

    public boolean isSetOwnedElements() {
        return !getOwnedElements().isEmpty();
    }

    @Override
    public Element getOwner() {
        EObject container = eContainer();
        return container instanceof Element ? (Element)container : null;
    }

    public Element basicGetOwner() {
        return getOwner();
    }

    public boolean isSetOwner() {
        return getOwner() != null;
    }

    @Override
    public MDWEList<Comment> getOwnedComments() {
        if (ownedComments == null) {
            ownedComments = new MDWEObjectContainmentEList.Resolving<Comment>(Comment.class, this, UMLPackage.ELEMENT__OWNED_COMMENT);
        }
        return ownedComments;
    }

    public Comment createOwnedComment(EClass eClass) {
        Comment newValue = (Comment)create(eClass);
        getOwnedComments().add(newValue);
        return newValue;
    }

    public Comment createOwnedComment() {
        return createOwnedComment(UMLPackage.Literals.COMMENT);
    }

    private static final java.util.Map<EClass, java.util.Map<EStructuralFeature, java.util.List<EStructuralFeature>>> SUBSETS = new java.util.HashMap<EClass, java.util.Map<EStructuralFeature, java.util.List<EStructuralFeature>>>();

    static int derivedFeatureID(EObject object, int baseFeatureID, java.lang.Class<?> baseClass) {
        EClass base = baseClass == null ? null : (EClass)UMLPackage.eINSTANCE.getEClassifier(baseClass.getSimpleName());
        if (base == null || base.getInstanceClass() != baseClass) {
            return baseFeatureID;
        }
        EStructuralFeature feature = base.getEStructuralFeature(baseFeatureID);
        return feature == null ? baseFeatureID : object.eClass().getFeatureID(feature);
    }

    static int baseFeatureID(EObject object, int derivedFeatureID, java.lang.Class<?> baseClass) {
        EClass base = baseClass == null ? null : (EClass)UMLPackage.eINSTANCE.getEClassifier(baseClass.getSimpleName());
        if (base == null || base.getInstanceClass() != baseClass) {
            return derivedFeatureID;
        }
        EStructuralFeature feature = object.eClass().getEStructuralFeature(derivedFeatureID);
        return feature == null ? -1 : base.getFeatureID(feature);
    }

    /**
     * Returns the features of this object's class that subset the given derived union, directly or
     * through other subsetting features.
     */
    private List<EStructuralFeature> subsettingFeatures(EStructuralFeature union) {
        synchronized (SUBSETS) {
            java.util.Map<EStructuralFeature, List<EStructuralFeature>> byUnion = SUBSETS.get(eClass());
            if (byUnion == null) {
                byUnion = new java.util.HashMap<EStructuralFeature, List<EStructuralFeature>>();
                SUBSETS.put(eClass(), byUnion);
            }
            List<EStructuralFeature> features = byUnion.get(union);
            if (features == null) {
                features = new ArrayList<EStructuralFeature>();
                for (EStructuralFeature feature : eClass().getEAllStructuralFeatures()) {
                    if (feature != union && !isUnion(feature) && subsets(feature, union)) {
                        features.add(feature);
                    }
                }
                byUnion.put(union, features);
            }
            return features;
        }
    }

    private static boolean isUnion(EStructuralFeature feature) {
        return feature.getEAnnotation("union") != null;
    }

    private static boolean subsets(EStructuralFeature feature, EStructuralFeature union) {
        EAnnotation subsets = feature.getEAnnotation("subsets");
        if (subsets != null) {
            for (EObject subsetted : subsets.getReferences()) {
                if (subsetted == union || (subsetted instanceof EStructuralFeature && subsets((EStructuralFeature)subsetted, union))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the value of a derived union: the values of every feature of this object that
     * subsets it.
     */
    protected <T> MDWEList<T> derivedUnion(EStructuralFeature union) {
        List<Object> values = new ArrayList<Object>();
        for (EStructuralFeature feature : subsettingFeatures(union)) {
            Object value = eGet(feature, true);
            if (feature.isMany()) {
                for (Object element : (List<?>)value) {
                    if (!values.contains(element)) {
                        values.add(element);
                    }
                }
            }
            else if (value != null && !values.contains(value)) {
                values.add(value);
            }
        }
        return derivedList(union, values);
    }

    /**
     * Returns the value of a single-valued derived union: the first value set among the features
     * of this object that subset it.
     */
    protected EObject derivedUnionSingle(EStructuralFeature union) {
        for (EStructuralFeature feature : subsettingFeatures(union)) {
            Object value = eGet(feature, true);
            if (value instanceof EObject) {
                return (EObject)value;
            }
        }
        return null;
    }

    protected <T> MDWEList<T> derivedList(EStructuralFeature feature, List<?> values) {
        return new MDWEcoreEList.UnmodifiableEList<T>(this, feature, values.size(), values.toArray());
    }

    /**
     * Returns the objects of this object's resource set (or resource, or containment tree) that
     * reference this object through the given feature.
     */
    protected List<EObject> inverseReferences(EReference reference) {
        List<EObject> result = new ArrayList<EObject>();
        for (EStructuralFeature.Setting setting : storedInverseReferences()) {
            if (setting.getEStructuralFeature() == reference && !result.contains(setting.getEObject())) {
                result.add(setting.getEObject());
            }
        }
        return result;
    }

    /**
     * Returns the settings of stored (not derived) references that point to this object, searched
     * in its resource set, its resource, or its containment tree. Only stored values are read, so
     * no derived feature is computed on the way.
     */
    protected List<EStructuralFeature.Setting> storedInverseReferences() {
        List<EStructuralFeature.Setting> result = new ArrayList<EStructuralFeature.Setting>();
        java.util.Iterator<?> contents;
        if (eResource() != null && eResource().getResourceSet() != null) {
            contents = eResource().getResourceSet().getAllContents();
        }
        else if (eResource() != null) {
            contents = eResource().getAllContents();
        }
        else {
            contents = EcoreUtil.getAllContents(java.util.Collections.singleton(EcoreUtil.getRootContainer(this)));
        }
        while (contents.hasNext()) {
            Object next = contents.next();
            if (!(next instanceof EObject)) {
                continue;
            }
            InternalEObject candidate = (InternalEObject)next;
            for (EReference reference : candidate.eClass().getEAllReferences()) {
                if (reference.isDerived() || reference.isContainment() || reference.isContainer() || !reference.getEReferenceType().isInstance(this)) {
                    continue;
                }
                Object value = candidate.eGet(reference, false);
                if (value == this || (value instanceof List<?> && ((List<?>)value).contains(this))) {
                    result.add(candidate.eSetting(reference));
                }
            }
        }
        return result;
    }

    protected EObject create(EClass eClass) {
        return EcoreUtil.create(eClass);
    }

    protected static String stringValue(ValueSpecification value) {
        if (value == null) {
            return null;
        }
        if (value instanceof LiteralString) {
            return ((LiteralString)value).getValue();
        }
        if (value instanceof LiteralInteger) {
            return String.valueOf(((LiteralInteger)value).getValue());
        }
        if (value instanceof LiteralUnlimitedNatural) {
            int natural = ((LiteralUnlimitedNatural)value).getValue();
            return natural == -1 ? "*" : String.valueOf(natural);
        }
        if (value instanceof LiteralBoolean) {
            return String.valueOf(((LiteralBoolean)value).isValue());
        }
        if (value instanceof LiteralNull) {
            return null;
        }
        if (value instanceof OpaqueExpression) {
            return ((OpaqueExpression)value).getBodies().isEmpty() ? null : ((OpaqueExpression)value).getBodies().get(0);
        }
        if (value instanceof InstanceValue) {
            return ((InstanceValue)value).getInstance() == null ? null : ((InstanceValue)value).getInstance().getName();
        }
        return value.getName();
    }

    protected static int integerValue(ValueSpecification value) {
        if (value instanceof LiteralInteger) {
            return ((LiteralInteger)value).getValue();
        }
        if (value instanceof LiteralUnlimitedNatural) {
            return ((LiteralUnlimitedNatural)value).getValue();
        }
        String string = stringValue(value);
        if ("*".equals(string)) {
            return -1;
        }
        try {
            return string == null ? 0 : Integer.parseInt(string.trim());
        }
        catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Maps a feature ID of the given base class (the declared type of an opposite feature) to the
     * ID of the same feature in this object's class, so that mixed-in supertypes work.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, java.lang.Class<?> baseClass) {
        return ElementImpl.derivedFeatureID(this, baseFeatureID, baseClass);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, java.lang.Class<?> baseClass) {
        return ElementImpl.baseFeatureID(this, derivedFeatureID, baseClass);
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getNearestPackage() {
        for (EObject element = this; element != null; element = element.eContainer()) {
            if (element instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
                return (com.dorlenex.mdw.metamodel.uml21.Package)element;
            }
        }
        return null;
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Model getModel() {
        for (EObject element = this; element != null; element = element.eContainer()) {
            if (element instanceof com.dorlenex.mdw.metamodel.uml21.Model) {
                return (com.dorlenex.mdw.metamodel.uml21.Model)element;
            }
        }
        return null;
    }

    @Override
    public EAnnotation createEAnnotation(String source) {
        EAnnotation annotation = org.eclipse.emf.ecore.EcoreFactory.eINSTANCE.createEAnnotation();
        annotation.setSource(source);
        getEAnnotations().add(annotation);
        return annotation;
    }

    @Override
    public MDWEList<EObject> getStereotypeApplications() {
        java.util.List<EObject> applications = new java.util.ArrayList<EObject>();
        for (EObject referrer : baseReferrers()) {
            if (!applications.contains(referrer)) {
                applications.add(referrer);
            }
        }
        return MDWECollections.unmodifiableMDWEList(applications);
    }

    @Override
    public EObject getStereotypeApplication(Stereotype stereotype) {
        EClass definition = stereotype == null ? null : stereotype.getDefinition();
        for (EObject application : getStereotypeApplications()) {
            if (application.eClass() == definition) {
                return application;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Stereotype> getAppliedStereotypes() {
        java.util.List<Stereotype> stereotypes = new java.util.ArrayList<Stereotype>();
        for (EObject application : getStereotypeApplications()) {
            Stereotype stereotype = UMLUtil.getStereotype(application);
            if (stereotype != null && !stereotypes.contains(stereotype)) {
                stereotypes.add(stereotype);
            }
        }
        return MDWECollections.unmodifiableMDWEList(stereotypes);
    }

    @Override
    public boolean isStereotypeApplied(Stereotype stereotype) {
        return getStereotypeApplication(stereotype) != null;
    }

    @Override
    public EObject applyStereotype(Stereotype stereotype) {
        EClass definition = stereotype.getDefinition();
        if (definition == null) {
            throw new IllegalArgumentException(String.valueOf(stereotype));
        }
        EObject application = getStereotypeApplication(stereotype);
        if (application != null) {
            return application;
        }
        application = EcoreUtil.create(definition);
        EStructuralFeature base = UMLUtil.getBaseReference(definition, eClass());
        if (base == null) {
            throw new IllegalArgumentException(String.valueOf(stereotype));
        }
        application.eSet(base, this);
        if (eResource() != null) {
            eResource().getContents().add(application);
        }
        else {
            // Not in a resource yet: the cross-reference cache keeps the application findable
            application.eAdapters().add(CacheAdapter.INSTANCE);
        }
        return application;
    }

    @Override
    public EObject unapplyStereotype(Stereotype stereotype) {
        EObject application = getStereotypeApplication(stereotype);
        if (application != null) {
            EcoreUtil.remove(application);
            application.eAdapters().remove(CacheAdapter.INSTANCE);
            for (EStructuralFeature feature : application.eClass().getEAllStructuralFeatures()) {
                if (feature.getName().startsWith(UMLUtil.BASE_PREFIX) && feature instanceof org.eclipse.emf.ecore.EReference) {
                    application.eUnset(feature);
                }
            }
        }
        return application;
    }

    @Override
    public Object getValue(Stereotype stereotype, String propertyName) {
        EObject application = getStereotypeApplication(stereotype);
        if (application == null) {
            throw new IllegalArgumentException(String.valueOf(stereotype));
        }
        EStructuralFeature feature = UMLUtil.getTagFeature(application.eClass(), propertyName);
        if (feature == null) {
            throw new IllegalArgumentException(propertyName);
        }
        return UMLUtil.getUMLValue(application.eGet(feature));
    }

    @Override
    public void setValue(Stereotype stereotype, String propertyName, Object newValue) {
        EObject application = getStereotypeApplication(stereotype);
        if (application == null) {
            throw new IllegalArgumentException(String.valueOf(stereotype));
        }
        EStructuralFeature feature = UMLUtil.getTagFeature(application.eClass(), propertyName);
        if (feature == null) {
            throw new IllegalArgumentException(propertyName);
        }
        application.eSet(feature, UMLUtil.getEcoreValue(feature, newValue));
    }

    @Override
    public boolean hasValue(Stereotype stereotype, String propertyName) {
        EObject application = getStereotypeApplication(stereotype);
        if (application == null) {
            return false;
        }
        EStructuralFeature feature = UMLUtil.getTagFeature(application.eClass(), propertyName);
        return feature != null && application.eIsSet(feature);
    }

    /**
     * Returns the objects that reference this element through a stereotype base reference.
     */
    private List<EObject> baseReferrers() {
        List<EObject> result = new ArrayList<EObject>();
        for (EStructuralFeature.Setting setting : storedInverseReferences()) {
            if (setting.getEStructuralFeature().getName().startsWith(UMLUtil.BASE_PREFIX) && !(setting.getEObject() instanceof Element)) {
                result.add(setting.getEObject());
            }
        }
        for (EStructuralFeature.Setting setting : CacheAdapter.INSTANCE.getNonNavigableInverseReferences(this)) {
            if (setting.getEStructuralFeature().getName().startsWith(UMLUtil.BASE_PREFIX) && !(setting.getEObject() instanceof Element)
                    && !result.contains(setting.getEObject()) && setting.getEObject().eGet(setting.getEStructuralFeature()) == this) {
                result.add(setting.getEObject());
            }
        }
        return result;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ELEMENT__OWNED_COMMENT:
                return ((InternalEList<?>)getOwnedComments()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ELEMENT__OWNED_ELEMENT:
                return getOwnedElements();
            case UMLPackage.ELEMENT__OWNER:
                if (resolve) {
                    return getOwner();
                }
                return basicGetOwner();
            case UMLPackage.ELEMENT__OWNED_COMMENT:
                return getOwnedComments();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ELEMENT__OWNED_COMMENT:
                getOwnedComments().clear();
                getOwnedComments().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ELEMENT__OWNED_COMMENT:
                getOwnedComments().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ELEMENT__OWNED_ELEMENT:
                return isSetOwnedElements();
            case UMLPackage.ELEMENT__OWNER:
                return isSetOwner();
            case UMLPackage.ELEMENT__OWNED_COMMENT:
                return ownedComments != null && !ownedComments.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ElementImpl
