/*
 * String value that stores only an offset and a length into the result of its owner node's parent,
 * so nested results share one root string. The text is resolved on every call by walking up the
 * tree, adding each level's offset, until a StringRootValue cuts out the final range.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectElementNode;

class SubstringValue extends StringValue {

   /**
    * Must be set before any getStringValue call, or the lookup fails with a NullPointerException.
    */
   private ProjectElementNode elementNode; // the node owning this String, set through setProjectElement()
   private final int offset;
   private final int length;
   

   SubstringValue(int offset, int length) {
      this.offset = offset;
      this.length = length;
   }
   

   @Override
   void setProjectElement(ProjectElementNode scriptNode) {
      this.elementNode = scriptNode;
   }
   
   
   int getOffset() {
      return this.offset;
   }
   
   
   int getLength() {
      return this.length;
   }
   
   
   @Override
   public String getStringValue() {
      return getStringValue(0, this.length);
   }
   
   
   @Override
   String getStringValue(int childOffset, int length) {
      // For example, if the parent root is "hello world" and this value has offset 6 and length 5,
      // the result is "world". A grandchild at offset 1 with length 3 then asks for offset 7 and
      // gets "orl". A parent that is not a ProjectElementNode, or whose result is not a
      // StringValue, throws ClassCastException.
      ProjectElementNode parentNode = (ProjectElementNode) this.elementNode.getParent();
      StringValue value = (StringValue) parentNode.getResult();
      return value.getStringValue(this.offset + childOffset, length);
   }

   
}
