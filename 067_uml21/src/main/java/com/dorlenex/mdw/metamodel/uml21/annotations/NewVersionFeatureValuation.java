/*
 * Lists features of later UML versions and keeps their values in annotations rather than in real
 * features. Each element gets one outer annotation with a fixed source, holding one inner
 * annotation per feature whose source is the feature name. EObject values go into the inner
 * annotation's contents or references, and other values go into a single "value" detail joined by
 * a separator. Each constant also records its UML versions, type, multiplicity and accessor names,
 * and lazily builds a FakeEStructuralFeature so it can be handled like a real feature.
 */
package com.dorlenex.mdw.metamodel.uml21.annotations;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.resource.OMGUMLVersionRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Features added or retyped in newer UML versions. This class stores the values of these features as annotations on the objects.
 * 
 */

public enum NewVersionFeatureValuation {
    // Features of newer UML versions
    UML_2_3_PORT_ISCONJUGATED(OMGUMLVersionRegistry.SET_UML_2_3_OR_HIGHER, UMLPackage.eINSTANCE.getPort(), "isConjugated", null, null, EcorePackage.eINSTANCE.getEBoolean()),
    UML_2_3_TIME_EXPRESSION_EXPR(OMGUMLVersionRegistry.SET_UML_2_3_OR_HIGHER, UMLPackage.eINSTANCE.getTimeExpression(), "expr", null, null, UMLPackage.eINSTANCE.getValueSpecification()),
    UML_2_3_CLASSIFIER_ISFINALSPECIALIZATION(OMGUMLVersionRegistry.SET_UML_2_3_OR_HIGHER, UMLPackage.eINSTANCE.getClassifier(), "isFinalSpecialization", null, null, EcorePackage.eINSTANCE.getEBoolean()),
    UML_2_2_WRITE_STRUCTURAL_FEATURE_ACTION_RESULT(OMGUMLVersionRegistry.SET_UML_2_2_OR_HIGHER, UMLPackage.eINSTANCE.getWriteStructuralFeatureAction(), "result", null, null, UMLPackage.eINSTANCE.getOutputPin()),
    /**
     * This constant and the next use the eight-argument constructor: they are many-valued
     * containment features with a named getter, and hasHardcodedImplementation stays false for
     * them.
     */
    UML_2_3_STRUCTURED_ACTIVITY_NODE_STRUCTURENODEINPUT(OMGUMLVersionRegistry.SET_UML_2_3_OR_HIGHER, UMLPackage.eINSTANCE.getStructuredActivityNode(), "structuredNodeInput", "getStructuredNodeInputs", null, UMLPackage.eINSTANCE
            .getInputPin(), true, true),
    UML_2_3_STRUCTURED_ACTIVITY_NODE_STRUCTURENODEOUTPUT(OMGUMLVersionRegistry.SET_UML_2_3_OR_HIGHER, UMLPackage.eINSTANCE.getStructuredActivityNode(), "structuredNodeOutput", "getStructuredNodeOutputs", null, UMLPackage.eINSTANCE
            .getOutputPin(), true, true),
    UML_2_4_PROPERTY_ISID(OMGUMLVersionRegistry.SET_UML_2_4_OR_HIGHER, UMLPackage.eINSTANCE.getProperty(), "isID", null, null, EcorePackage.eINSTANCE.getEBoolean());;

    public static final String NEW_VERSION_FEATURE_VALUATION_SOURCE = "http://www.mdworkbench.com/uml2/2.0.0/UML/newVersionFeatureValuation"; //$NON-NLS-1$
    private static final String STRING_VALUATION = "value"; //$NON-NLS-1$
    private static final String STRING_VALUATION_SEPARATOR = "~@~"; //$NON-NLS-1$
    /**
     * Keyed by feature name and filled once in the static block; if two constants shared a name,
     * the later one would win.
     */
    private static final Map<String, NewVersionFeatureValuation> nameToEnum = new HashMap<String, NewVersionFeatureValuation>(
            NewVersionFeatureValuation.values().length);

    static {
        for (NewVersionFeatureValuation feature : NewVersionFeatureValuation.values()) {
            nameToEnum.put(feature.getFeatureName(), feature);
        }
    }

    private final OMGUMLVersionRegistry[] umlVersions;
    private boolean hasHardcodedImplementation = false;
    private final EClass containingEClass;
    private final String featureName;
    private final String getterName;
    private final String setterName;
    private final EClassifier type;

    private final boolean isMany;
    private final boolean isContainment;
    private final boolean isTransient;
    /**
     * Cache for getFeature, built on the first call and then returned to every later caller of
     * this constant.
     */
    private FakeEStructuralFeature fakeFeature = null;

    NewVersionFeatureValuation(OMGUMLVersionRegistry[] umlVersions, EClass containingEClass, String featureName, String getterName, String setterName, EClassifier type) {
        this(umlVersions, containingEClass, featureName, getterName, setterName, type, false, false);
        // Set after delegation because the delegated constructor leaves the flag false, so only
        // constants built here report a hardcoded implementation.
        this.hasHardcodedImplementation = true;
    }

    NewVersionFeatureValuation(OMGUMLVersionRegistry[] umlVersions, EClass containingEClass, String featureName, EClassifier type, boolean isTransient) {
        this.umlVersions = umlVersions;
        this.containingEClass = containingEClass;
        this.featureName = featureName;
        this.type = type;
        this.isMany = false;
        this.isContainment = false;
        this.isTransient = isTransient;
        this.getterName = null;
        this.setterName = null;
    }

    NewVersionFeatureValuation(OMGUMLVersionRegistry[] umlVersions, EClass containingEClass, String featureName, String getterName, String setterName, EClassifier type, boolean isMany,
            boolean isContainment) {
        this.umlVersions = umlVersions;
        this.containingEClass = containingEClass;
        this.featureName = featureName;
        this.getterName = getterName;
        this.setterName = setterName;
        this.type = type;
        this.isMany = isMany;
        this.isContainment = isContainment;
        this.isTransient = false;
    }

    public boolean isCompliant(OMGUMLVersionRegistry umlVersion) {
        for (OMGUMLVersionRegistry compliantVersion : this.umlVersions) {
            // Compares by reference, not by equals.
            if (umlVersion == compliantVersion) {
                return true;
            }
        }
        return false;
    }

    public String getFeatureName() {
        return this.featureName;
    }

    public static void setUniqueValue(Element element, NewVersionFeatureValuation feature, Object value, boolean isContainment) {

        // An existing inner annotation is removed first, so this replaces earlier values instead
        // of appending to them as setValue does. The hasValue check avoids creating an annotation
        // only to delete it.
        if (hasValue(element, feature)) {
            EAnnotation eAnnotation = getEAnnotation(element, feature);
            EcoreUtil.remove(eAnnotation);
        }

        setValue(element, feature, value, isContainment);

    }

    public static void setValue(Element element, NewVersionFeatureValuation feature, Object value) {
        setValue(element, feature, value, false);
    }

    public static void setValue(Element element, NewVersionFeatureValuation feature, Object value, boolean isContainment) {
        // Creates the outer and inner annotations when they are absent, so this call always leaves
        // an annotation behind.
        EAnnotation featureValuation = getEAnnotation(element, feature);
        if (value instanceof EObject) {
            // Adding to contents moves the EObject into the annotation and takes it out of any
            // former container; references only point at it.
            if (isContainment) {
                featureValuation.getContents().add((EObject) value);
            } else {
                featureValuation.getReferences().add((EObject) value);
            }
        } else {
            // Other values are appended as text: storing true and then false leaves
            // "true~@~false". The value must not be null, because toString is called on it.
            String values = ""; //$NON-NLS-1$
            if (featureValuation.getDetails().containsKey(STRING_VALUATION)) {
                values = featureValuation.getDetails().get(STRING_VALUATION);
                values = values + STRING_VALUATION_SEPARATOR;
            }
            values = values + value.toString();
            featureValuation.getDetails().put(STRING_VALUATION, values);
        }
    }

    public static EAnnotation getEAnnotation(Element element, NewVersionFeatureValuation feature) {
        // Only the outer annotation is created on demand; the inner one is looked up without
        // creation.
        EAnnotation extendedFeaturesAnnotation = UML2Util.getEAnnotation(element, NEW_VERSION_FEATURE_VALUATION_SOURCE, true);
        EAnnotation annotation = UML2Util.getEAnnotation(extendedFeaturesAnnotation, feature.getFeatureName(), false);
        if (annotation == null) {
            annotation = new MDWEAnnotationImpl();
            // Setting the model element adds the new annotation to the outer annotation's list, so
            // the next lookup by feature name finds it.
            annotation.setEModelElement(extendedFeaturesAnnotation);
            annotation.setSource(feature.getFeatureName());
        }
        return annotation;
    }

    public static MDWEList<EObject> getEAnnotationContents(Element element, NewVersionFeatureValuation feature) {
        EAnnotation annotation = getEAnnotation(element, feature);
        // A plain EAnnotation cannot supply an MDWEList. It is detached first, so the next
        // getEAnnotation call creates an MDWEAnnotationImpl, and its contents, references and
        // details are then copied across.
        if (!(annotation instanceof MDWEAnnotationImpl)) {
            EcoreUtil.remove(annotation);
            EAnnotation old = annotation;
            annotation = getEAnnotation(element, feature);
            annotation.getContents().addAll(old.getContents());
            annotation.getReferences().addAll(old.getReferences());
            annotation.getDetails().putAll(old.getDetails());
        }
        return ((MDWEAnnotationImpl) annotation).getMDWContents();
    }

    public static List<Object> getValue(Element element, NewVersionFeatureValuation feature) {
        // This lookup creates nothing: null means no inner annotation exists, while an empty list
        // means one exists but holds no values.
        EAnnotation extendedFeaturesAnnotation = UML2Util.getEAnnotation(element, NEW_VERSION_FEATURE_VALUATION_SOURCE, false);
        if (extendedFeaturesAnnotation != null) {
            EAnnotation featureValuation = UML2Util.getEAnnotation(extendedFeaturesAnnotation, feature.getFeatureName(), false);
            if (featureValuation != null) {
                List<Object> returnList = new ArrayList<Object>();
                returnList.addAll(featureValuation.getContents());
                returnList.addAll(featureValuation.getReferences());
                // Text values are split on the separator, so "true~@~false" yields the strings
                // "true" and "false", listed after the contents and references.
                if (featureValuation.getDetails().containsKey(STRING_VALUATION)) {
                    String details = featureValuation.getDetails().get(STRING_VALUATION);
                    returnList.addAll(Arrays.asList(details.split(STRING_VALUATION_SEPARATOR)));
                }
                return returnList;
            }
        }
        return null;
    }

    /**
     * True as soon as the inner annotation exists, even if it holds no values, for example after a
     * getEAnnotation call.
     */
    public static boolean hasValue(Element element, NewVersionFeatureValuation feature) {
        EAnnotation extendedFeaturesAnnotation = UML2Util.getEAnnotation(element, NEW_VERSION_FEATURE_VALUATION_SOURCE, false);
        if (extendedFeaturesAnnotation != null) {
            EAnnotation featureValuation = UML2Util.getEAnnotation(extendedFeaturesAnnotation, feature.getFeatureName(), false);
            if (featureValuation != null) {
                return true;
            }
        }
        return false;
    }

    public static NewVersionFeatureValuation getFeature(String featureName) {
        return nameToEnum.get(featureName);
    }

    public boolean isAttribute() {
        // A non-EClass type such as EBoolean makes the feature an attribute; ValueSpecification or
        // pin types make it a reference.
        return !(this.type instanceof EClass);
    }

    public boolean isMany() {
        return this.isMany;
    }

    public boolean isContainment() {
        return this.isContainment;
    }

    public EClass getContainingEClass() {
        return this.containingEClass;
    }

    public boolean isTransient() {
        return this.isTransient;
    }

    public EClassifier getType() {
        return this.type;
    }

    public String getGetterName() {
        return this.getterName;
    }

    public String getSetterName() {
        return this.setterName;
    }

    public boolean hasHardcodedImplementation() {
        return this.hasHardcodedImplementation;
    }

    public EStructuralFeature getFeature() {
        if (this.fakeFeature == null) {
            // Uses the same EClass test as isAttribute, so attribute features get a FakeEAttribute
            // and the rest get a FakeEReference.
            if (this.type instanceof EClass) {
                this.fakeFeature = new FakeEStructuralFeature.FakeEReference(this);
            } else {
                this.fakeFeature = new FakeEStructuralFeature.FakeEAttribute(this);
            }
        }
        return this.fakeFeature;
    }

    public EStructuralFeature getOverridenFeature() {
        if (getContainingEClass() != null) {
            // Returns null when the containing class has no feature of that name;
            // FakeEStructuralFeature.equals compares against this value.
            return getContainingEClass().getEStructuralFeature(this.featureName);
        }
        return null;
    }
}
