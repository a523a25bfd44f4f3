package com.dorlenex.mdw.metamodel.reqif;

/**
 * Class representing a datatype, a superclass of all the different types of datatypes that is relevant for the {@link AttributeDefinition} and the {@link AttributeValue}.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface DatatypeDefinition extends Identifiable {

   /** Gets the {@link ReqIFContent} this datatype definition is defined in. */
   ReqIFContent getCoreContent();

   /** Sets the {@link ReqIFContent} this datatype definition is defined in.
    * @param value The {@link ReqIFContent} this datatype definition is defined in.
    */
   void setCoreContent( ReqIFContent value );

}
