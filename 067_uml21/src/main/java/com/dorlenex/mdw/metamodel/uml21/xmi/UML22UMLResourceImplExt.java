/*
 * Resource that calls ensureURIConverterIsSet each time an XML loader is created, then lets the
 * parent build the loader.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.internal.resource.UML22UMLResourceImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLLoad;

class UML22UMLResourceImplExt extends UML22UMLResourceImpl implements MDWUMLResource {

   public UML22UMLResourceImplExt(URI uri) {
      super(uri);
   }

   @Override
   protected XMLLoad createXMLLoad() {
      // Runs before the parent's loader is created.
      ensureURIConverterIsSet();
      return super.createXMLLoad();
   }
}
