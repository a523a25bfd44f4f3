package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Class representing the <em>type</em> of {@link SpecElementWithAttributes} instances: it owns the
 * attribute definitions that the values of its instances refer to.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface SpecType extends Identifiable {

   /** Returns the {@link ReqIFContent} holding this type. */
   ReqIFContent getCoreContent();

   /** Sets the {@link ReqIFContent} holding this type. */
   void setCoreContent( ReqIFContent value );

   /** Gets the attribute definitions owned by this type. */
   MDWEList<AttributeDefinition> getSpecAttributes();

   /**
    * Creates a new attribute definition of the given name, matching the given data type, and adds it
    * into the <em>specAttributes</em> collection of this type.
    */
   <E extends AttributeDefinition> E createSpecAttribute( String name, DatatypeDefinition type );

}
