/*
 * XMI helper that translates one legacy namespace string when objects and XML are converted. On
 * save, getValue writes that legacy annotation source as the Eclipse annotation namespace. On
 * load, setValue maps the Eclipse namespace back, so the legacy string stays in memory. getHREF
 * rewrites hrefs that start with the legacy string to the 200 metamodel namespace.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;

class UMLHelperImplExt extends XMIHelperImpl {

   UMLHelperImplExt(XMLResource resource) {
      super(resource);
   }

   @Override
   public Object getValue(EObject object, EStructuralFeature feature) {
      // Only the EAnnotation source feature is translated; every other feature passes through
      // unchanged.
      if (feature == EcorePackage.eINSTANCE.getEAnnotation_Source()) {
         Object source = super.getValue(object, feature);
         if ("http://www.mdworkbench.com/uml2/2.0.0/UML".equals(source)) {
            // encounter an UML 2.0.0 type of namespace in the EAnnotation's source, take care of it for the other XMI format
            return MDWUMLResource.ECLIPSE_ANNOTATION_NS_URI;
         } else {
            return source;
         }
      } else {
         return super.getValue(object, feature);
      }
   }

   @Override
   public void setValue(EObject object, EStructuralFeature feature, Object value, int position) {
      // Only this exact namespace is mapped back; any other source is stored as read.
      if (feature == EcorePackage.eINSTANCE.getEAnnotation_Source() && MDWUMLResource.ECLIPSE_ANNOTATION_NS_URI.equals(value)) {
         // map the Eclipse annotation namespace back to the UML 2.0.0 namespace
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

      if (href.startsWith("http://www.mdworkbench.com/uml2/2.0.0/UML")) {
         // Keeps the fragment from the '#' onward, so the legacy prefix followed by "#Class"
         // becomes the 200 namespace followed by "#Class".
         String end = href.substring(href.indexOf('#'));
         href = MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_200 + end;
      }
      return href;
   }
}
