package com.dorlenex.mdw.metamodel.reqif;

/**
 * Class representing a relation between two {@link SpecObject} instances, with its attribute values.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface SpecRelation extends SpecElementWithAttributes {

   /** Returns the {@link ReqIFContent} holding this relation. */
   ReqIFContent getCoreContent();

   /** Sets the {@link ReqIFContent} holding this relation. */
   void setCoreContent( ReqIFContent value );

   /** Returns the {@link SpecRelationType} of this relation. */
   SpecRelationType getType();

   /** Sets the {@link SpecRelationType} of this relation. */
   void setType( SpecRelationType value );

   /** Returns the target {@link SpecObject} of this relation. */
   SpecObject getTarget();

   /** Sets the target {@link SpecObject} of this relation. */
   void setTarget( SpecObject value );

   /** Returns the source {@link SpecObject} of this relation. */
   SpecObject getSource();

   /** Sets the source {@link SpecObject} of this relation. */
   void setSource( SpecObject value );

}
