/*
 * Restructures a RIF document during reading. When the RIF element is accepted, its children are
 * sorted into new HEADER/RIF-HEADER and CORE-CONTENT/RIF-CONTENT wrappers according to two fixed
 * name sets. COUNTRY-CODE and VERSION children are registered as AnnotationCreate refactorings, so
 * their text is stored on the parent's annotation as "countryCode" and "version".
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif11a;

import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.XMLDocumentRefactorReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RIF11ADocumentReader extends XMLDocumentRefactorReader {

   private static final Set<String> HEADER_ELEMENTS = new HashSet<String>(Arrays.asList("AUTHOR", "COMMENT", "CREATION-TIME", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         "IDENTIFIER", "SOURCE-TOOL-ID", "TITLE")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

   private static final Set<String> CONTENT_ELEMENTS = new HashSet<String>(
         Arrays.asList("ACCESS-POLICIES", "DATATYPES", //$NON-NLS-1$//$NON-NLS-2$
               "SPEC-TYPES", "SPEC-OBJECTS", "SPEC-RELATIONS", "SPEC-GROUPS", "SPEC-HIERARCHY-ROOTS")); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$

   public RIF11ADocumentReader() {
      addAnnotation("COUNTRY-CODE", "countryCode"); //$NON-NLS-1$ //$NON-NLS-2$
      addAnnotation("VERSION", "version"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   private void addAnnotation(String oldName, String keyName) {
      add(oldName, new AnnotationCreate(keyName));
   }

   @Override
   protected boolean accept(XMLElement element) {
      // RIF is first rebuilt and then still passed to super.accept. HEADER returns false without
      // reaching super.accept.
      if ("RIF".equals(element.getName())) { //$NON-NLS-1$
         buildRIF(element);
      } else if ("HEADER".equals(element.getName())) { //$NON-NLS-1$
         return false;
      }
      return super.accept(element);
   }

   private void buildRIF(XMLElement rif) {
      // Takes a snapshot of the children before the wrappers are created, so only the original
      // children get sorted.
      List<XMLElement> elements = new ArrayList<XMLElement>(rif.getElements());
      XMLElement header = rif.createElement("HEADER").createElement("RIF-HEADER"); //$NON-NLS-1$ //$NON-NLS-2$
      XMLElement content = rif.createElement("CORE-CONTENT").createElement("RIF-CONTENT"); //$NON-NLS-1$ //$NON-NLS-2$
      // For example, children TITLE, SPEC-OBJECTS and VERSION put TITLE under RIF-HEADER and
      // SPEC-OBJECTS under RIF-CONTENT. VERSION is in neither set and is passed to neither
      // wrapper.
      for (XMLElement element : elements) {
         if (HEADER_ELEMENTS.contains(element.getName())) {
            header.addElement(element);
         } else if (CONTENT_ELEMENTS.contains(element.getName())) {
            content.addElement(element);
         }
      }
   }

}
