package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * The base of the content of ReqIF extension elements.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface ReqIFExtensionContentElement extends MDWEObject, EModelElement {

   /** Returns the parent of this element. */
   ReqIFExtensionElement getParent();

   /** This operation sets the parent of this element */
   void setParent( ReqIFExtensionElement value );

}
