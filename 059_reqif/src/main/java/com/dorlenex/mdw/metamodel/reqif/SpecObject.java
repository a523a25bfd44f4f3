package com.dorlenex.mdw.metamodel.reqif;

/**
 * Class representing a requirement or another object of a specification, with its attribute values.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface SpecObject extends SpecElementWithAttributes {

   /** Returns the {@link SpecObjectType} of this object. */
   SpecObjectType getType();

   /** Sets the {@link SpecObjectType} of this object. */
   void setType( SpecObjectType value );

   /** Returns the {@link ReqIFContent} holding this object. */
   ReqIFContent getCoreContent();

   /** Sets the {@link ReqIFContent} holding this object. */
   void setCoreContent( ReqIFContent value );

}
