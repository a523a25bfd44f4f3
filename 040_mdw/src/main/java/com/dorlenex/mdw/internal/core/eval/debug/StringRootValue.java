/*
 * String result that holds its full text itself. When attached to a node, it rewrites the string
 * results of that node's loaded children as SubstringValue ranges into this text. The rewrite
 * recurses, so grandchildren end up pointing into their parent's range.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.ProjectElementNode;

class StringRootValue extends StringValue {

   private final String value;
   
   
   StringRootValue(String value) {
      this.value = value;
   }
   

   @Override
   public String getStringValue() {
      return this.value;
   }   
   
   
   @Override
   String getStringValue(int offset, int length) {
      // For example, the text "abcdefg" with offset 2 and length 3 gives "cde". An out-of-range
      // request throws StringIndexOutOfBoundsException.
      return this.value.substring(offset, offset + length);
   }
   
   
   @Override
   void setProjectElement(ProjectElementNode parent) {
      if (parent.isLeaf()) {
         return;
      }
      for (DebugNode node : parent.getChildren()) {
         // Proxy children are skipped, because reading a proxy node's children or result can load
         // it from its file.
         if (node instanceof ProjectElementNode && !(node instanceof ProxyNode)) {
            ProjectElementNodeImpl child = (ProjectElementNodeImpl) node;
            DebugValue result = child.getResult();
            if (result instanceof StringRootValue) {
               String s = result.getStringValue();
               // The first occurrence is used. For the text "abab" and a child text "ab", the
               // offset is 0 even if the child produced the second copy. A child text that is not
               // found keeps its own root value.
               int offset = this.value.indexOf(s);
               if (offset >= 0) {
                  SubstringValue value = new SubstringValue(offset, s.length());
                  // Replacing the child's root value drops its own copy of the text. The new
                  // substring resolves through this node's result instead.
                  child.setResult(value);
                  // recursive:
                  value.setProjectElement(child);
               }
            }
         }
      }
   }

   
}
