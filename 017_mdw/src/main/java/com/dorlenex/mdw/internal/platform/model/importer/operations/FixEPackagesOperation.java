/*
 * Prepares the importer's EPackages for metamodel generation and fails with an error status if
 * there are none. It then runs four passes in a fixed order. Flattening moves every classifier of
 * the converted packages and their sub-packages into the root package, records each classifier's
 * former dotted package path in an annotation, and then drops the sub-packages and the other
 * converted packages. Identifier cleanup, default instance class names and feature repairs follow
 * and act only on what remains. Each pass checks the importer's per-package convert flag, so
 * packages marked not to convert are left untouched.
 */
package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;
import com.dorlenex.mdw.platform.model.importer.operations.ImportOperation;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.codegen.util.CodeGenUtil;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Fixes EPackage hierarchy for MDWorkbench, by cleaning invalid identifiers and merging all EPackages into a single EPackage.
 *
 */
public class FixEPackagesOperation extends ImportOperation {

    /**
     * Source of the annotation that stores per-classifier properties such as logicalPackage.
     */
    private static String ANNOTATION_URI = "http://www.dorlenex.com/metamodels/MDWProperties";

    /**
     * Fixes EPackage hierarchy for MDWorkbench, by cleaning invalid identifiers and merging all EPackages into a single EPackage.
     *
     * @param configuration an import configuration
     */
    public FixEPackagesOperation(ImportConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
        // checks that there is at least one EPackage
        if (getConfiguration().getMetamodelImporter().getEPackages().isEmpty()) {
            String message = Messages.FixEPackagesOperation_errorNoEPackage;
            IStatus failure = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.importer", -1, message, null); //$NON-NLS-1$
            throw new CoreException(failure);
        }
        // Flattening runs first, so the later passes find the classifiers already in the root
        // package. Because it records logical package paths before fixIdentifiers runs, those
        // paths keep the names as imported, not the sanitized ones.
        flatEPackages();
        fixIdentifiers();
        fixInstanceClassNames();
        fixFeatures();
    }

    /**
     * Rewrites the element's name in place with EMF's CodeGenUtil.validJavaIdentifier, which
     * replaces characters that cannot appear in a Java identifier. The method is static, so
     * callers need no operation instance.
     */
    public static void fixIdentifier(ENamedElement namedElement) {
        // normalize and fix name
        String name = namedElement.getName();
        name = CodeGenUtil.validJavaIdentifier(name); // replace invalid characters
        namedElement.setName(name);
    }

    @SuppressWarnings("unchecked")
    private void fixIdentifiers() {
        for (EPackage ePackage : getConfiguration().getMetamodelImporter().getEPackages()) {
            // A package the importer is not converting is skipped together with all its contents.
            if (!isConvert(ePackage)) {
                continue;
            }
            fixIdentifier(ePackage);
            TreeIterator<EObject> i = ePackage.eAllContents();
            while (i.hasNext()) {
                EObject child = i.next();
                // Only classes, structural features, packages and enum literals are renamed; data
                // types, enums and operations keep their names.
                if ((child instanceof EClass) || (child instanceof EStructuralFeature) || (child instanceof EPackage)
                        || (child instanceof EEnumLiteral)) {
                    fixIdentifier((ENamedElement) child);
                }
            }
        }
    }

    /**
     * For each data type of a converted package that has a null or empty instance class name,
     * takes the instance class name of the matching Ecore basic type, or java.lang.String when
     * none matches. For example, a type named Integer becomes int through EInt, Currency becomes
     * double, and Money falls back to java.lang.String. EEnum is excluded because it is itself an
     * EDataType.
     */
    private void fixInstanceClassNames() {
        for (EPackage ePackage : getConfiguration().getMetamodelImporter().getEPackages()) {
            if (!isConvert(ePackage)) {
                continue;
            }
            for (EClassifier classifier : ePackage.getEClassifiers()) {
                if (classifier instanceof EDataType && !(classifier instanceof EEnum)) {
                    EDataType dataType = (EDataType) classifier;
                    String instanceClassName = dataType.getInstanceClassName();
                    if ((instanceClassName == null) || (instanceClassName.length() == 0)) {
                        EClassifier basicType = getBasicType(dataType.getName());
                        if (basicType != null) {
                            dataType.setInstanceClassName(basicType.getInstanceClassName());
                        } else {
                            dataType.setInstanceClassName(String.class.getName());
                        }
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void fixFeatures() {
        // collect the EObject objects of converted packages (after packages have been moved)
        Collection<EObject> list = new ArrayList<EObject>();
        // Walks every listed package and its contents; prune stops the walk below a package that
        // is not converted, and that package itself is not collected.
        TreeIterator<EObject> i = EcoreUtil.<EObject>getAllContents(getConfiguration().getMetamodelImporter().getEPackages());
        while (i.hasNext()) {
            EObject eObject = i.next();
            if ((eObject instanceof EPackage) && !isConvert((EPackage) eObject)) {
                i.prune();
            } else {
                // The list is complete before any fix runs, so removeReference can change
                // containment lists without disturbing the tree iterator.
                list.add(eObject);
            }
        }

        // fix features once all packages have been moved
        for (EObject eObject : list) {
            if (eObject instanceof EAttribute) {
                fixAttribute((EAttribute) eObject);
            } else if (eObject instanceof EReference) {
                fixReference((EReference) eObject);
            } else if (eObject instanceof EAnnotation) {
                fixAnnotation((EAnnotation) eObject);
            }
        }
    }

    /*
     * Set default annotation source if not already defined, and force absolute URI format
     */
    private void fixAnnotation(EAnnotation eObject) {
        // A null or empty source gets a fixed default. Otherwise the source goes through
        // URI.createURI with ignoreEscaped set, which percent-encodes characters not allowed in a
        // URI and keeps existing escapes; for example, a space becomes %20. The source is replaced
        // only when encoding changed it.
        String source = eObject.getSource();
        if (source == null || source.length() == 0) {
            eObject.setSource("http://www.mdworkbench.com/ecore"); //$NON-NLS-1$
        } else if (!source.equals(URI.createURI(source, true).toString())) {
            eObject.setSource(URI.createURI(source, true).toString());
        }
    }

    /**
     * Removes a reference that has no type. Otherwise it fixes the bounds, names an unnamed
     * reference after its type through Utils.minimize, and makes an existing opposite point back
     * to this reference.
     */
    private void fixReference(EReference reference) {
        // references with undefined types are removed
        if (reference.getEType() == null) {
            removeReference(reference);
            // The early return is needed because the default name below reads the type's name.
            return;
        }

        fixMultiplicity(reference);

        // default name
        String name = reference.getName();
        if (name == null || name.length() == 0) {
            reference.setName(Utils.minimize(reference.getEType().getName()));
        }

        // complete bidirectional references
        EReference oppositeReference = reference.getEOpposite();
        // Only an opposite that has no opposite of its own is linked back; one that already names
        // another reference is left as it is.
        if (oppositeReference != null && oppositeReference.getEOpposite() == null) {
            oppositeReference.setEOpposite(reference);
        }
    }

    /**
     * Detaches the reference from its containing class and clears the opposite's link, so the
     * opposite no longer names the removed feature.
     */
    private void removeReference(EReference reference) {
        EClass eClass = reference.getEContainingClass();
        eClass.getEStructuralFeatures().remove(reference);
        EReference oppositeReference = reference.getEOpposite();
        if (oppositeReference != null) {
            oppositeReference.setEOpposite(null);
        }
    }

    /**
     * Bounds are fixed first, then an untyped attribute becomes EString. That happens before the
     * default check, so such an attribute also gets "" as its default when it has none. A
     * string-like type, such as a user data type named String, gets "" only if no literal was set.
     */
    private void fixAttribute(EAttribute attribute) {
        fixMultiplicity(attribute);

        // forces empty string as default
        if (attribute.getEType() == null) {
            attribute.setEType(org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEString());
        }
        if (attribute.getDefaultValueLiteral() == null) {
            EClassifier type = attribute.getEType();
            if ((type instanceof EDataType) && isStringType(type)) {
                attribute.setDefaultValueLiteral(""); //$NON-NLS-1$
            }
        }
    }

    /**
     * When both bounds are negative, the lower bound becomes 0, so lower -1 and upper -1 become 0
     * and -1. A container reference, one whose opposite is a containment, with a negative upper
     * bound gets upper bound 1, because an object has at most one container.
     */
    private void fixMultiplicity(ETypedElement typedElement) {
        // prevent multi-valued features that use a negative value for both upper and lower bound
        if (typedElement.getUpperBound() < 0 && typedElement.getLowerBound() < 0) {
            // change lower bound to 0
            typedElement.setLowerBound(0);
        }
        // prevent container references with multiple upper bound
        if (typedElement instanceof EReference && ((EReference) typedElement).isContainer() && typedElement.getUpperBound() < 0) {
            typedElement.setUpperBound(1); // change upper bound to 1
        }
    }

    /**
     * Matches by name, ignoring case, for string or estring, or by an instance class name exactly
     * equal to java.lang.String.
     */
    private static boolean isStringType(EClassifier classifier) {
        return "string".equalsIgnoreCase(classifier.getName()) || "estring".equalsIgnoreCase(classifier.getName()) //$NON-NLS-1$ //$NON-NLS-2$
                || "java.lang.String".equals(classifier.getInstanceClassName()); //$NON-NLS-1$
    }

    /**
     * Reads the importer's convert flag for the package; ComputeEPackagesOperation clears this
     * flag for non-root packages of a metamodel extension.
     */
    private boolean isConvert(EPackage ePackage) {
        return getConfiguration().getMetamodelImporter().getEPackageConvertInfo(ePackage).isConvert();
    }

    private void flatEPackages() {
        Collection<EPackage> ePackages = getConfiguration().getMetamodelImporter().getEPackages();
        if (ePackages.isEmpty()) {
            return;
        }

        // get root EPackage
        EPackage rootEPackage = getRootPackage(ePackages);

        // merge all EPackages into the root EPackage
        for (EPackage ePackage : ePackages) {
            // Every converted package is processed, the root included. The root's classifiers stay
            // in place but still get their logicalPackage recorded. For example, a root shop with
            // a sub-package orders holding Order ends with Order in shop and logicalPackage set to
            // shop.orders.
            if (isConvert(ePackage)) {
                moveEClassifiers(rootEPackage, ePackage);
            }
        }

        // clear EPackage hierarchy
        if (rootEPackage != null) {
            // The sub-packages were emptied by the moves above. They are detached only now because
            // getQualifiedNamespace walks super packages while the moves run.
            rootEPackage.getESubpackages().clear();
        }

        // remove all EPackages but the root EPackage
        for (Iterator<EPackage> i = getConfiguration().getMetamodelImporter().getEPackages().iterator(); i.hasNext();) {
            EPackage ePackage = i.next();
            // Removes converted packages other than the root from the importer's list through the
            // iterator; packages that are not converted stay listed.
            if (ePackage != rootEPackage && isConvert(ePackage)) {
                i.remove();
            }
        }

        // synchronize configuration with root EPackage information
        getConfiguration().getMetamodelImporter().getEPackageConvertInfo(rootEPackage).setConvert(true);
    }

    /**
     * Returns the first listed package that has no super package, or null when every listed
     * package is nested in another.
     */
    private EPackage getRootPackage(Collection<EPackage> ePackages) {
        for (EPackage ePackage : ePackages) {
            if (ePackage.getESuperPackage() == null) {
                return ePackage;
            }
        }
        return null;
    }

    /**
     * Records each classifier's logical package before the move, because the path is read from the
     * package that still contains it. Adding a classifier to the root's containment list takes it
     * out of its old package, since an EMF object has a single container. The recursion then
     * handles the sub-packages, which are still attached at this point.
     */
    private void moveEClassifiers(EPackage rootEPackage, EPackage ePackage) {
        // record the logical package of each EClassifier
        for (EClassifier classifier : ePackage.getEClassifiers()) {
            EAnnotation mdwPropertiesAnnotation = getMDWAnnotation(classifier);
            mdwPropertiesAnnotation.getDetails().put("logicalPackage", getQualifiedNamespace(classifier.getEPackage()));
        }

        // move EClassifiers to the root EPackage, then process sub-packages
        if (ePackage != rootEPackage) {
            rootEPackage.getEClassifiers().addAll(ePackage.getEClassifiers());
        }
        List<EPackage> subPackages = ePackage.getESubpackages();
        for (EPackage subPackage : subPackages) {
            moveEClassifiers(rootEPackage, subPackage);
        }
    }

    /**
     * Returns the element's annotation whose source is ANNOTATION_URI, creating and attaching one
     * if it is missing. Repeated calls therefore share one annotation, and put overwrites its
     * logicalPackage entry.
     */
    private EAnnotation getMDWAnnotation(EModelElement modelElement) {
        EAnnotation mdwPropertiesAnnotation = modelElement.getEAnnotation(ANNOTATION_URI);
        if (mdwPropertiesAnnotation == null) {
            mdwPropertiesAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
            mdwPropertiesAnnotation.setSource(ANNOTATION_URI);
            modelElement.getEAnnotations().add(mdwPropertiesAnnotation);
        }
        return mdwPropertiesAnnotation;
    }

    /**
     * Builds the dotted path by recursing up the super packages; a package c inside b inside a
     * yields a.b.c.
     */
    private String getQualifiedNamespace(EPackage ePackage) {
        if (ePackage.getESuperPackage() != null) {
            return getQualifiedNamespace(ePackage.getESuperPackage()) + "." + ePackage.getName();
        } else {
            return ePackage.getName();
        }
    }

    /**
     * Maps a data type name to an Ecore basic type, checking the cases in order and ignoring case
     * except for the exact spelling byte[]. It returns null for unknown names, so the caller falls
     * back to String. Synonyms map as well: real and single to EFloat, currency to EDouble and
     * character to EChar.
     */
    private static EClassifier getBasicType(String type) {
        EcorePackage ecorePackage = org.eclipse.emf.ecore.EcorePackage.eINSTANCE;

        // real type
        if (type.equalsIgnoreCase("real")) {
            return ecorePackage.getEFloat();
        }

        // boolean type
        if (type.equalsIgnoreCase("boolean") || type.equalsIgnoreCase("eboolean")) {
            return ecorePackage.getEBoolean();
        }
        if (type.equalsIgnoreCase("ebooleanobject")) {
            return ecorePackage.getEBooleanObject();
        }

        // string type
        if (type.equalsIgnoreCase("string") || type.equalsIgnoreCase("estring")) {
            return ecorePackage.getEString();
        }

        // character type
        if (type.equalsIgnoreCase("char") || type.equalsIgnoreCase("echar") || type.equalsIgnoreCase("character")) {
            return ecorePackage.getEChar();
        }
        if (type.equalsIgnoreCase("echaracterobject")) {
            return ecorePackage.getECharacterObject();
        }

        // double type
        if (type.equalsIgnoreCase("double") || type.equalsIgnoreCase("edouble") || type.equalsIgnoreCase("currency")) {
            return ecorePackage.getEDouble();
        }
        if (type.equalsIgnoreCase("edoubleobject")) {
            return ecorePackage.getEDoubleObject();
        }

        // int type
        if (type.equalsIgnoreCase("int") || type.equalsIgnoreCase("eint") || type.equalsIgnoreCase("integer")) {
            return ecorePackage.getEInt();
        }
        if (type.equalsIgnoreCase("eintegerobject")) {
            return ecorePackage.getEIntegerObject();
        }

        // long type
        if (type.equalsIgnoreCase("long") || type.equalsIgnoreCase("elong")) {
            return ecorePackage.getELong();
        }
        if (type.equalsIgnoreCase("elongobject")) {
            return ecorePackage.getELongObject();
        }

        // float type
        if (type.equalsIgnoreCase("float") || type.equalsIgnoreCase("efloat") || type.equalsIgnoreCase("single")) {
            return ecorePackage.getEFloat();
        }
        if (type.equalsIgnoreCase("efloatobject")) {
            return ecorePackage.getEFloatObject();
        }

        // short type
        if (type.equalsIgnoreCase("short") || type.equalsIgnoreCase("eshort")) {
            return ecorePackage.getEShort();
        }
        if (type.equalsIgnoreCase("eshortobject")) {
            return ecorePackage.getEShortObject();
        }

        // byte
        if (type.equalsIgnoreCase("byte") || type.equalsIgnoreCase("ebyte")) {
            return ecorePackage.getEByte();
        }
        if (type.equals("byte[]") || type.equalsIgnoreCase("ebytearray") || type.equalsIgnoreCase("ebyte[]")) {
            return ecorePackage.getEByteArray();
        }
        if (type.equalsIgnoreCase("ebyteObject")) {
            return ecorePackage.getEByteObject();
        }

        if (type.equalsIgnoreCase("ebigdecimal")) {
            return ecorePackage.getEBigDecimal();
        }
        if (type.equalsIgnoreCase("ebiginteger")) {
            return ecorePackage.getEBigInteger();
        }
        if (type.equalsIgnoreCase("edate")) {
            return ecorePackage.getEDate();
        }

        if (type.equalsIgnoreCase("eobject")) {
            return ecorePackage.getEObject();
        }
        if (type.equalsIgnoreCase("efeaturemapentry")) {
            return ecorePackage.getEFeatureMapEntry();
        }

        return null;
    }
}
