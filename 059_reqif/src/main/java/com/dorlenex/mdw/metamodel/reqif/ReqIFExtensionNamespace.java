package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * This contains a namespace declaration of ReqIF extensions.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface ReqIFExtensionNamespace extends MDWEObject, EModelElement {

   /** The namespace prefix. */
   String getNamespacePrefix();

   /** The namespace prefix. */
   void setNamespacePrefix( String value );

   /** The namespace URI for the given prefix. */
   String getNamespaceURI();

   /** The namespace URI for the given prefix. */
   void setNamespaceURI( String value );

   /** The schema location of this namespace. */
   String getSchemaLocation();

   /** The schema location of this namespace. */
   void setSchemaLocation( String value );

}
