package com.dorlenex.mdw.internal.platform.model.views.properties;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Util method to manage properties.
 * 
 */
class PropertyUtil {

  private static final String CATEGORY_INFO = Messages.PropertyUtil_categoryInfo;
  private static final String CATEGORY_ATTRIBUTES = Messages.PropertyUtil_categoryAttributes;
  private static final String CATEGORY_REFERENCES = Messages.PropertyUtil_categoryReferences;

  /**
   * Returns whether the given EStructuralFeature is a "technical" one, which means some <i>expert</i>
   * knowledge is necessary to define it.
   */
  static boolean isExpertProperty(Object object, EStructuralFeature feature) {
    // This check comes first, so none of the Ecore feature checks below can mark a property of an
    // MDWObject as expert.
    if (object instanceof MDWObject) {
      // properties of an MDWObject are never expert ones
      return false;
    }
    // Features are compared by identity with the Ecore metamodel singletons. A feature of another
    // package that has the same name is not treated as expert.
    if ((feature == EcorePackage.eINSTANCE.getETypedElement_Required()) ||
        (feature == EcorePackage.eINSTANCE.getETypedElement_Unique())) {
      // typed element features
      return true;
    }
    if ((feature == EcorePackage.eINSTANCE.getEStructuralFeature_Changeable()) ||
        (feature == EcorePackage.eINSTANCE.getEStructuralFeature_DefaultValue()) ||
        (feature == EcorePackage.eINSTANCE.getEStructuralFeature_Transient()) ||
        (feature == EcorePackage.eINSTANCE.getEStructuralFeature_Unsettable()) ||
        (feature == EcorePackage.eINSTANCE.getEStructuralFeature_Volatile())) {
      // structural feature features
      return true;
    }
    if ((feature == EcorePackage.eINSTANCE.getEReference_ResolveProxies()) ||
        (feature == EcorePackage.eINSTANCE.getEReference_EReferenceType())) {
      // reference features
      return true;
    }
    if ((feature == EcorePackage.eINSTANCE.getEAttribute_EAttributeType()) ||
        (feature == EcorePackage.eINSTANCE.getEAttribute_ID())) {
      // attribute features
      return true;
    }
    if (feature == EcorePackage.eINSTANCE.getEClass_Interface()) {
      // class interface flag
      return true;
    }
    // Any other feature, including a null one, is not expert.
    return false;
  }

  /**
   * Return a default category for the given object (EObject or not) and its EStructuralFeature.
   */
  static String getCategory(Object object, EStructuralFeature feature) {
    // Objects that are not EObjects always go to the info category, whatever the feature is. For
    // EObjects, only EAttributes count as attributes. References, and a null feature, fall into
    // the references category.
    if (object instanceof EObject) {
      if (feature instanceof EAttribute) {
        return CATEGORY_ATTRIBUTES;
      }
      return CATEGORY_REFERENCES;
    }
    return CATEGORY_INFO;
  }

  /**
   * No instantiation
   */
  private PropertyUtil() {
  }

}
