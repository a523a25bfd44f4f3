/*
 * Builds lookup tables once that translate between the ReqIF metamodel's EMF classes, features and
 * enum literals and their XML tag names, and readers and writers query them through the shared
 * instance. The constructor walks every classifier of the ReqIF package. parseName splits each
 * name into words, format rejoins them with hyphens and generateTag upper-cases the result, so
 * "SpecObject" becomes SPEC-OBJECT. Feature entries are keyed by class name plus "+" plus either
 * the tag (used when parsing) or the feature name (used when writing).
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.utils;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TagManager {

  /**
   * Appended to a class tag to name a non-containment reference element. getEClass strips it
   * again, so SPEC-OBJECT-REF resolves to the same class as SPEC-OBJECT.
   */
  public static final String REFERENCE_SUFFIX = "-REF";
  public static final String PREFIX_XMLNS = "xmlns:";
  public static final String XMLNS_NO_NAMESPACE = "xmlns";

  private static TagManager INSTANCE = null;

  /**
   * Created on the first call and reused afterwards; the tables are filled only in the constructor
   * and are not changed later.
   */
  public static TagManager getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new TagManager();
    }
    return INSTANCE;
  }

  /**
   * Keyed by "<class name>+<XML tag>", so a tag read inside an element resolves to that element's
   * feature.
   */
  private final Map<String, EStructuralFeature> rifStructuralFeatureNames = new HashMap<String, EStructuralFeature>();
  private final Map<String, EClass> rifTypeNames = new HashMap<String, EClass>();
  /**
   * Holds two kinds of keys in one map: a bare class name mapped to its tag, and "<class
   * name>+<feature or literal name>" mapped to that feature's or literal's tag.
   */
  private final Map<String, String> rifXmlTagNames = new HashMap<String, String>();

  private TagManager() {

    for (EClassifier classifier : ReqifPackage.eINSTANCE.getEClassifiers()) {
      if (classifier instanceof EClass) {
        String xmlTag = generateTag(classifier);
        rifXmlTagNames.put(classifier.getName(), xmlTag);
        rifTypeNames.put(xmlTag, (EClass) classifier);

        // getEAllStructuralFeatures includes inherited features, so a superclass feature is
        // registered again under each subclass name, which lets lookups by instance.eClass()
        // succeed.
        for (EStructuralFeature feature : ((EClass) classifier).getEAllStructuralFeatures()) {
          rifStructuralFeatureNames.put(getKey(classifier, generateTag(feature)), feature);
          rifXmlTagNames.put(getKey(classifier, feature), generateTag(feature));
        }

      }
      else if (classifier instanceof EEnum) {
        for (EEnumLiteral literal : ((EEnum) classifier).getELiterals()) {
          rifXmlTagNames.put(getKey(classifier, literal), generateTag(literal));
        }
      }
    }
  }

  private String generateTag(ENamedElement element) {
    // The root's lang attribute must use the XML namespace attribute name, which word splitting
    // could never produce.
    if (element == ReqifPackage.Literals.REQ_IF__LANG) {
      return "xml:lang";
    }

    // No prefix is passed, so format only splits the name into words and hyphenates them.
    return format(element.getName(), '-', null, false).toUpperCase();
  }

  private String getKey(EClassifier classifier, ENamedElement feature) {
    return getKey(classifier, feature.getName());
  }

  private String getKey(EClassifier classifier, String featureTagName) {
    return new StringBuilder(String.valueOf(classifier.getName())).append("+").append(featureTagName).toString();
  }

  /**
   * If prefix is given and name starts with it followed by an uppercase letter, the prefix is
   * removed, and its own words come first when includePrefix is true. If no words remain, the
   * prefix itself is returned.
   */
  private String format(String name, char separator, String prefix, boolean includePrefix) {

    List<String> parsedName = new ArrayList<String>();

    // prefix handling
    if (prefix != null && name.startsWith(prefix) && name.length() > prefix.length()) {
      if (Character.isUpperCase(name.charAt(prefix.length()))) {
        // remove it from the string
        name = name.substring(prefix.length());

        if (includePrefix) {
          // format the prefix separately
          parsedName = parseName(prefix, '_');
        }
      }
    }

    // format the name without the prefix
    if (name.length() != 0) {
      parsedName.addAll(parseName(name, '_'));
    }

    // re-join the formatted prefix and name
    StringBuffer result = new StringBuffer();

    for (Iterator<String> nameIter = parsedName.iterator(); nameIter.hasNext();) {
      String nameComponent = nameIter.next();

      result.append(nameComponent);

      // A separator follows only components longer than one character, so single-letter words
      // stick to the next word: ["a","B"] gives "aB", while ["Spec","Object"] gives "Spec-Object".
      if (nameIter.hasNext() && nameComponent.length() > 1) {
        result.append(separator);
      }
    }

    return (result.length() == 0 && prefix != null) ? prefix : result.toString();
  }

  /**
   * Splits a camel-case name at lower-to-upper transitions and at sourceSeparator while keeping
   * acronyms together. For example, "ReqIFHeader" yields Req, IF, Header: on reaching 'e', the
   * trailing 'H' is moved out of "IFH" into a new word.
   */
  private List<String> parseName(String sourceName, char sourceSeparator) {
    List<String> result = new ArrayList<String>();
    StringBuffer currentWord = new StringBuffer();

    int length = sourceName.length();
    boolean lastIsLower = false;
    int i = 0;

    while (i < length) {
      char curChar = sourceName.charAt(i);
      // A digit counts as lowercase only right after a lowercase run; otherwise, like an uppercase
      // letter, it extends the current non-lower run.
      if (!Character.isUpperCase(curChar) && (lastIsLower || !Character.isDigit(curChar)) && curChar != sourceSeparator) {
        // if we're coming off of a non-lower series, move the last letter to the next word
        if (!lastIsLower) {
          // Move the last non-lower letter to the beginning of the next word
          int currentWordLength = currentWord.length();
          // A one-letter run is just the capital that starts a normal word, so it stays; only a
          // longer uppercase run gives up its last letter.
          if (currentWordLength > 1) {
            currentWordLength--;
            char lastChar = currentWord.charAt(currentWordLength);
            currentWord.setLength(currentWordLength);
            result.add(currentWord.toString());
            currentWord = new StringBuffer();
            currentWord.append(lastChar);
          }
        }
        lastIsLower = true;
      }
      else {
        // Add current word
        if (lastIsLower || curChar == sourceSeparator) {
          // Adds an empty word when the name starts with the separator or contains two separators
          // in a row.
          result.add(currentWord.toString());
          currentWord = new StringBuffer();
        }
        lastIsLower = false;
      }

      if (curChar != sourceSeparator) {
        currentWord.append(curChar);
      }

      i++;
    }

    // The final word is always added, so an empty name yields a list holding one empty string.
    result.add(currentWord.toString());

    return result;
  }

  public EClass getEClass(String xmlTag) {
    // Reference tags map to the class they point to; an unknown tag gives null.
    if (xmlTag.endsWith(REFERENCE_SUFFIX)) {
      xmlTag = xmlTag.substring(0, xmlTag.length() - REFERENCE_SUFFIX.length());
    }
    return rifTypeNames.get(xmlTag);
  }

  /**
   * Uses the instance's runtime class, so inherited features resolve too; a tag that is not a
   * feature of that class gives null.
   */
  public EStructuralFeature getEStructuralFeature(EObject instance, String xmlTag) {
    return rifStructuralFeatureNames.get(getKey(instance.eClass(), xmlTag));
  }

  public String getTag(EClass eClass) {
    return rifXmlTagNames.get(eClass.getName());
  }

  public String getTag(MDWEObject instance, EStructuralFeature feature) {
    return rifXmlTagNames.get(getKey(instance.eClass(), feature));
  }

  public String getTag(EStructuralFeature feature) {
    // Looks the feature up under its declaring class, which has entries only if the constructor
    // registered that class from the ReqIF package.
    return rifXmlTagNames.get(getKey(feature.getEContainingClass(), feature));
  }

}
