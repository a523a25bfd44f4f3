/*
 * Rewrites the root element for RIF 1.2. It sets the default namespace, swaps the xhtml prefix
 * declaration and rewrites the schema locations. It then adds a dir attribute whose form depends
 * on isDOORS, before the superclass renames the element to RIF.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.SchemaLocation;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

class RIFRefactoring extends XMLDocumentRefactorWriter.AnnotationElementRename {

   RIFRefactoring() {
      super("RIF"); //$NON-NLS-1$
   }
   
   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      
      // xmlns
      element.setAttribute("xmlns", "http://automotive-his.de/200807/rif"); //$NON-NLS-1$
      // The xhtml prefix declaration is swapped only when present, so a document without it gains
      // no rif-xhtml declaration.
      if (element.getAttribute("xmlns:xhtml") != null) { //$NON-NLS-1$
         element.removeAttribute("xmlns:xhtml"); //$NON-NLS-1$
         element.setAttribute("xmlns:rif-xhtml", "http://automotive-his.de/200706/rif-xhtml"); //$NON-NLS-1$
      }
      
      // update schema locations
      SchemaLocation location = SchemaLocation.create(element.getDocument());
      // Schema file locations come from connector context properties, with rif.xsd and
      // rif-xhtml.xsd as the defaults.
      location.replace(
         "http://www.omg.org/spec/ReqIF/20110401/reqif.xsd", 
         "http://automotive-his.de/200807/rif", 
         builder.getConnectorContext().getProperty("reqif.schemas.reqif.location", "rif.xsd"));
      location.replace(
         "http://www.w3.org/1999/xhtml",
         "http://automotive-his.de/200706/rif-xhtml",
         builder.getConnectorContext().getProperty("reqif.schemas.xhml.location", "rif-xhtml.xsd"));

      // The attribute is written here and again in the standard branch, because location gains the
      // its entry after this first write.
      element.setAttribute("xsi:schemaLocation", location.toString());

      // The tool-specific path moves a non-empty xml:lang to lang and names the direction
      // attribute dir; the standard path uses its:dir instead.
      if (RIF12DocumentWriter.isDOORS(element.getDocument())) {
         // DOORS specific
         // move xml:lang attribute to lang
         String lang = element.getAttribute("xml:lang"); //$NON-NLS-1$
         if (lang != null && lang.length() != 0) {
            element.removeAttribute("xml:lang"); //$NON-NLS-1$
            element.setAttribute("lang", lang); //$NON-NLS-1$
         }
         // add a dir attribute
         createAttribute(element, "dir", "dir"); //$NON-NLS-1$
      } else {
         // standard compliant
         if (createAttribute(element, "dir", "its:dir")) { //$NON-NLS-1$
            // declare namespace
            element.setAttribute("xmlns:its", "http://www.w3.org/2005/11/its"); //$NON-NLS-1$
            // The its namespace and its schema location are added only when createAttribute
            // returns true.
            location.add(
               "http://www.w3.org/2005/11/its", 
               "http://www.w3.org/2005/11/its http://www.w3.org/TR/its/its.xsd"); //$NON-NLS-1$
            element.setAttribute("xsi:schemaLocation", location.toString()); //$NON-NLS-1$
         }
      }
      
      return super.accept(builder, element);
   }
}
