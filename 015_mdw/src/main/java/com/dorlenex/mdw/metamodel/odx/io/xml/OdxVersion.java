/*
 * Lists the supported ODX versions; toString gives the dotted version string, such as 2.2.0.
 */
package com.dorlenex.mdw.metamodel.odx.io.xml;

/**
 * ODX Version
 */
public enum OdxVersion
{
   ODX_220("2.2.0");
   
   private String name;
   
   private OdxVersion(String name)
   {
      this.name = name;
   }
   
   @Override
   public String toString() 
   {
      return name;
   }
}
