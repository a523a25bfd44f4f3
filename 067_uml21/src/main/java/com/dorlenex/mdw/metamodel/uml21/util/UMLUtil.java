/*
 * Builds Ecore definitions from UML profiles and moves values between stereotype applications and
 * the UML elements they extend. The static helpers find an application's base element, its
 * stereotype and its features. They rely on each generated element carrying an annotation, keyed
 * by the UML namespace URI, that references the UML element it was made from.
 * Profile2EPackageConverter writes those annotations. It converts packages recursively through the
 * switch, records every generated element in one insertion-ordered map, and only adds structural
 * features once the classifiers exist.
 */
package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.metamodel.uml21.DataType;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Enumeration;
import com.dorlenex.mdw.metamodel.uml21.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.uml21.Extension;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.PrimitiveType;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.internal.operations.ProfileOperations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Utilities for the UML 2.1 metamodel: the link between the stereotype applications (instances of
 * the EPackage that defines a profile) and the UML elements they extend.
 */
public class UMLUtil extends UML2Util {

    /**
     * Prefix of the references of a stereotype application to the elements it extends.
     */
    public static final String BASE_PREFIX = "base_";

    protected UMLUtil() {
        super();
    }

    /**
     * Returns the element that the given stereotype application extends, or null.
     */
    public static Element getBaseElement(EObject stereotypeApplication) {
        // A null application has no base element, so the method returns null instead of failing.
        if (stereotypeApplication == null) {
            return null;
        }
        // All features, inherited ones included, are scanned in Ecore order, and the first match
        // wins. A multi-valued base_ reference, or one whose value is unset or not an Element, is
        // skipped. The scan then goes on to later features.
        for (EStructuralFeature feature : stereotypeApplication.eClass().getEAllStructuralFeatures()) {
            if (feature instanceof EReference && feature.getName().startsWith(BASE_PREFIX) && !feature.isMany()) {
                Object value = stereotypeApplication.eGet(feature);
                if (value instanceof Element) {
                    return (Element)value;
                }
            }
        }
        return null;
    }

    /**
     * Returns the UML element (stereotype, property, enumeration literal ...) that the given
     * definition element was made from, or null.
     */
    public static NamedElement getNamedElement(ENamedElement definition) {
        // Reads the annotation that Profile2EPackageConverter.setName writes. A null definition,
        // or one without that annotation, gives null.
        EAnnotation annotation = definition == null ? null : definition.getEAnnotation(UMLPackage.eNS_URI);
        if (annotation != null) {
            // The first NamedElement reference wins. setName adds exactly one reference per
            // generated element.
            for (EObject reference : annotation.getReferences()) {
                if (reference instanceof NamedElement) {
                    return (NamedElement)reference;
                }
            }
        }
        return null;
    }

    /**
     * Returns the stereotype of the given stereotype application, or null.
     */
    public static Stereotype getStereotype(EObject stereotypeApplication) {
        // The stereotype comes from the application's EClass, not from the application itself. Any
        // EClass annotated with a non-stereotype element gives null here.
        NamedElement element = getNamedElement(stereotypeApplication.eClass());
        return element instanceof Stereotype ? (Stereotype)element : null;
    }

    /**
     * Returns the classifier of a profile definition that was made from the given element, or null.
     */
    public static EClassifier getDefinition(EPackage definition, NamedElement element) {
        // Direct classifiers are matched before subpackages are searched depth-first. The match
        // compares the annotated UML element by identity, so an equal but different element does
        // not match.
        for (EClassifier eClassifier : definition.getEClassifiers()) {
            if (getNamedElement(eClassifier) == element) {
                return eClassifier;
            }
        }
        for (EPackage subpackage : definition.getESubpackages()) {
            EClassifier eClassifier = getDefinition(subpackage, element);
            if (eClassifier != null) {
                return eClassifier;
            }
        }
        return null;
    }

    /**
     * Returns the base reference of a stereotype definition that can hold an instance of the given
     * metaclass, or null.
     */
    public static EReference getBaseReference(EClass definition, EClass metaclass) {
        // isSuperTypeOf lets a reference typed by a more general metaclass accept a more specific
        // one. For example, a base_Classifier reference whose type is Classifier matches the
        // metaclass Class. The first such reference in getEAllReferences order wins.
        for (EReference reference : definition.getEAllReferences()) {
            if (reference.getName().startsWith(BASE_PREFIX) && reference.getEReferenceType().isSuperTypeOf(metaclass)) {
                return reference;
            }
        }
        return null;
    }

    /**
     * Returns the feature of a stereotype definition that holds the given stereotype property, by
     * its name or by its Java-valid name.
     */
    public static EStructuralFeature getTagFeature(EClass definition, String propertyName) {
        // The lookup runs in three steps and stops at the first hit: the exact property name, then
        // its Java-valid form as setName produces it, then any feature annotated with a property
        // of that name. If all three fail, the result is null.
        EStructuralFeature feature = definition.getEStructuralFeature(propertyName);
        if (feature == null) {
            feature = definition.getEStructuralFeature(getValidJavaIdentifier(propertyName));
        }
        if (feature == null) {
            // This last step finds features whose stored name no longer matches the property name.
            // An example is a base_ feature, which setName names after its type rather than after
            // the property.
            for (EStructuralFeature candidate : definition.getEAllStructuralFeatures()) {
                NamedElement property = getNamedElement(candidate);
                if (property != null && propertyName.equals(property.getName())) {
                    return candidate;
                }
            }
        }
        return feature;
    }

    /**
     * Converts a value read from a stereotype application to its UML form: literals become
     * enumeration literals, applications become the elements they extend.
     */
    @SuppressWarnings("unchecked")
    public static Object getUMLValue(Object value) {
        // A list is converted element by element into a new ArrayList. The original list is not
        // changed, and nested lists are converted recursively.
        if (value instanceof List<?>) {
            List<Object> result = new ArrayList<Object>();
            for (Object element : (List<Object>)value) {
                result.add(getUMLValue(element));
            }
            return result;
        }
        // An Ecore literal maps back to the UML enumeration literal recorded in its annotation.
        // Without an annotation, the Ecore literal is returned unchanged.
        if (value instanceof EEnumLiteral) {
            NamedElement literal = getNamedElement((EEnumLiteral)value);
            return literal != null ? literal : value;
        }
        // A plain Java enumerator that is not an EObject has no annotation to follow, so it is
        // returned as it stands.
        if (value instanceof Enumerator && !(value instanceof EObject)) {
            return value;
        }
        // Only EObjects that are not UML elements themselves and whose EClass is annotated with a
        // stereotype are treated as applications. Each one is replaced by its base element, or
        // kept if it has none.
        if (value instanceof EObject && !(value instanceof Element) && getStereotype((EObject)value) != null) {
            Element base = getBaseElement((EObject)value);
            return base != null ? base : value;
        }
        return value;
    }

    /**
     * Converts a UML value to the form the given feature of a stereotype application holds.
     */
    @SuppressWarnings("unchecked")
    public static Object getEcoreValue(EStructuralFeature feature, Object value) {
        // Only a multi-valued feature given a collection yields a list. A single value given to a
        // multi-valued feature is converted on its own and not wrapped.
        if (feature.isMany() && value instanceof Collection<?>) {
            List<Object> result = new ArrayList<Object>();
            for (Object element : (Collection<Object>)value) {
                result.add(getSingleEcoreValue(feature, element));
            }
            return result;
        }
        return getSingleEcoreValue(feature, value);
    }

    private static Object getSingleEcoreValue(EStructuralFeature feature, Object value) {
        EClassifier type = feature.getEType();
        // The literal is looked up by the Java-valid name, because setName stores literal names
        // that way. The enumerator instance is returned, or null when the EEnum has no such
        // literal.
        if (value instanceof EnumerationLiteral && type instanceof EEnum) {
            EEnumLiteral literal = ((EEnum)type).getEEnumLiteral(getValidJavaIdentifier(((EnumerationLiteral)value).getName()));
            return literal == null ? null : literal.getInstance();
        }
        // A String meant for a non-String data type is parsed with the data type's factory, for
        // example "3" for EInt gives the integer 3. A String data type takes the text unchanged.
        if (value instanceof String && type instanceof EDataType && type.getInstanceClass() != String.class) {
            return EcoreUtil.createFromString((EDataType)type, (String)value);
        }
        // An Element passed to a feature typed by a stereotype EClass is swapped for that
        // element's first application of a matching EClass. If none matches, the Element itself is
        // returned.
        if (value instanceof Element && type instanceof EClass && !((EClass)type).isInstance(value)) {
            for (EObject application : ((Element)value).getStereotypeApplications()) {
                if (((EClass)type).isInstance(application)) {
                    return application;
                }
            }
        }
        return value;
    }

    /**
     * Returns whether the annotation of the given profile holds a definition.
     */
    public static boolean isContainingEPackage(Profile profile) {
        // This is the definition annotation that ProfileOperations returns for the profile. The
        // method returns true as soon as any of its contents is an EPackage, and false when the
        // annotation is missing.
        EAnnotation annotation = ProfileOperations.getDefinitionAnnotation(profile);
        if (annotation != null) {
            for (EObject content : annotation.getContents()) {
                if (content instanceof EPackage) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Converts profiles into the EPackages that define their stereotype applications: a stereotype
     * becomes an EClass with a base reference per extended metaclass, its properties become
     * features, enumerations become EEnums and other data types EDataTypes. Each generated element
     * is annotated with a reference to the UML element it was made from.
     */
    public static class Profile2EPackageConverter extends UMLSwitch<Object> {

        /**
         * The packages being converted.
         */
        protected final Collection<com.dorlenex.mdw.metamodel.uml21.Package> packages = new ArrayList<com.dorlenex.mdw.metamodel.uml21.Package>();

        /**
         * The generated element of each converted UML element.
         */
        protected final Map<Element, EObject> elementToEModelElementMap = new LinkedHashMap<Element, EObject>();

        /**
         * Starts as an empty, immutable map. The full convert replaces it only when it is given
         * non-null options.
         */
        protected Map<String, String> options = Collections.emptyMap();

        public Profile2EPackageConverter() {
            super();
        }

        /**
         * Returns whether the given profile is nested in another profile, so that it is converted
         * and registered together with the profiles related to it.
         */
        public static boolean isOmgSubProfileConvertion(Profile profile) {
            // True only for a profile whose direct nesting package is itself a profile. A profile
            // nested in an ordinary package gives false.
            return profile.getNestingPackage() instanceof Profile;
        }

        /**
         * Converts one profile and returns its definition.
         */
        public EPackage convert(Profile profile) {
            // Passes no options, diagnostics or context. It returns whatever the switch produced
            // for the profile, or null when that was not an EPackage.
            Collection<EPackage> result = convert(Collections.singleton(profile), null, null, null);
            return result.isEmpty() ? null : result.iterator().next();
        }

        /**
         * Converts the given packages and returns the EPackages made from them.
         */
        @SuppressWarnings({ "rawtypes", "unchecked" })
        public Collection<EPackage> convert(Collection<? extends EObject> eObjects, Map options, DiagnosticChain diagnostics, Map context) {
            // The map of generated elements is not cleared here. Converting a package that an
            // earlier call already converted returns the EPackage made then, without building a
            // new one.
            if (options != null) {
                this.options = options;
            }
            packages.clear();
            // Only UML packages are kept, and other objects are ignored. The packages collection
            // also defines which types count as converted in getEType.
            for (EObject eObject : eObjects) {
                if (eObject instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
                    packages.add((com.dorlenex.mdw.metamodel.uml21.Package)eObject);
                }
            }
            List<EPackage> result = new ArrayList<EPackage>();
            for (com.dorlenex.mdw.metamodel.uml21.Package umlPackage : new ArrayList<com.dorlenex.mdw.metamodel.uml21.Package>(packages)) {
                Object ePackage = doSwitch(umlPackage);
                if (ePackage instanceof EPackage) {
                    result.add((EPackage)ePackage);
                }
            }
            // The features are made once every classifier exists, so that types can be resolved
            List<Map.Entry<Element, EObject>> entries = new ArrayList<Map.Entry<Element, EObject>>(elementToEModelElementMap.entrySet());
            // Features are made in the order that elements entered the map. processFeatures can
            // convert further classes through getEType, which adds new map entries after the
            // snapshot was taken.
            for (int i = 0; i < entries.size(); i++) {
                Map.Entry<Element, EObject> entry = entries.get(i);
                // Properties and enumeration literals are also map entries, but this test skips
                // them. Only namespaces that became EClasses get features.
                if (entry.getKey() instanceof Namespace && entry.getValue() instanceof EClass) {
                    processFeatures((Namespace)entry.getKey(), (EClass)entry.getValue());
                }
                // At the last index, the snapshot is refreshed if the map has grown. For example,
                // with 3 entries, suppose processing one of them adds 2 classes. At i=2 the list
                // is rebuilt with 5 entries, and the loop goes on with i=3 and i=4, which are the
                // new classes in insertion order.
                if (i == entries.size() - 1 && entries.size() < elementToEModelElementMap.size()) {
                    entries = new ArrayList<Map.Entry<Element, EObject>>(elementToEModelElementMap.entrySet());
                }
            }
            // Tagged values are applied only after all features exist. They can override the
            // namespace prefix and URI that casePackage derived.
            for (Map.Entry<Element, EObject> entry : elementToEModelElementMap.entrySet()) {
                if (entry.getValue() instanceof EPackage) {
                    processEcoreTaggedValues((EPackage)entry.getValue(), entry.getKey(), options, diagnostics, context);
                }
            }
            return result;
        }

        @Override
        public Object casePackage(com.dorlenex.mdw.metamodel.uml21.Package umlPackage) {
            // A package already in the map returns the same EPackage. This stops repeated
            // conversion when classifiers call back into the switch for their container.
            EObject existing = elementToEModelElementMap.get(umlPackage);
            if (existing != null) {
                return existing;
            }
            EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
            // The package is registered before its contents are converted. Its classifiers then
            // find it through addToPackage instead of converting it a second time.
            elementToEModelElementMap.put(umlPackage, ePackage);
            setName(ePackage, umlPackage);
            // The namespace prefix is the Java-valid name that setName just stored, not the raw
            // UML name.
            ePackage.setNsPrefix(ePackage.getName());
            String qualifiedName = umlPackage.getQualifiedName();
            // The qualified name A::B gives the path A/B with the .ecore suffix. A package without
            // a qualified name uses its own name instead.
            ePackage.setNsURI("http:///" + (qualifiedName == null ? ePackage.getName() : qualifiedName.replace("::", "/")) + ".ecore");
            com.dorlenex.mdw.metamodel.uml21.Package nesting = umlPackage.getNestingPackage();
            // The new package is nested under its parent's EPackage only if the parent is already
            // in the map. Otherwise it stays a top-level package.
            if (nesting != null && elementToEModelElementMap.get(nesting) instanceof EPackage) {
                ((EPackage)elementToEModelElementMap.get(nesting)).getESubpackages().add(ePackage);
            }
            processSubElements(umlPackage);
            return ePackage;
        }

        @Override
        public Object caseProfile(Profile profile) {
            return casePackage(profile);
        }

        /**
         * Converts the elements owned by the given package.
         */
        protected void processSubElements(com.dorlenex.mdw.metamodel.uml21.Package umlPackage) {
            for (PackageableElement element : umlPackage.getPackagedElements()) {
                // Packages and stereotypes are always converted. Other types are converted only if
                // they are not extensions and either are data types or would become EClasses, so
                // owned extensions and other elements are never converted here.
                if (element instanceof com.dorlenex.mdw.metamodel.uml21.Package || element instanceof Stereotype
                        || (element instanceof Type && !(element instanceof Extension) && (element instanceof DataType || isEClass((Namespace)element)))) {
                    doSwitch(element);
                }
            }
        }

        @Override
        public Object caseClass(com.dorlenex.mdw.metamodel.uml21.Class umlClass) {
            // A class seen before, for example as the general of another class, returns the EClass
            // already made.
            EObject existing = elementToEModelElementMap.get(umlClass);
            if (existing != null) {
                return existing;
            }
            // Only classes owned directly by a package are converted. Any other class gives null,
            // which callers treat as nothing generated.
            if (!isEClass(umlClass) || !(umlClass.eContainer() instanceof com.dorlenex.mdw.metamodel.uml21.Package)) {
                return null;
            }
            EClass eClass = EcoreFactory.eINSTANCE.createEClass();
            // The class is registered before its generalizations are followed. A cycle of generals
            // therefore finds the half-built EClass instead of recursing without end.
            elementToEModelElementMap.put(umlClass, eClass);
            setName(eClass, umlClass);
            eClass.setAbstract(umlClass.isAbstract());
            addToPackage(umlClass, eClass);
            // Each general is converted on demand. A result that is not an EClass, or that is this
            // same EClass, is not added as a supertype.
            for (Generalization generalization : umlClass.getGeneralizations()) {
                if (generalization.getGeneral() != null) {
                    Object general = doSwitch(generalization.getGeneral());
                    if (general instanceof EClass && general != eClass) {
                        eClass.getESuperTypes().add((EClass)general);
                    }
                }
            }
            return eClass;
        }

        @Override
        public Object caseEnumeration(Enumeration enumeration) {
            // Returns the EEnum already made, so the literals are not built twice.
            EObject existing = elementToEModelElementMap.get(enumeration);
            if (existing != null) {
                return existing;
            }
            EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
            elementToEModelElementMap.put(enumeration, eEnum);
            setName(eEnum, enumeration);
            addToPackage(enumeration, eEnum);
            // Ecore values are given in the order of the owned literals, starting from 0. For
            // example, the literals RED, GREEN and BLUE get the values 0, 1 and 2.
            int value = 0;
            for (EnumerationLiteral literal : enumeration.getOwnedLiterals()) {
                EEnumLiteral eLiteral = EcoreFactory.eINSTANCE.createEEnumLiteral();
                setName(eLiteral, literal);
                // The literal text keeps the raw UML name, while setName stores the Java-valid
                // form as the literal's name.
                eLiteral.setLiteral(literal.getName());
                eLiteral.setValue(value++);
                eEnum.getELiterals().add(eLiteral);
                // Literals are mapped too, but only so that they are known. The feature loop in
                // convert skips them because they are not namespaces.
                elementToEModelElementMap.put(literal, eLiteral);
            }
            return eEnum;
        }

        @Override
        public Object casePrimitiveType(PrimitiveType primitiveType) {
            // Primitive types go through the data type path. isEClass returns false for them, so
            // they end up as standard types or String-based EDataTypes.
            return caseDataType(primitiveType);
        }

        @Override
        public Object caseDataType(DataType dataType) {
            EObject existing = elementToEModelElementMap.get(dataType);
            if (existing != null) {
                return existing;
            }
            // A data type with owned attributes becomes an EClass. Its attributes later become
            // features through the loop in convert.
            if (isEClass(dataType)) {
                return caseClassLike(dataType);
            }
            // A data type whose name matches a standard Ecore type is never put in the map, and no
            // new classifier is added for it. The standard type is returned directly.
            EDataType standard = getStandardDataType(dataType.getName());
            if (standard != null) {
                return standard;
            }
            EDataType eDataType = EcoreFactory.eINSTANCE.createEDataType();
            elementToEModelElementMap.put(dataType, eDataType);
            setName(eDataType, dataType);
            // Any other data type has its values stored as Java strings. getSingleEcoreValue then
            // parses text for it through EcoreUtil.createFromString.
            eDataType.setInstanceClassName("java.lang.String");
            addToPackage(dataType, eDataType);
            return eDataType;
        }

        /**
         * The caller has already checked the map, so this EClass is new. No abstract flag or
         * supertypes are set for data types.
         */
        private Object caseClassLike(DataType dataType) {
            EClass eClass = EcoreFactory.eINSTANCE.createEClass();
            elementToEModelElementMap.put(dataType, eClass);
            setName(eClass, dataType);
            addToPackage(dataType, eClass);
            return eClass;
        }

        /**
         * Returns whether the given namespace becomes an EClass (data types with attributes do,
         * primitive types and enumerations do not).
         */
        protected boolean isEClass(Namespace namespace) {
            // Enumerations and primitive types never become EClasses, even though an enumeration
            // is also a data type.
            if (namespace instanceof Enumeration || namespace instanceof PrimitiveType) {
                return false;
            }
            if (namespace instanceof DataType) {
                return !((DataType)namespace).getOwnedAttributes().isEmpty();
            }
            // A Class always qualifies, and this includes stereotypes. Anything that is neither a
            // data type nor a Class does not.
            return namespace instanceof com.dorlenex.mdw.metamodel.uml21.Class;
        }

        private void addToPackage(Element element, EClassifier eClassifier) {
            EObject container = element.eContainer();
            // The container's generated package is taken from the map when it is there. A
            // container that is a UML package but not yet converted is converted first.
            EObject ePackage = container instanceof Element ? elementToEModelElementMap.get(container) : null;
            if (!(ePackage instanceof EPackage) && container instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
                ePackage = (EObject)doSwitch(container);
            }
            // The caller has already put the classifier in the map. When the container's
            // conversion walks its contents, it finds that entry and does not create the
            // classifier a second time.
            if (ePackage instanceof EPackage) {
                ((EPackage)ePackage).getEClassifiers().add(eClassifier);
            }
        }

        /**
         * Makes the features of a converted class: base references for the metaclass extensions,
         * attributes and references for the other properties.
         */
        protected void processFeatures(Namespace namespace, EClass eClass) {
            // Only classes and data types have owned attributes here. Any other namespace yields
            // an empty list, so it gets no features.
            List<Property> attributes = namespace instanceof com.dorlenex.mdw.metamodel.uml21.Class ? ((com.dorlenex.mdw.metamodel.uml21.Class)namespace).getOwnedAttributes()
                    : namespace instanceof DataType ? ((DataType)namespace).getOwnedAttributes() : Collections.<Property> emptyList();
            for (Property property : attributes) {
                // A property already in the map got its feature in an earlier pass. Skipping it
                // prevents duplicates when convert runs processFeatures again.
                if (elementToEModelElementMap.containsKey(property)) {
                    continue;
                }
                Type type = property.getType();
                EStructuralFeature feature;
                // An end of an extension becomes a base reference to the UML metaclass whose name
                // equals the end's type name. A type with no such metaclass in UMLPackage gets no
                // feature at all.
                if (property.getAssociation() instanceof Extension) {
                    EClassifier metaclass = type == null ? null : UMLPackage.eINSTANCE.getEClassifier(type.getName());
                    if (!(metaclass instanceof EClass)) {
                        continue;
                    }
                    EReference reference = EcoreFactory.eINSTANCE.createEReference();
                    reference.setEType(metaclass);
                    // No bounds are set on a base reference, so it stays single-valued.
                    // getBaseElement requires this when it reads the base element back.
                    reference.setResolveProxies(true);
                    feature = reference;
                }
                else {
                    // An untyped property, or one whose type could not be converted, falls back to
                    // EString.
                    EClassifier eType = type == null ? EcorePackage.eINSTANCE.getEString() : getEType(type);
                    if (eType == null) {
                        eType = EcorePackage.eINSTANCE.getEString();
                    }
                    if (eType instanceof EClass) {
                        EReference reference = EcoreFactory.eINSTANCE.createEReference();
                        // Containment needs three things: a composite property, a type that is not
                        // a stereotype, and a type that is not a UML metaclass. This keeps
                        // references to applications and to model elements as plain references.
                        reference.setContainment(property.isComposite() && !(type instanceof Stereotype) && eType.getEPackage() != UMLPackage.eINSTANCE);
                        feature = reference;
                    }
                    else {
                        EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
                        feature = attribute;
                    }
                    feature.setEType(eType);
                    // A negative lower bound from UML is clamped to 0. The upper bound is copied
                    // unchanged.
                    feature.setLowerBound(Math.max(0, property.getLower()));
                    feature.setUpperBound(property.getUpper());
                    feature.setOrdered(property.isOrdered());
                    feature.setUnique(property.isUnique());
                    String defaultValue = property.getDefault();
                    // Default literals are set only for data-typed attributes. A default on a
                    // reference is dropped.
                    if (defaultValue != null && eType instanceof EDataType) {
                        feature.setDefaultValueLiteral(defaultValue);
                    }
                }
                // The feature is named and annotated before it is added. setName uses the base_
                // form for extension ends.
                setName(feature, property);
                eClass.getEStructuralFeatures().add(feature);
                // Recording the property marks it as done, so a later pass over the same class
                // skips it.
                elementToEModelElementMap.put(property, feature);
            }
        }

        /**
         * Returns the Ecore type of a property typed by the given UML type.
         */
        protected EClassifier getEType(Type type) {
            // Standard names win first, except for enumerations, so a user enumeration named
            // String still becomes its own EEnum.
            EDataType standard = type instanceof DataType && !(type instanceof Enumeration) ? getStandardDataType(type.getName()) : null;
            if (standard != null) {
                return standard;
            }
            // A type outside the packages being converted, whose name matches a UML metaclass,
            // maps to that metaclass instead of being copied. For example, an imported Class type
            // maps to the metamodel's Class.
            if (!isConverted(type) && UMLPackage.eINSTANCE.getEClassifier(type.getName()) instanceof EClass) {
                return UMLPackage.eINSTANCE.getEClassifier(type.getName());
            }
            // Everything else is converted through the switch. A null result, or one that is not a
            // classifier, gives null, and processFeatures then falls back to EString.
            Object converted = doSwitch(type);
            return converted instanceof EClassifier ? (EClassifier)converted : null;
        }

        private boolean isConverted(Type type) {
            for (com.dorlenex.mdw.metamodel.uml21.Package umlPackage : packages) {
                // Containment is checked at any depth. A type that is itself one of the packages
                // also counts.
                if (EcoreUtil.isAncestor(umlPackage, type)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Both the UML primitive names and Java primitive names map to Ecore types.
         * UnlimitedNatural is stored as EInt, and unknown names give null.
         */
        private static EDataType getStandardDataType(String name) {
            if (name == null) {
                return null;
            }
            switch (name) {
                case "String":
                    return EcorePackage.eINSTANCE.getEString();
                case "Boolean":
                case "boolean":
                    return EcorePackage.eINSTANCE.getEBoolean();
                case "Integer":
                case "int":
                case "UnlimitedNatural":
                    return EcorePackage.eINSTANCE.getEInt();
                case "Real":
                case "double":
                    return EcorePackage.eINSTANCE.getEDouble();
                case "float":
                    return EcorePackage.eINSTANCE.getEFloat();
                case "long":
                    return EcorePackage.eINSTANCE.getELong();
                case "short":
                    return EcorePackage.eINSTANCE.getEShort();
                default:
                    return null;
            }
        }

        /**
         * Names the given generated element after the UML element it was made from and records
         * that element in an annotation.
         */
        protected void setName(ENamedElement eNamedElement, NamedElement namedElement) {
            String name = namedElement.getName();
            // The end of an extension with a type is named base_ plus the raw metaclass name and
            // is not made Java-valid. For example, an end typed by Class becomes base_Class, which
            // BASE_PREFIX lookups rely on.
            if (eNamedElement instanceof EStructuralFeature && namedElement instanceof Property && ((Property)namedElement).getAssociation() instanceof Extension
                    && ((Property)namedElement).getType() != null) {
                name = BASE_PREFIX + ((Property)namedElement).getType().getName();
                setName(eNamedElement, name, false);
            }
            else {
                setName(eNamedElement, name, true);
            }
            // getEAnnotation with true creates the annotation when it is missing. The reference
            // added here is the link that getNamedElement and getTagFeature read back.
            EAnnotation annotation = UML2Util.getEAnnotation(eNamedElement, UMLPackage.eNS_URI, true);
            annotation.getReferences().add(namedElement);
        }

        protected void setName(ENamedElement eNamedElement, String name, boolean validate) {
            // Raw names pass through only when validate is false. In this class, that happens only
            // for the base_ names.
            eNamedElement.setName(validate ? getValidJavaIdentifier(name) : name);
        }

        /**
         * Applies the Ecore tagged values of the given element to the generated package.
         */
        @SuppressWarnings("rawtypes")
        protected void processEcoreTaggedValues(EPackage ePackage, Element element, Map options, DiagnosticChain diagnostics, Map context) {
            // Tagged values are skipped entirely when the ECORE_TAGGED_VALUES option is IGNORE.
            // Null options still apply them.
            if (options != null && "IGNORE".equals(options.get("ECORE_TAGGED_VALUES"))) {
                return;
            }
            // Every stereotype application on the element is checked for nsPrefix and nsURI
            // features holding strings. When several applications set them, the last one wins.
            for (EObject application : element.getStereotypeApplications()) {
                EStructuralFeature nsPrefix = application.eClass().getEStructuralFeature("nsPrefix");
                if (nsPrefix != null && application.eGet(nsPrefix) instanceof String) {
                    ePackage.setNsPrefix((String)application.eGet(nsPrefix));
                }
                EStructuralFeature nsURI = application.eClass().getEStructuralFeature("nsURI");
                if (nsURI != null && application.eGet(nsURI) instanceof String) {
                    ePackage.setNsURI((String)application.eGet(nsURI));
                }
            }
        }
    }
}
