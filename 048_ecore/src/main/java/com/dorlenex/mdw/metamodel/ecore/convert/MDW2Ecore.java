/*
 * Converts the instances of an MDW Ecore work model into native EMF Ecore objects in two passes.
 * run first sends every model instance through an EcoreSwitch to a create method, which copies its
 * scalar settings into a new Ecore object and records the pair with updateMaps. Predefined
 * classes, predefined data types and the predefined types package get no object. The resolve
 * passes then walk the instances of each metaclass, look up each counterpart in cores, and fill
 * containment lists, supertypes, opposites and types, falling back to the native Ecore and XML
 * type packages for predefined types. Converted objects whose MDW source has no container are
 * added to the target resource.
 */
package com.dorlenex.mdw.metamodel.ecore.convert;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.Parameter;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;
import com.dorlenex.mdw.metamodel.ecore.util.EcoreSwitch;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Converts a MDW Ecore instance to native Ecore model instances.
 */
public class MDW2Ecore extends EcoreConverter {

    /**
     * Receives only converted objects whose MDW source has no container; nested objects reach it
     * through the containment lists that the resolve passes fill.
     */
    private final Resource resource;
    /**
     * Metaclass handles of the MDW Ecore metamodel, passed to model.getInstances to choose which
     * instances each resolve pass walks.
     */
    private final com.dorlenex.mdw.metamodel.ecore.EcorePackage mdwPackage = com.dorlenex.mdw.metamodel.ecore.EcorePackage.eINSTANCE;

    /**
     * Packages searched in this order for a classifier whose name matches a predefined MDW type
     * that has no converted counterpart; the first match wins.
     */
    private static final EPackage[] NATIVE_ECORE_PACKAGES = new EPackage[] { EcorePackage.eINSTANCE,
            XMLTypePackage.eINSTANCE };

    /**
     * Data type names for which an empty default value literal is not copied (see
     * isSetableAttributeDefaultValue); membership is by exact name, and the set keeps one copy of
     * a name added twice.
     */
    @SuppressWarnings("rawtypes")
    public static final Collection numericTypes = new HashSet();
    static {
        numericTypes.add("EBoolean");
        numericTypes.add("EBigDecimal");
        numericTypes.add("EBigDecimal");
        numericTypes.add("EBigInteger");
        numericTypes.add("EDouble");
        numericTypes.add("EDoubleObject");
        numericTypes.add("EFloat");
        numericTypes.add("EFloatObject");
        numericTypes.add("EInt");
        numericTypes.add("EIntegerObject");
        numericTypes.add("ELong");
        numericTypes.add("ELongObject");
        numericTypes.add("EShort");
        numericTypes.add("EShortObject");
        numericTypes.add("EDate");
    }

    /**
     * Tests only the data type's name, so the package must be checked separately, as
     * isSetableAttributeDefaultValue does before calling this.
     */
    private static boolean isNumericType(DataType dt) {
        return numericTypes.contains(dt.getName());
    }

    /**
     * Creates a converter.
     * @param model the work model.
     * @param resource the resource that should contain converted Ecore package(s).
     */
    public MDW2Ecore(Model model, Resource resource) {
        super(model);
        this.resource = resource;
    }

    /**
     * Run the conversion.
     */
    public void run() {
        // Each case builds the unresolved Ecore counterpart for one MDW metaclass; the switch's
        // return value is dropped, because the create methods keep their output through
        // updateMaps.
        EcoreSwitch ecoreSwitch = new EcoreSwitch() {

            @Override
            public Object caseAttribute(Attribute mdwAttribute) {
                return createEAttribute(mdwAttribute);
            }

            @Override
            public Object casePackage(com.dorlenex.mdw.metamodel.ecore.Package mdwPackage) {
                return createEPackage(mdwPackage);
            }

            @Override
            public Object caseAnnotation(Annotation mdwAnnotation) {
                return createEAnnotation(mdwAnnotation);
            }

            @Override
            public Object caseClass(com.dorlenex.mdw.metamodel.ecore.Class mdwClass) {
                return createEClass(mdwClass);
            }

            @Override
            public Object caseEnum(com.dorlenex.mdw.metamodel.ecore.Enum mdwEnum) {
                return createEEnum(mdwEnum);
            }

            @Override
            public Object caseDataType(DataType mdwDataType) {
                return createEDataType(mdwDataType);
            }

            @Override
            public Object caseEnumLiteral(EnumLiteral mdwEnumLiteral) {
                return createEEnumLiteral(mdwEnumLiteral);
            }

            @Override
            public Object caseOperation(Operation mdwOperation) {
                return createEOperation(mdwOperation);
            }

            @Override
            public Object caseParameter(Parameter mdwParameter) {
                return createEParameter(mdwParameter);
            }

            @Override
            public Object caseReference(Reference mdwReference) {
                return createEReference(mdwReference);
            }
        };

        // First pass: every object is created before any cross-link is set, so an element can
        // refer to another that comes later in the instance list.
        for (Object element : model.getInstances()) {
            EObject object = (EObject) element;
            ecoreSwitch.doSwitch(object);
        }

        // Second pass; it needs every create call finished, because each step looks its objects up
        // in cores by the MDW element.
        resolveEAttributes();
        resolveEAnnotations();
        resolveEClasses();
        resolveEDataTypes();
        resolveEEnums();
        resolveEOperations();
        resolveEPackages();
        resolveEParameters();
        resolveEReferences();
        resolveEEnumLiterals();
    }

    private EAttribute createEAttribute(Attribute mdw) {
        EAttribute ecore = EcoreFactory.eINSTANCE.createEAttribute();
        ecore.setID(mdw.isID());
        ecore.setChangeable(mdw.isChangeable());
        ecore.setVolatile(mdw.isVolatile());
        ecore.setTransient(mdw.isTransient());
        // An empty literal on a predefined numeric type is not copied, so the Ecore attribute
        // keeps its default literal unset.
        if (isSetableAttributeDefaultValue(mdw)) {
            ecore.setDefaultValueLiteral(mdw.getDefaultValueLiteral());
        }
        ecore.setUnsettable(mdw.isUnsettable());
        ecore.setDerived(mdw.isDerived());
        ecore.setOrdered(mdw.isOrdered());
        ecore.setUnique(mdw.isUnique());
        ecore.setLowerBound(mdw.getLowerBound());
        ecore.setUpperBound(mdw.getUpperBound());
        ecore.setName(mdw.getName());
        // Records the MDW element with its new counterpart so the resolve passes can look it up in
        // cores.
        updateMaps(mdw, ecore);
        return ecore;
    }

    private EAnnotation createEAnnotation(Annotation mdw) {
        EAnnotation ecore = EcoreFactory.eINSTANCE.createEAnnotation();
        ecore.setSource(mdw.getSource());
        updateMaps(mdw, ecore);
        return ecore;
    }

    private EClass createEClass(com.dorlenex.mdw.metamodel.ecore.Class mdw) {
        // When isPredefinedType holds, nothing is created or recorded, so cores has no entry for
        // this class and typed elements that use it are bound by name in setEPredefinedType.
        if (isPredefinedType(mdw)) {
            return null;
        }
        EClass ecore = EcoreFactory.eINSTANCE.createEClass();
        ecore.setAbstract(mdw.isAbstract());
        ecore.setInterface(mdw.isInterface());
        String instanceClassName = mdw.getInstanceClassName();
        // Null, empty or whitespace-only names are skipped, so the instance class name stays unset
        // rather than blank.
        if (!isNullOrEmpty(instanceClassName)) {
            ecore.setInstanceClassName(instanceClassName);
        }

        ecore.setName(mdw.getName());
        updateMaps(mdw, ecore);
        return ecore;
    }

    private EDataType createEDataType(DataType mdw) {
        // Same rule as for classes: no object and no cores entry, leaving setEPredefinedType to
        // find a native data type by name.
        if (isPredefinedType(mdw)) {
            return null;
        }
        EDataType ecore = EcoreFactory.eINSTANCE.createEDataType();
        ecore.setSerializable(mdw.isSerializable());
        String instanceClassName = mdw.getInstanceClassName();
        if (!isNullOrEmpty(instanceClassName)) {
            ecore.setInstanceClassName(mdw.getInstanceClassName());
        }
        ecore.setName(mdw.getName());
        updateMaps(mdw, ecore);
        return ecore;
    }

    private EEnum createEEnum(com.dorlenex.mdw.metamodel.ecore.Enum mdw) {
        // Unlike classes and data types, enums are converted with no predefined check.
        EEnum ecore = EcoreFactory.eINSTANCE.createEEnum();
        ecore.setSerializable(mdw.isSerializable());
        String instanceClassName = mdw.getInstanceClassName();
        if (!isNullOrEmpty(instanceClassName)) {
            ecore.setInstanceClassName(mdw.getInstanceClassName());
        }
        ecore.setName(mdw.getName());
        updateMaps(mdw, ecore);
        return ecore;
    }

    private EEnumLiteral createEEnumLiteral(EnumLiteral mdw) {
        EEnumLiteral ecore = EcoreFactory.eINSTANCE.createEEnumLiteral();
        ecore.setValue(mdw.getValue());
        ecore.setName(mdw.getName());
        String literal = mdw.getLiteral();
        // The literal string is copied only when it is not blank; value and name are always
        // copied.
        if (!isNullOrEmpty(literal)) {
            ecore.setLiteral(mdw.getLiteral());
        }
        updateMaps(mdw, ecore);
        return ecore;
    }

    private EOperation createEOperation(Operation mdw) {
        EOperation ecore = EcoreFactory.eINSTANCE.createEOperation();
        ecore.setOrdered(mdw.isOrdered());
        ecore.setUnique(mdw.isUnique());
        ecore.setLowerBound(mdw.getLowerBound());
        ecore.setUpperBound(mdw.getUpperBound());
        ecore.setName(mdw.getName());
        updateMaps(mdw, ecore);
        return ecore;
    }

    private EPackage createEPackage(com.dorlenex.mdw.metamodel.ecore.Package mdw) {
        // The predefined types package gives null and no cores entry; resolveEPackages skips it
        // too.
        if (mdw.isPredefinedTypesPackage()) {
            return null;
        }
        EPackage ecore = EcoreFactory.eINSTANCE.createEPackage();
        ecore.setNsURI(mdw.getNsURI());
        ecore.setNsPrefix(mdw.getNsPrefix());
        ecore.setName(mdw.getName());
        updateMaps(mdw, ecore);
        return ecore;
    }

    private EParameter createEParameter(Parameter mdw) {
        EParameter ecore = EcoreFactory.eINSTANCE.createEParameter();
        ecore.setOrdered(mdw.isOrdered());
        ecore.setUnique(mdw.isUnique());
        ecore.setLowerBound(mdw.getLowerBound());
        ecore.setUpperBound(mdw.getUpperBound());
        ecore.setName(mdw.getName());
        updateMaps(mdw, ecore);
        return ecore;
    }

    private EReference createEReference(Reference mdw) {
        EReference ecore = EcoreFactory.eINSTANCE.createEReference();
        ecore.setContainment(mdw.isContainment());
        ecore.setResolveProxies(mdw.isResolveProxies());
        ecore.setChangeable(mdw.isChangeable());
        ecore.setVolatile(mdw.isVolatile());
        ecore.setTransient(mdw.isTransient());
        ecore.setUnsettable(mdw.isUnsettable());
        ecore.setDerived(mdw.isDerived());
        ecore.setOrdered(mdw.isOrdered());
        ecore.setUnique(mdw.isUnique());
        ecore.setLowerBound(mdw.getLowerBound());
        ecore.setUpperBound(mdw.getUpperBound());
        ecore.setName(mdw.getName());
        updateMaps(mdw, ecore);
        return ecore;
    }

    /**
     * Only roots of the MDW containment tree are added here; any other object is attached to its
     * container's list during resolution, and adding it to the resource as well would take it out
     * of that list, since both are containments in EMF.
     */
    private void addToResource(EObject mdw, EObject ecore) {
        if (mdw.eContainer() == null) {
            resource.getContents().add(ecore);
        }
    }

    private void resolveEAttributes() {
        for (Object element : model.getInstances(mdwPackage.getAttribute())) {
            Attribute mdw = (Attribute) element;
            // The cast result is used without a null check, so every attribute must have been
            // created in the first pass.
            EAttribute ecore = (EAttribute) cores.get(mdw);
            // Sets the type before the annotations are copied; the type is either the converted
            // classifier or a native one found by name.
            resolvePredefinedType(mdw, ecore);
            resolve(mdw.getAnnotations(), ecore.getEAnnotations());
            addToResource(mdw, ecore);
        }
    }

    private void resolveEAnnotations() {
        for (Object element : model.getInstances(mdwPackage.getAnnotation())) {
            Annotation mdw = (Annotation) element;
            EAnnotation ecore = (EAnnotation) cores.get(mdw);
            resolve(mdw.getContents(), ecore.getContents());
            resolve(mdw.getReferences(), ecore.getReferences());
            resolve(mdw.getAnnotations(), ecore.getEAnnotations());
            // Details are copied one entry at a time by index into the Ecore details map; a key
            // already present there takes the later value.
            if (null != mdw.getDetails()) {
                EMap details = mdw.getDetails();
                for (int i = 0; i < details.size(); i++) {
                    Map.Entry entry = (Map.Entry) details.get(i);
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    ecore.getDetails().put(key, value);
                }
            }
            addToResource(mdw, ecore);
        }
    }

    private void resolveEClasses() {
        for (Object element : model.getInstances(mdwPackage.getClass_())) {
            com.dorlenex.mdw.metamodel.ecore.Class mdw = (com.dorlenex.mdw.metamodel.ecore.Class) element;

            // Predefined classes have no counterpart in cores and are skipped.
            if (!isPredefinedType(mdw)) {
                EClass ecore = (EClass) cores.get(mdw);
                // Supertypes, operations, structural features and annotations are filled by
                // resolve from the counterparts made in the first pass.
                resolve(mdw.getSuperTypes(), ecore.getESuperTypes());
                resolve(mdw.getOperations(), ecore.getEOperations());
                resolve(mdw.getStructuralFeatures(), ecore.getEStructuralFeatures());
                resolve(mdw.getAnnotations(), ecore.getEAnnotations());
                addToResource(mdw, ecore);
            }

        }
    }

    private void resolveEDataTypes() {
        for (Object element : model.getInstances(mdwPackage.getDataType())) {
            DataType mdw = (DataType) element;
            if (!isPredefinedType(mdw)) {
                EDataType ecore = (EDataType) cores.get(mdw);
                resolve(mdw.getAnnotations(), ecore.getEAnnotations());
                addToResource(mdw, ecore);
            }
        }
    }

    private void resolveEEnums() {
        for (Object element : model.getInstances(mdwPackage.getEnum())) {
            com.dorlenex.mdw.metamodel.ecore.Enum mdw = (com.dorlenex.mdw.metamodel.ecore.Enum) element;
            EEnum ecore = (EEnum) cores.get(mdw);
            // Literals are attached to their enum here; resolveEEnumLiterals later only copies the
            // literals' own annotations.
            resolve(mdw.getLiterals(), ecore.getELiterals());
            resolve(mdw.getAnnotations(), ecore.getEAnnotations());
            addToResource(mdw, ecore);
        }
    }

    private void resolveEOperations() {
        for (Object element : model.getInstances(mdwPackage.getOperation())) {
            Operation mdw = (Operation) element;
            EOperation ecore = (EOperation) cores.get(mdw);
            // Parameters and exceptions are linked first, then the return type through
            // resolvePredefinedType.
            resolve(mdw.getParameters(), ecore.getEParameters());
            resolve(mdw.getExceptions(), ecore.getEExceptions());
            resolvePredefinedType(mdw, ecore);
            resolve(mdw.getAnnotations(), ecore.getEAnnotations());
            addToResource(mdw, ecore);
        }
    }

    private void resolveEPackages() {
        for (Object element : model.getInstances(mdwPackage.getPackage())) {
            com.dorlenex.mdw.metamodel.ecore.Package mdw = (com.dorlenex.mdw.metamodel.ecore.Package) element;
            if (!mdw.isPredefinedTypesPackage()) {
                EPackage ecore = (EPackage) cores.get(mdw);
                // Skips any package for which cores holds no converted object.
                if (ecore != null) {
                    resolve(mdw.getClassifiers(), ecore.getEClassifiers());
                    resolve(mdw.getSubpackages(), ecore.getESubpackages());
                    resolve(mdw.getAnnotations(), ecore.getEAnnotations());
                    addToResource(mdw, ecore);
                }
            }
        }
    }

    private void resolveEParameters() {
        for (Object element : model.getInstances(mdwPackage.getParameter())) {
            Parameter mdw = (Parameter) element;
            EParameter ecore = (EParameter) cores.get(mdw);
            resolvePredefinedType(mdw, ecore);
            resolve(mdw.getAnnotations(), ecore.getEAnnotations());
            addToResource(mdw, ecore);
        }
    }

    private void resolveEEnumLiterals() {
        for (Object element : model.getInstances(mdwPackage.getEnumLiteral())) {
            EnumLiteral mdw = (EnumLiteral) element;
            EEnumLiteral ecore = (EEnumLiteral) cores.get(mdw);
            resolve(mdw.getAnnotations(), ecore.getEAnnotations());
            addToResource(mdw, ecore);
        }
    }

    private void resolveEReferences() {
        for (Object element : model.getInstances(mdwPackage.getReference())) {
            Reference mdw = (Reference) element;
            EReference ecore = (EReference) cores.get(mdw);
            // The opposite is looked up among the converted references; a reference with no MDW
            // opposite keeps none.
            if (mdw.getOpposite() != null) {
                ecore.setEOpposite((EReference) cores.get(mdw.getOpposite()));
            }
            resolvePredefinedType(mdw, ecore);
            resolve(mdw.getAnnotations(), ecore.getEAnnotations());
            addToResource(mdw, ecore);
        }
    }

    /**
     * An element with no MDW type, or whose type matches neither a converted classifier nor a
     * native one, keeps its Ecore type unset.
     */
    private void resolvePredefinedType(TypedElement mdw, ETypedElement ecore) {
        if (mdw.getType() != null) {
            EClassifier type = setEPredefinedType(mdw);
            if (type != null) {
                ecore.setEType(type);
            }
        }
    }

    /**
     * Returns the converted classifier when cores has one; otherwise searches
     * NATIVE_ECORE_PACKAGES by the MDW type's name, so a predefined type named EString resolves to
     * the EString data type of the Ecore package. Returns null when nothing matches.
     */
    private EClassifier setEPredefinedType(TypedElement element) {
        Classifier mdwType = element.getType();
        EClassifier corefType = (EClassifier) cores.get(mdwType);
        if (corefType != null) {
            return corefType;
        }

        for (EPackage nativePackage : NATIVE_ECORE_PACKAGES) {
            EClassifier nativeType = nativePackage.getEClassifier(mdwType.getName());
            if (nativeType != null) {
                return nativeType;
            }
        }
        return null;
    }

    /**
     * A null literal gives false. An empty literal gives false only when the type is a DataType in
     * the predefined types package whose name is in numericTypes; any other non-null literal gives
     * true. Example: EInt with "" gives false, while EInt with "0" or " " gives true, and EString
     * with "" gives true.
     */
    private boolean isSetableAttributeDefaultValue(Attribute att) {
        if (att.getDefaultValueLiteral() != null) {
            if (att.getType() != null && att.getType().getPackage() != null
                    && att.getType().getPackage().isPredefinedTypesPackage() && att.getType() instanceof DataType) {

                if (isNumericType((DataType) att.getType())) {
                    if (att.getDefaultValueLiteral().length() > 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Trims before measuring, so a whitespace-only string such as "  " counts as empty, just as
     * null and "" do.
     */
    private static boolean isNullOrEmpty(String value) {
        if (null == value || value.trim().length() == 0) {
            return true;
        }
        return false;
    }
}
