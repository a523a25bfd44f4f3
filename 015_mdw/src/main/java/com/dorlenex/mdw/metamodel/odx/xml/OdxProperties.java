/*
 * Maps connector context properties to validation switches. Each switch is on only when its
 * property is exactly "true", so a missing value or "TRUE" leaves it off.
 */
package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.core.model.io.ConnectorContext;

/**
 * ODX Model connector context properties. 
 * Connector context properties enabling the validations of the ODX data model.
 */
public class OdxProperties 
{
   public static final String VALIDATE_FROM_SCHEMA = "odx.validate.schema";
   public static final String VALIDATE_FILE_EXTENSION = "odx.validate.extension";
   public static final String VALIDATE_UNIQUE_NAME = "odx.validate.name.unique";
   
   public static boolean validateFileExtension(ConnectorContext context)
   {
      // The default "false" means an unset property disables the check, and equals is
      // case-sensitive.
      return context.getProperty(VALIDATE_FILE_EXTENSION, "false").equals("true") ? true : false;
   }
   
   public static boolean validateFromSchema(ConnectorContext context)
   {
      return context.getProperty(VALIDATE_FROM_SCHEMA, "false").equals("true") ? true : false;
   }
   
   public static boolean validateUniqueName(ConnectorContext context)
   {
      return context.getProperty(VALIDATE_UNIQUE_NAME, "false").equals("true") ? true : false;
   }
}
