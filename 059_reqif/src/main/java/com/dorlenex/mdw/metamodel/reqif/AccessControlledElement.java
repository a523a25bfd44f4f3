package com.dorlenex.mdw.metamodel.reqif;

/**
 * This element is the base of all elements of the <em>ReqIF</em> meta-model that can be modified dynamically.
 */
public interface AccessControlledElement extends Identifiable {

   /** Checks whether this element is editable. */
   boolean isEditable();

   /** Sets whether this element is editable. */
   void setIsEditable( boolean isEditable);

}
