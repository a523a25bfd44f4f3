/*
 * Builds the DXL request that reads one attribute value, and keeps the text that comes back. The
 * owner field decides what the value is read from: an ObjectRef for an object, a LinkDescriptor
 * wrapping a LinkRef for a link, or null for the module itself. append picks one of three emitters
 * from the owner kind and attribute name. Each emitted call passes getRequestId() as its first
 * argument. The answer arrives through setRequestResult and subclasses read it with getResult,
 * which stays null until then.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.LinkRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import org.eclipse.core.runtime.CoreException;

public abstract class GetAttributeFragmentImpl extends RequestFragmentImpl {

   /** can be null, for module attribute */
   private Object owner;
   private final String attributeName;
   /**
    * Raw result text. It is null until setRequestResult is called.
    */
   private String result;

   /**
    * Object attribute: both the object and the name are required.
    */
   protected GetAttributeFragmentImpl(ObjectRef object, String attributeName) {
      if (object == null || attributeName == null) {
         throw new IllegalArgumentException();
      }
      this.owner = object;
      this.attributeName = attributeName;
   }

   /**
    * Module attribute: owner stays null, and isModuleAttribute tests for exactly that.
    */
   protected GetAttributeFragmentImpl(String attributeName) {
      if (attributeName == null) {
         throw new IllegalArgumentException();
      }
      this.attributeName = attributeName;
   }

   /**
    * The link is wrapped so that instanceof can tell link owners apart from ObjectRef owners.
    */
   protected GetAttributeFragmentImpl(LinkRef object, String attributeName) {
      if (object == null || attributeName == null) {
         throw new IllegalArgumentException();
      }
      this.owner = new LinkDescriptor(object);
      this.attributeName = attributeName;
   }

   @Override
   void collectSharedObjects(ShareModuleFragmentImpl.SharedObjectsRequestor requestor) throws CoreException {
      // nothing to do
   }

   /**
    * Stores the text without parsing it; subclasses interpret it from getResult.
    */
   @Override
   void setRequestResult(String text) {
      this.result = text;
   }

   protected String getResult() {
      return this.result;
   }

   private boolean isObjectAttribute() {
      return this.owner instanceof ObjectRef;
   }

   private boolean isModuleAttribute() {
      return (this.owner == null);
   }

   private boolean isLinkAttribute() {
      return (this.owner instanceof LinkDescriptor);
   }

   /**
    * Returns null for object and module owners.
    */
   LinkDescriptor getLinkDescriptor() {
      if (this.owner instanceof LinkDescriptor) {
         return (LinkDescriptor) this.owner;
      }
      return null;
   }

   protected void append(DXLBuilderFragment buffer) throws CoreException {
      // "Object Identifier" gets special handling only on objects. "URL" is special on objects and
      // modules, but a link's "URL" falls through to the generic path, as does every other name.
      if (isObjectAttribute() && "Object Identifier".equals(this.attributeName)) {
         appendObjectIdentifier(buffer);
      } else if ((isObjectAttribute() || isModuleAttribute()) && "URL".equals(this.attributeName)) {
         appendURL(buffer);
      } else {
         appendOtherAttribute(buffer);
      }
   }

   private void appendObjectIdentifier(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_output_getIdentifierValue(");
      buffer.append(getRequestId());
      buffer.append(", ");
      ((ObjectRefImpl) this.owner).appendGetObject(buffer);
      buffer.appendLine(");");
   }

   private void appendURL(DXLBuilderFragment buffer) {
      // A module gives dorlenex_output_getModuleURLValue(id); and an object gives
      // dorlenex_output_getURLValue(id, obj);
      buffer.append("dorlenex_output_get");
      // The module form takes no object argument; the request id is its only argument.
      if (isModuleAttribute()) {
         buffer.append("Module");
      }
      buffer.append("URLValue(");
      buffer.append(getRequestId());
      if (isObjectAttribute()) {
         buffer.append(", ");
         ((ObjectRefImpl) this.owner).appendGetObject(buffer);
      }
      buffer.appendLine(");");
   }

   /**
    * A link owner with name "Type" gives dorlenex_output_getLinkAttributeValue(<id>,
    * dorlenex_findLink(<link parameters>), "Type");. A module owner gives
    * dorlenex_output_getModuleAttributeValue(<id>, "Type");.
    */
   private void appendOtherAttribute(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_output_get");
      if (isModuleAttribute()) {
         buffer.append("Module");
      } else if (isLinkAttribute()) {
         buffer.append("Link");
      }
      buffer.append("AttributeValue(");
      buffer.append(getRequestId());

      if (isObjectAttribute()) {
         buffer.append(", ");
         ((ObjectRefImpl) this.owner).appendGetObject(buffer);
      } else if (isLinkAttribute()) {
         buffer.append(", dorlenex_findLink(");
         ((LinkDescriptor) this.owner).appendLinkParameters(buffer);
         buffer.append(")");
      }
      // The attribute name is always the last argument, whatever the owner kind.
      buffer.append(", ").quote(this.attributeName);
      buffer.appendLine(");");
   }

}
