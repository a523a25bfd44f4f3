package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Class representing a hierarchically structured view of {@link SpecObject} instances.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface Specification extends SpecElementWithAttributes {

   /** Returns the {@link ReqIFContent} holding this specification. */
   ReqIFContent getCoreContent();

   /** Sets the {@link ReqIFContent} holding this specification. */
   void setCoreContent( ReqIFContent value );

   /** Returns the {@link SpecificationType} of this specification. */
   SpecificationType getType();

   /** Sets the {@link SpecificationType} of this specification. */
   void setType( SpecificationType value );

   /** Gets the top-level {@link SpecHierarchy} nodes of this specification. */
   MDWEList<SpecHierarchy> getChildren();

   /**
    * Creates a new top-level {@link SpecHierarchy} of the given {@link SpecObject} and adds it into
    * the <em>children</em> collection of this specification.
    */
   SpecHierarchy createChild( SpecObject object );

}
