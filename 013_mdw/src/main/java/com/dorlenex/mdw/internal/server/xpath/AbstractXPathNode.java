/*
 * Wraps one model object as an XPath node and gets its name and value from an XPathModelProvider
 * found through the parent chain. Each node stores either its parent node or the provider itself
 * in the single parentOrProvider field, which both getParent and getModelProvider read. The name
 * is asked of the provider on first use and then cached.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathModelProvider;
import com.dorlenex.mdw.server.report.XPathNode;

/**
 * Base class for all {@link XPathNode} implementations.
 */
abstract class AbstractXPathNode implements XPathNode {

   /**
    * Holds the parent node, or the provider when the node was built from one or sits directly
    * below an XPathRoot; a child of the root therefore reports no parent.
    */
   private final Object parentOrProvider;
   private final Object modelObject;
   private String name;

   AbstractXPathNode(AbstractXPathNode parent, Object modelObject) {
      this.parentOrProvider = (parent instanceof XPathRoot) ? parent.getModelProvider() : parent;
      this.modelObject = modelObject;
   }

   AbstractXPathNode(AbstractXPathNode parent, Object modelObject, String name) {
      this.parentOrProvider = (parent instanceof XPathRoot) ? parent.getModelProvider() : parent;
      this.modelObject = modelObject;
      this.name = name;
   }

   AbstractXPathNode(XPathModelProvider modelProvider, Object modelObject) {
      this.parentOrProvider = modelProvider;
      this.modelObject = modelObject;
   }

   @Override
   public final XPathNode getParent() {
      if (parentOrProvider instanceof XPathNode) {
         return (XPathNode) parentOrProvider; 
      }
      else {
         return null;
      }
   }

   final XPathModelProvider getModelProvider() {
      if (parentOrProvider instanceof XPathModelProvider) {
         return (XPathModelProvider) parentOrProvider;
      }
      else {
         // Walks up the parent chain recursively until it reaches the node that holds the
         // provider.
         return ((AbstractXPathNode)parentOrProvider).getModelProvider();
      }
   }

   @Override
   public final Object getModelObject() {
      return modelObject;
   }

   @Override
   public final String getName() throws CoreException {
      // A null name from the provider is not cached, so the provider is asked again on the next
      // call.
      if (name == null) {
         name = getModelProvider().getName(getModelObject());
      }
      return name;
   }

   @Override
   public final String getValue() throws CoreException {
      String value = getModelProvider().getValue(getModelObject());
      // A missing value is returned as an empty string rather than null.
      if (value != null) {
         return value;
      }
      else {
         return "";
      }
   }

   @Override
   public String toString() {
      try {
         return getName();
      }
      catch (CoreException e) {
         // A provider failure goes into the text instead of propagating, giving e.g. "<failure:
         // message>".
         return new StringBuilder()
          .append("<failure: ")
          .append(e.getMessage())
          .append(">")
          .toString();
      }
   }

}
