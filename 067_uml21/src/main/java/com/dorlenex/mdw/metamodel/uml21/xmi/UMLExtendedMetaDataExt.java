/*
 * Extended metadata that fixes the namespace the UML package is written under and accepts several
 * namespaces for it on input.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLVersionRegistry;

import java.util.HashMap;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;

/**
 * Extended metadata mapping the supported UML namespaces onto the UML package.
 */
class UMLExtendedMetaDataExt extends BasicExtendedMetaData {

   UMLExtendedMetaDataExt(EPackage.Registry packageRegistry) {
      super(packageRegistry);
      // Keeps the metadata holders computed by this instance in its own map.
      extendedMetaDataHolderCache = new HashMap<>();
   }

   @Override
   public String getNamespace(EPackage ePackage) {
      if (ePackage == UMLPackage.eINSTANCE) {
         // UMLPackage is always written under the 200 namespace, even when the model was read from
         // the 210 or 300 namespace.
         return MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_200;
      }
      return super.getNamespace(ePackage);
   }

   @Override
   public EPackage getPackage(String nsURI) {
      if (MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_200.equals(nsURI)) {
         return UMLPackage.eINSTANCE;
      }
      if (MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_210.equals(nsURI)) {
         return UMLPackage.eINSTANCE;
      }
      if (MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_300.equals(nsURI)) {
         return UMLPackage.eINSTANCE;
      }
      // Every namespace in the standard-profile set resolves to the 2.0.0 standard profile package
      // found in the registry.
      if (UMLVersionRegistry.SET_STANDARD_PROFILE_NS.contains(nsURI)) {
         return super.getPackage(UMLVersionRegistry.UML_2_0_0.STANDARD_PROFILE_URI);
      }
      return super.getPackage(nsURI);
   }

}
