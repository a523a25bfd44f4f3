/*
 * Adapts how a UML model crosses the XMI boundary according to a version registry. getValue and
 * setValue translate one literal annotation source string to
 * MDWUMLResource.ECLIPSE_ANNOTATION_NS_URI and back. getValue also drops DestructionEvent values,
 * including those inside lists, when the registry's OMG equivalent is UML 2.4 or later. getHREF
 * rewrites references into the default version's metamodel, primitive types library and standard
 * profile to the configured registry's URIs. The two createObject overloads send AnyType classes
 * to an optional StereotypeApplicationResolver, and build certain XMI type names as substitute
 * metaclasses while recording the original name as an annotation.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.DestructionEvent;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.annotations.UMLAnnotationKey;
import com.dorlenex.mdw.metamodel.uml21.internal.resource.XMI2UMLHelperImpl;
import com.dorlenex.mdw.metamodel.uml21.resource.OMGUMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.SysMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Helper mapping annotation sources, metamodel hrefs and substituted XMI types according to the configured UML version.
 */
@SuppressWarnings("deprecation")
public class XMI2UMLHelperImplExt extends XMI2UMLHelperImpl {

  /**
   * Keyed by XMI type name; consulted only by createObject(EFactory, String), and only when the
   * factory is UMLFactory.eINSTANCE.
   */
  private static final Map<String, EClass> STRING2METACLASS_SUBSTITUTION = new HashMap<String, EClass>();
  static {
    // XMI types created as another metaclass, the original type being kept as annotation
    STRING2METACLASS_SUBSTITUTION.put("LiteralReal", UMLPackage.Literals.LITERAL_STRING);
    STRING2METACLASS_SUBSTITUTION.put("StartObjectBehaviorAction", UMLPackage.Literals.START_CLASSIFIER_BEHAVIOR_ACTION);
  }
  
  /**
   * getHREF compares this by reference with DEFAULT_UML_VERSION, so hrefs are rewritten only when
   * a different registry instance is configured.
   */
  protected XMI2UMLVersionRegistry versionRegistry = XMI2UMLResource.DEFAULT_UML_VERSION;

  // Creates the stereotype applications of AnyType classes, to be resolved later
  protected StereotypeApplicationResolver applicationResolver;

  public XMI2UMLHelperImplExt(XMLResource xmlResource) {
    super(xmlResource);
  }

  public XMI2UMLHelperImplExt(XMLResource xmlResource, XMI2UMLVersionRegistry versionRegistry) {
    super(xmlResource);
    this.versionRegistry = versionRegistry;
  }

  /**
   * The SysML registry argument is not stored, so the helper keeps the default UML version.
   */
  @Deprecated
  public XMI2UMLHelperImplExt(XMLResource xmlResource, SysMLVersionRegistry sysMLVersionRegistry) {
    super(xmlResource);
  }

  /**
   * Only the UML registry is stored; the SysML argument is not used.
   */
  @Deprecated
  public XMI2UMLHelperImplExt(XMLResource xmlResource, XMI2UMLVersionRegistry versionRegistry, SysMLVersionRegistry sysMLVersionRegistry) {
    super(xmlResource);
    this.versionRegistry = versionRegistry;
  }

  @Override
  public Object getValue(EObject object, EStructuralFeature feature) {
    // Only the annotation source is mapped, and it skips list filtering; every other feature goes
    // through filterInvalidValues.
    if (feature == EcorePackage.eINSTANCE.getEAnnotation_Source()) {
      Object value = super.getValue(object, feature);
      if ("http://www.mdworkbench.com/uml2/2.0.0/UML".equals(value)) {
        // replace the MDWorkbench UML annotation source by the Eclipse UML annotation source
        value = MDWUMLResource.ECLIPSE_ANNOTATION_NS_URI;
      }
      return value;

    } else {
      return filterInvalidValues(super.getValue(object, feature));
    }
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  private Object filterInvalidValues(Object value) {
    // The list super.getValue gave is left untouched. It is returned as is when nothing is
    // dropped, otherwise a filtered copy is returned. A list is never turned into null, so nested
    // lists are kept even when emptied.
    if (value instanceof List) {
      List valueList = (List) value;
      List filteredList = null;
      for (int i = 0; i < valueList.size(); i++) {
        Object entry = valueList.get(i);
        Object filtered = filterInvalidValues(entry);
        // The copy starts at the first entry that is dropped or replaced, and is seeded with the
        // unchanged entries before it. Example for UML 2.4 with [a, event, b]: at i = 1 the event
        // maps to null, so the copy gets [a] and the null is skipped; b then makes it [a, b].
        if (filteredList == null && (filtered == null || filtered != entry)) {
          filteredList = new BasicInternalEList<Object>(Object.class);
          filteredList.addAll(valueList.subList(0, i));
        }
        if (filteredList != null && filtered != null) {
          filteredList.add(filtered);
        }
      }
      return filteredList != null ? filteredList : valueList;

    } else if (versionRegistry.getOmgEquivalentVersion().isEqualsOrHigher(OMGUMLVersionRegistry.UML_2_4) && value instanceof DestructionEvent) {
      // Destruction events are dropped from UML 2.4 on
      return null;
    }

    return value;
  }

  @Override
  public void setValue(EObject object, EStructuralFeature feature, Object value, int position) {
    // Inverse of getValue: the Eclipse annotation source is stored as the literal source string,
    // so a value mapped one way is mapped back the other.
    if (feature == EcorePackage.eINSTANCE.getEAnnotation_Source() && MDWUMLResource.ECLIPSE_ANNOTATION_NS_URI.equals(value)) {
      super.setValue(object, feature, "http://www.mdworkbench.com/uml2/2.0.0/UML", position);

    } else {
      super.setValue(object, feature, value, position);
    }
  }

  @Override
  public String getHREF(EObject obj) {
    String href = super.getHREF(obj);
    if (href == null) {
      return null;
    }

    // Substitutes the Default Metamodels URIs if another has been specified
    if (XMI2UMLResource.DEFAULT_UML_VERSION != versionRegistry) {
      // Only the part from '#' on is kept, so the default metamodel URI followed by #Class becomes
      // the registry's metamodel URI followed by #Class. The three prefixes are tried in order and
      // at most one applies.
      if (href.startsWith(XMI2UMLResource.DEFAULT_UML_VERSION.UML_METAMODEL_URI)) {
        href = versionRegistry.UML_METAMODEL_URI + href.substring(href.indexOf('#'));
      } else if (href.startsWith(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI)) {
        href = versionRegistry.UML_PRIMITIVE_TYPES_LIBRARY_URI + href.substring(href.indexOf('#'));
      } else if (href.startsWith(XMI2UMLResource.DEFAULT_UML_VERSION.STANDARD_PROFILE_URI)) {
        href = versionRegistry.STANDARD_PROFILE_URI + href.substring(href.indexOf('#'));
      }
    }

    // Runs after the version substitution and whatever the registry is, moving hrefs under the
    // literal source prefix to ECLIPSE_METAMODEL_NS_URI_200 with the same fragment.
    if (href.startsWith("http://www.mdworkbench.com/uml2/2.0.0/UML")) {
      href = MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_200 + href.substring(href.indexOf('#'));
    }

    return href;
  }

  /**
   * Injects the UML version used by the helper.
   */
  void setVersionRegistry(XMI2UMLVersionRegistry versionRegistry) {
    // Package-private; getValue and getHREF read the registry on each call, so a change affects
    // every later call.
    this.versionRegistry = versionRegistry;
  }

  @Override
  public EObject createObject(EFactory eFactory, EClassifier type) {
    // With no resolver set, every classifier goes to the default creation.
    if (getApplicationResolver() != null && getApplicationResolver().isAnyTypeEClass(type)) {
      return getApplicationResolver().createStereotypeApplicationToResolve((EClass) type);

    } else {
      return super.createObject(eFactory, type);
    }
  }

  protected StereotypeApplicationResolver getApplicationResolver() {
    return applicationResolver;
  }

  public void setApplicationResolver(StereotypeApplicationResolver applicationResolver) {
    this.applicationResolver = applicationResolver;
  }

  @Override
  public EObject createObject(EFactory eFactory, String classXMIName) {
    EClass substituteClass = STRING2METACLASS_SUBSTITUTION.get(classXMIName);
    // A matching name from any other factory falls through to the default creation by name.
    if (UMLFactory.eINSTANCE.equals(eFactory) && substituteClass != null) {
      EObject o = super.createObject(eFactory, substituteClass);
      // The original XMI name is recorded only when the substitute is a UML Element.
      if (o instanceof Element) {
        UMLAnnotationKey.setXMIType((Element) o, classXMIName);
      }
      return o;
    }
    return super.createObject(eFactory, classXMIName);
  }

}
