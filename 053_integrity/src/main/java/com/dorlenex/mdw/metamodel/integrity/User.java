package com.dorlenex.mdw.metamodel.integrity;

/**
 * The individual users of the system.
 */
public interface User
      extends
         Principal
{
   /**
    * A user's full name.
    */
   public String getFullName();

   /**
    * A user's full name.
    */
   public void setFullName(String value);

} // User
