package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * This class contains alternative identifiers, which are necessary for the integration with other tools in many cases.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AlternativeID extends MDWEObject, EModelElement {

   /** Gets the alternative identifier. */
   String getIdentifier();

   /** Sets the alternative identifier. */
   void setIdentifier( String identifier );

}
