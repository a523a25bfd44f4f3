package com.dorlenex.mdw.metamodel.integrity;

/**
 * Principals are the users of the system and include individual users or groups.
 */
public interface Principal
      extends
         NamedElement
{
   /**
    * This flag is true if a Principal is active; false if it is inactive.
    */
   public boolean isActive();

   /**
    * This flag is true if a Principal is active; false if it is inactive.
    */
   public void setIsActive(boolean value);

   /**
    * The email address of the principal.
    */
   public String getEmail();

   /**
    * The email address of the principal.
    */
   public void setEmail(String value);

} // Principal
