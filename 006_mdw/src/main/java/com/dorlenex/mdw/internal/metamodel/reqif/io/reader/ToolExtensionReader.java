/*
 * Copies one XML tool-extension element into a ReqIFToolExtension: run first registers the
 * namespaces declared on that element, then turns each child into an extension element and fills
 * it through buildExtension. buildExtension recurses down the tree, copying attributes and text
 * and registering the namespace of any prefixed element name it meets. Every registration goes
 * through addNamespacePrefix, which uses the shared knownPrefixes set so each prefix reaches
 * createNamespace at most once per reader.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.SchemaLocation;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;

import java.util.HashSet;
import java.util.Set;

class ToolExtensionReader implements Runnable {

   /**
    * Receives the namespaces and top-level elements built by this reader.
    */
   private final ReqIFToolExtension toolExtension;
   private final XMLElement toolElement;
   /**
    * Full attribute names such as "xmlns:foo", not bare prefixes; filled by addNamespacePrefix.
    */
   private final Set<String> knownPrefixes;

   ToolExtensionReader(ReqIFToolExtension toolExtension, XMLElement toolElement) {
      this.toolExtension = toolExtension;
      this.toolElement = toolElement;
      this.knownPrefixes = new HashSet<String>();
   }

   public void run() {
      for (String name : toolElement.getAttributeNames()) {
         if (name.startsWith("xmlns:")) { // manage only prefixes
            addNamespacePrefix(toolElement, name);
         }
      }
      for (XMLElement child : toolElement.getElements()) {
         ReqIFExtensionElement extension = toolExtension.createElement(child.getName());
         buildExtension(extension, child);
      }
   }

   /**
    * A child with non-empty text becomes an element holding only its name and that text; any other
    * child is rebuilt recursively. So "<a:x><a:y>t</a:y></a:x>" registers "xmlns:a" and yields x
    * containing y with text t.
    */
   private void buildExtension(ReqIFExtensionElement extension, XMLElement element) {
      // check element prefix, to compute namespace map if necessary
      final int indexNamespaceSeparator = element.getName().indexOf(':');
      // Index 0 would mean an empty prefix, and -1 means no colon, so both are skipped.
      if (0 < indexNamespaceSeparator) {
         String prefix = "xmlns:" + element.getName().substring(0, indexNamespaceSeparator); //$NON-NLS-1$
         addNamespacePrefix(element, prefix);
      }
      // copy attributes
      for (String name : element.getAttributeNames()) {
         String value = element.getAttribute(name);
         extension.setAttribute(name, value);
      }
      // process children
      for (XMLElement child : element.getElements()) {
         if (child.getText().length() != 0) {
            ReqIFExtensionElement textExtension = extension.createElement(child.getName());
            textExtension.createText(child.getText());
         } else {
            ReqIFExtensionElement elementExtension = extension.createElement(child.getName());
            buildExtension(elementExtension, child);
         }
      }
   }

   private void addNamespacePrefix(XMLElement element, String prefix) {
      // Set.add returns false for a duplicate, which stops the lookup and keeps the namespace from
      // being created twice.
      if (!knownPrefixes.add(prefix)) {
         return; // namespace already known, do not reprocess it
      }
      // The declaration may sit on an ancestor, so the lookup walks up the tree.
      String uri = getAttributeValueRecursive(element, prefix);
      if (uri == null) {
         return; // namespace not found
      }
      SchemaLocation schemaLocations = SchemaLocation.create(element.getDocument());
      String location = schemaLocations.getSchemaLocation(uri);
      toolExtension.createNamespace(prefix, uri, location);
   }

   /**
    * Returns the value from the nearest element, starting at element itself and moving up through
    * getParent until the parent is null. Returns null if no element on that path has the
    * attribute.
    */
   private String getAttributeValueRecursive(XMLElement element, String name) {
      XMLElement e = element;
      while (e != null) {
         String value = e.getAttribute(name);
         if (value != null) {
            return value;
         }
         e = e.getParent();
      }
      return null;
   }

}
