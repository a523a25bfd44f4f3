/*
 * Builds, once per process, a DXL constants fragment from the Doors metamodel. Each concrete class
 * and each changeable, non-derived structural feature gets a sequential integer id. The emitted
 * constants embed these ids in start tags and attribute event prefixes, so ids read back from DXL
 * output can be mapped to EClass or feature objects through the lookup methods. Two fixed sets
 * also mark the attributes whose strings are interned and the ones that may hold real numbers.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

class MetamodelConstantsFragment implements DXLFragment {

  private static MetamodelConstantsFragment INSTANCE;

  /**
   * The instance is created lazily under the class lock, and every later call returns the same ids
   * and text.
   */
  static synchronized MetamodelConstantsFragment getInstance() {
    if (INSTANCE == null) {
      DXLBufferFragment buffer = DXLBufferFragment.create();
      Map<Integer, ENamedElement> id2eobjects = new HashMap<Integer, ENamedElement>();
      build(buffer, id2eobjects);
      Map<ENamedElement, Integer> eobjects2id = new HashMap<ENamedElement, Integer>();
      // Inverting the map is lossless, because each element is inserted only once and under a
      // fresh id.
      for (Map.Entry<Integer, ENamedElement> entry : id2eobjects.entrySet()) {
        eobjects2id.put(entry.getValue(), entry.getKey());
      }
      INSTANCE = new MetamodelConstantsFragment(buffer.toString(), id2eobjects, eobjects2id);
    }
    return INSTANCE;
  }

  /**
   * Only EClasses are visited, so data types and enums get no id.
   */
  private static void build(DXLBufferFragment buffer, Map<Integer, ENamedElement> id2eobjects) {
    for (Object element : DoorsPackage.eINSTANCE.getEClassifiers()) {
      EClassifier classifier = (EClassifier) element;
      if (classifier instanceof EClass) {
        build(buffer, id2eobjects, (EClass) classifier);
      }
    }
  }

  private static void build(DXLBufferFragment buffer, Map<Integer, ENamedElement> id2eobjects, EClass classifier) {
    // Names are upper-cased with the default locale to form constant names.
    String classifierName = classifier.getName().toUpperCase(Locale.getDefault());
    // class
    if (!classifier.isAbstract()) {
      // The id is the map size before insertion, so ids run 0, 1, 2 and so on without gaps. For
      // example, with 3 entries already present, this class gets 3 and its first qualifying
      // feature gets 4. Abstract classes get no id, but their features still do.
      int classifierId = id2eobjects.size();
      id2eobjects.put(classifierId, classifier);
      buffer.append("const string START_TAG_").append(classifierName);
      buffer.append(" = EVENT_START_TAG \"").append(classifierId).appendLine("|\";");
    }

    // getEStructuralFeatures yields only the features declared on this class, so each inherited
    // feature gets a single id from its declaring class.
    for (Object element : classifier.getEStructuralFeatures()) {
      EStructuralFeature feature = (EStructuralFeature) element;

      // constants are only created for changeable, non-derived features
      if (feature.isChangeable() && !feature.isDerived()) {
        String featureName = feature.getName().toUpperCase(Locale.getDefault());
        int featureId = id2eobjects.size();
        id2eobjects.put(featureId, feature);
        buffer.append("const int FEATURE_").append(classifierName).append('_').append(featureName);
        buffer.append(" = ").append(featureId).appendLine(";");
        // Containment references get a start-tag constant. Attributes and non-containment
        // references get an ATTR constant, for example a String attribute with id 7 yields
        // `ATTR_<CLASS>_<FEATURE> = EVENT_ATTRIBUTE_STRING "7|"`.
        if (feature instanceof EReference && ((EReference) feature).isContainment()) {
          // child class
          buffer.append("const string START_TAG_").append(classifierName).append('_').append(featureName);
          buffer.append(" = EVENT_START_TAG \"").append(featureId).appendLine("|\";");
        }
        else {
          // attribute
          buffer.append("const string ATTR_").append(classifierName);
          buffer.append('_').append(featureName);
          buffer.append(" = ").append(getEventType(feature)).append(" \"");
          buffer.append(featureId).appendLine("|\";");
        }
      }
    }
  }

  /**
   * References always map to the string event. Other features map to it only when isStringType
   * accepts them.
   */
  private static String getEventType(EStructuralFeature feature) {

    if (feature instanceof EReference) {
      // references are considered as strings
      return "EVENT_ATTRIBUTE_STRING";
    }
    if (isStringType(feature)) {
      return "EVENT_ATTRIBUTE_STRING";
    }
    return "EVENT_ATTRIBUTE_NON_STRING";
  }

  private static boolean isStringType(EStructuralFeature feature) {
    // These listed created-on, modified-on and object-level features are forced to non-string
    // before their type is looked at.
    if (feature == DoorsPackage.eINSTANCE.getAttributedElement_CreatedOn()) {
      return false;
    }
    if (feature == DoorsPackage.eINSTANCE.getAttributedElement_LastModifiedOn()) {
      return false;
    }
    if (feature == DoorsPackage.eINSTANCE.getBaselineInfo_CreatedOn()) {
      return false;
    }
    if (feature == DoorsPackage.eINSTANCE.getDiscussionElement_CreatedOn()) {
      return false;
    }
    if (feature == DoorsPackage.eINSTANCE.getDiscussion_LastModifiedOn()) {
      return false;
    }
    if (feature == DoorsPackage.eINSTANCE.getExternalLink_CreatedOn()) {
      return false;
    }
    if (feature == DoorsPackage.eINSTANCE.getExternalLink_LastModifiedOn()) {
      return false;
    }
    if (feature == DoorsPackage.eINSTANCE.getObject_ObjectLevel()) {
      return false;
    }
    EClassifier type = feature.getEType();
    // note: enum are strings
    if (type instanceof EEnum || type.getInstanceClass() == String.class || type.getInstanceClass() == RichText.class) {
      return true;
    }
    return false;
  }

  private final String fragment;
  /**
   * The array is indexed by id, which works because the ids are contiguous from 0 to n-1.
   */
  private final ENamedElement[] id2eobjects;
  private final Map<ENamedElement, Integer> eobjects2id;
  private final Set<EAttribute> internAttributes;
  private final Set<EAttribute> potentiallyRealAttributes;

  private MetamodelConstantsFragment(String fragment, Map<Integer, ENamedElement> id2eobjects, Map<ENamedElement, Integer> eobjects2id) {
    this.fragment = fragment;
    this.eobjects2id = eobjects2id;
    this.id2eobjects = new ENamedElement[id2eobjects.size()];
    for (Map.Entry<Integer, ENamedElement> entry : id2eobjects.entrySet()) {
      this.id2eobjects[entry.getKey()] = entry.getValue();
    }

    this.internAttributes = new HashSet<EAttribute>(Arrays.<EAttribute> asList(
        DoorsPackage.Literals.ATTRIBUTED_ELEMENT__CREATED_BY,
        DoorsPackage.Literals.ATTRIBUTED_ELEMENT__CREATED_ON,
        DoorsPackage.Literals.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY,
        DoorsPackage.Literals.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON,
        DoorsPackage.Literals.ATTRIBUTE__DEFAULT_VALUE,
        DoorsPackage.Literals.BASELINE_INFO__CREATED_BY,
        DoorsPackage.Literals.BASELINE_INFO__CREATED_ON,
        DoorsPackage.Literals.BASELINE_INFO__SUFFIX,
        DoorsPackage.Literals.ENUMERATION_LITERAL__VALUE,
        DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE__VALUE,
        DoorsPackage.Literals.NAMED_ELEMENT__NAME,
        DoorsPackage.Literals.OBJECT__OBJECT_HEADING,
        DoorsPackage.Literals.OBJECT__OBJECT_LEVEL,
        DoorsPackage.Literals.OBJECT__OBJECT_SHORT_TEXT,
        DoorsPackage.Literals.OBJECT__OBJECT_TEXT
        ));
    
    // DEFAULT_VALUE and INSTANTIATED_ATTRIBUTE__VALUE appear in both sets.
    this.potentiallyRealAttributes = new HashSet<EAttribute>(Arrays.<EAttribute> asList(
        DoorsPackage.Literals.TYPE__MAX_VALUE,
        DoorsPackage.Literals.TYPE__MIN_VALUE,
        DoorsPackage.Literals.ATTRIBUTE__DEFAULT_VALUE,
        DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE__VALUE
        ));
  }

  @Override
  public void write(Writer writer) throws IOException {
    // Writes the cached text, so every call emits identical output.
    writer.write(fragment);
  }

  int getId(EStructuralFeature feature) {
    // The feature must be one that received an id. For any other feature the map returns null, and
    // unboxing it throws a NullPointerException.
    return eobjects2id.get(feature);
  }

  EStructuralFeature getEStructuralFeature(int id) {
    // Classes and features share one id range, so the caller must pass a feature's id or the cast
    // fails. Ids at or past the array length return null.
    if (id < id2eobjects.length) {
      return (EStructuralFeature) id2eobjects[id];
    }
    return null;
  }

  /**
   * Only concrete classes have ids, so an abstract class leads to the same unboxing failure.
   */
  int getId(EClass clazz) {
    return eobjects2id.get(clazz);
  }

  /**
   * This is the class counterpart of getEStructuralFeature, with the same upper-bound check and
   * the same shared-range rule.
   */
  EClass getEClass(int id) {
    if (id < id2eobjects.length) {
      return (EClass) id2eobjects[id];
    }
    return null;
  }

  boolean isStringIntern(EAttribute attribute) {
    return internAttributes.contains(attribute);
  }
  
  boolean canContainReal(EAttribute attribute) {
    return potentiallyRealAttributes.contains(attribute);
  }
}
