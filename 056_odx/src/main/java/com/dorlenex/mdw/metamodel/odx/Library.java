package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Library</b></em>'.
 */
public interface Library extends ODXIdentifiedObject, ODXLongNamedObject {

   /**
    * Returns a {@link String} value for CodeFile
    */
   public String getCodeFile();
   
   /**
    * Sets a {@link String} value for CodeFile
    */
   public void setCodeFile(String value);

   /**
    * Returns a {@link String} value for Encryption
    */
   public String getEncryption();
   
   /**
    * Sets a {@link String} value for Encryption
    */
   public void setEncryption(String value);

   /**
    * Returns a {@link String} value for Syntax
    */
   public String getSyntax();
   
   /**
    * Sets a {@link String} value for Syntax
    */
   public void setSyntax(String value);

   /**
    * Returns a {@link String} value for Revision
    */
   public String getRevision();
   
   /**
    * Sets a {@link String} value for Revision
    */
   public void setRevision(String value);

   /**
    * Returns a {@link String} value for Entrypoint
    */
   public String getEntrypoint();
   
   /**
    * Sets a {@link String} value for Entrypoint
    */
   public void setEntrypoint(String value);
}
