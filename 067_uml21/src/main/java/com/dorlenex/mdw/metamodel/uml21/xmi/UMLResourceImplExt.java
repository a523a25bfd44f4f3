/*
 * UML resource that adds the custom helper and extended metadata. createXMLHelper supplies
 * UMLHelperImplExt, so annotation sources and hrefs are translated. basicSetResourceSet replaces
 * the extended metadata in both the default load and save options whenever the resource joins or
 * leaves a resource set.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.internal.resource.UMLResourceImpl;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class UMLResourceImplExt extends UMLResourceImpl implements MDWUMLResource {

   public UMLResourceImplExt(URI uri) {
      super(uri);
   }

   @Override
   protected XMLHelper createXMLHelper() {
      return new UMLHelperImplExt(this);
   }

   @Override
   protected XMLLoad createXMLLoad() {
      ensureURIConverterIsSet();
      return super.createXMLLoad();
   }
   
   @Override
   public NotificationChain basicSetResourceSet(ResourceSet resourceSet, NotificationChain notifications) {
      NotificationChain notification = super.basicSetResourceSet(resourceSet, notifications);
      if (resourceSet != null) {
         // override default (and not extensible...)
         ExtendedMetaData extendedMetaData = new UMLExtendedMetaDataExt(resourceSet.getPackageRegistry());
         getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
         getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
      } else {
         // With no set there is no registry to pass, so TRUE asks the XML layer for its default
         // extended metadata instead.
         getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
         getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
      }
      return notification;
   }
}
