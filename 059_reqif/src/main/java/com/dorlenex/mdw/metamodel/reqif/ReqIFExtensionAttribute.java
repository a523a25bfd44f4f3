package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * This class contains the simple attributes of ReqIF extensions.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface ReqIFExtensionAttribute extends MDWEObject, EModelElement {

   /** The name of the attribute. */
   String getName();

   /** The name of the attribute. */
   void setName( String value );

   /** The value of the attribute. */
   String getValue();

   /** The value of the attribute. */
   void setValue( String value );

}
