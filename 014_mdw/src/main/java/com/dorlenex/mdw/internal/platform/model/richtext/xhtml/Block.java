package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Used to represents an element that could contain lines.
 */
abstract class Block implements SerializableElement {

   /**
    * The children of this element.
    */
   private List<SerializableElement> children;

   /**
    * Adds a child to this element.
    * 
    * @param child The element to add
    */
   void addChild(SerializableElement child) {
      // The list is created on the first child, so blocks with no children hold none.
      if(children == null) {
         children=new ArrayList<SerializableElement>();
      }

      children.add(child);
   }

   /**
    * Returns a collection of the children of this element.
    * 
    * @return A collection that may contain 0 or more elements
    */
   final List<SerializableElement> getChildren() {
      if(children != null) {
         return children;
      }

      // Never null; when empty the result is immutable, so children must be added through addChild
      // only.
      return Collections.emptyList();
   }

   /**
    * Returns the specified child in this element.
    * 
    * @param index The index of the child to retrieve
    * @return The specified element or <code>null</code> if index is out of range
    */
   final SerializableElement getChild(int index) {
      if(children == null) {
         return null;
      }

      // An index past the end gives null instead of throwing; BulletBlock uses this to detect its
      // last child.
      if(index >= children.size()) {
         return null;
      }

      return children.get(index);
   }

   /*
    * @see SerializableElement#write(XMLWriter)
    */
   @Override
   public void write(XMLWriter writer) throws SAXException {
      // Children are written in insertion order, with no wrapping element of their own.
      for(SerializableElement child:getChildren()) {
         child.write(writer);
      }
   }
}
