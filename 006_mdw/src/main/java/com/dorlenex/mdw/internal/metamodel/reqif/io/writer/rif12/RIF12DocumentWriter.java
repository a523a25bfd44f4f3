/*
 * Assembles the refactorings that turn a ReqIF document tree into the RIF 1.2 layout. Most are
 * registered under a single element name: plain renames, reference renames that also write the
 * model identifier as text, a removal and the dedicated classes of this package. The final five
 * are registered without a name. isDOORS lets RIFRefactoring choose between tool-specific and
 * standard attribute handling by reading the header's source tool.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

/**
 * Writer for RIF 1.2 schema.
 */
public class RIF12DocumentWriter extends XMLDocumentRefactorWriter {
   
   public RIF12DocumentWriter() {
      add("REQ-IF", new RIFRefactoring());
      add("REQ-IF-HEADER", new RIFHeaderRefactoring());

      add("DATATYPE-DEFINITION-DATE", new DatatypeDefinitionDateRefactoring());
      add("DATATYPE-DEFINITION-XHTML", new DatatypeDefinitionComplexRefactoring());
      add("DATATYPE-DEFINITION-XHTML-REF", new DatatypeDefinitionComplexRefRefactoring());
      add("ATTRIBUTE-VALUE-XHTML", new AttributeValueComplexRefactoring());
      add("THE-VALUE", new XHTMLRefactoring()); 
        
      // Several element kinds collapse into one RIF name; for example, all five simple attribute
      // definitions become ATTRIBUTE-DEFINITION-SIMPLE, so the element name no longer tells them
      // apart.
      addRename("ATTRIBUTE-DEFINITION-BOOLEAN", "ATTRIBUTE-DEFINITION-SIMPLE");
      addRename("ATTRIBUTE-DEFINITION-DATE", "ATTRIBUTE-DEFINITION-SIMPLE");
      addRename("ATTRIBUTE-DEFINITION-INTEGER", "ATTRIBUTE-DEFINITION-SIMPLE");
      addRename("ATTRIBUTE-DEFINITION-REAL", "ATTRIBUTE-DEFINITION-SIMPLE");
      addRename("ATTRIBUTE-DEFINITION-STRING", "ATTRIBUTE-DEFINITION-SIMPLE");
      addRename("ATTRIBUTE-DEFINITION-XHTML", "ATTRIBUTE-DEFINITION-COMPLEX");
      
      // References use addRefRename, so their text is set from the identifier value of the
      // element's model object before the rename.
      addRefRename("ATTRIBUTE-DEFINITION-BOOLEAN-REF", "ATTRIBUTE-DEFINITION-SIMPLE-REF");
      addRefRename("ATTRIBUTE-DEFINITION-DATE-REF", "ATTRIBUTE-DEFINITION-SIMPLE-REF");
      addRefRename("ATTRIBUTE-DEFINITION-INTEGER-REF", "ATTRIBUTE-DEFINITION-SIMPLE-REF");
      addRefRename("ATTRIBUTE-DEFINITION-REAL-REF", "ATTRIBUTE-DEFINITION-SIMPLE-REF");
      addRefRename("ATTRIBUTE-DEFINITION-STRING-REF", "ATTRIBUTE-DEFINITION-SIMPLE-REF");
      addRefRename("ATTRIBUTE-DEFINITION-XHTML-REF", "ATTRIBUTE-DEFINITION-COMPLEX-REF");

      addRename("ATTRIBUTE-VALUE-BOOLEAN", "ATTRIBUTE-VALUE-SIMPLE");
      addRename("ATTRIBUTE-VALUE-DATE", "ATTRIBUTE-VALUE-SIMPLE");
      addRename("ATTRIBUTE-VALUE-INTEGER", "ATTRIBUTE-VALUE-SIMPLE");
      addRename("ATTRIBUTE-VALUE-REAL", "ATTRIBUTE-VALUE-SIMPLE");
      addRename("ATTRIBUTE-VALUE-STRING", "ATTRIBUTE-VALUE-SIMPLE");

      // All four type reference kinds end up as SPEC-TYPE-REF.
      addRefRename("SPEC-OBJECT-TYPE-REF", "SPEC-TYPE-REF");
      addRefRename("SPEC-RELATION-TYPE-REF", "SPEC-TYPE-REF");
      addRefRename("SPECIFICATION-TYPE-REF", "SPEC-TYPE-REF");
      addRefRename("RELATION-GROUP-TYPE-REF", "SPEC-TYPE-REF");
      
      addRename("SPECIFICATION-REF", "SPEC-GROUP-REF");
      
      addRename("SPECIFICATIONS", "SPEC-GROUPS");
      addRename("TARGET-SPECIFICATION", "TARGET-GROUP");

      addRename("REQ-IF-CONTENT", "RIF-CONTENT");
      addRename("REQ-IF-TOOL-EXTENSIONS", "RIF-TOOL-EXTENSIONS");
      addRename("REQ-IF-TOOL-EXTENSION", "RIF-TOOL-EXTENSION");

      // 1.2 name for <HEADER>
      addRename("THE-HEADER", "HEADER");
      
      // remove it
      add("IS-EDITABLE", new XMLDocumentRefactorBuilder.ElementRemove());

      // write attributes as elements
      add(new AttributeAsElementRefactoring());
      
      add(new RelationGroupRefactoring());
      add(new SpecificationRefactoring());
      add(new SpecTypeRefactoring());
      add(new AccessPolicyRefactoring());
   }

   /**
    * Plain rename: only the element name changes.
    */
   private void addRename(String oldName, String newName) {
      add(oldName, new XMLDocumentRefactorBuilder.ElementRename(newName));
   }
   
   /**
    * A rename that first sets the element text from the model identifier through
    * RefIdentifierRename.
    */
   private void addRefRename(String oldName, String newName) {
      add(oldName, new RefIdentifierRename(newName));
   }
   
   /**
    * Looks for the header under its RIF names first and then under its ReqIF names, so it works
    * whether or not the header has already been renamed. Returns false if neither is found.
    */
   static boolean isDOORS(XMLDocument document) {
      XMLElement header = document.getRootElement().getElement(new String[] { "HEADER", "RIF-HEADER" });
      if (header == null) {
         header = document.getRootElement().getElement(new String[] { "THE-HEADER", "REQ-IF-HEADER" });
      }
      if (header != null) {
         // A missing SOURCE-TOOL-ID gives null and therefore false, because equals is called on
         // the literal.
         return "IBM Rational DOORS".equals(header.getElementText("SOURCE-TOOL-ID"));
      }
      return false;
   }

}
