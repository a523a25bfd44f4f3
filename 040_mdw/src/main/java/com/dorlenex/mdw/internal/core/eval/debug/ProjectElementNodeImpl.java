/*
 * Base debug-tree node for an evaluated project element, holding an optional argument list and a
 * result value. Arguments are appended through addArgument while the node is built, and readers
 * only ever get read-only views. Once completed runs, the argument list is trimmed, and a
 * StringValue result is handed this node so it can rework the results of the node's children.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.ProjectElementNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class ProjectElementNodeImpl extends DebugNodeImpl implements ProjectElementNode {

   /**
    * Stays null until the first addArgument call. Both getters treat null as an empty list.
    */
   private ArrayList<DebugVariable> arguments; // may be null to avoid unnecessary creation
   private DebugValue result;

   
   ProjectElementNodeImpl(Object parent) {
      super(parent);
   }
   
   
   @Override
   public List<DebugVariable> getArguments() {
      if (arguments != null) {
         // Read-only view over the live list, so arguments added later still show through it.
         return Collections.unmodifiableList(arguments);
      }
      else {
         return Collections.emptyList();
      }
   }
   
   
   @Override
   public int getArgumentCount() {
      if (arguments != null) {
         return arguments.size();
      }
      else {
         return 0;
      }
   }

   
   void addArgument(DebugVariable variable) {
      if (arguments == null) {
         arguments = new ArrayList<DebugVariable>();
      }
      arguments.add(variable);
   }
   
   
   @Override
   public DebugValue getResult() {
      return this.result;
   }
   
   
   void setResult(DebugValue result) {
      this.result = result;
   }
   
   
   /**
    * The parent's completion steps run first, and then this node's own trimming and string
    * handling.
    */
   @Override
   void completed() {
      super.completed();
      if (arguments != null) {
         arguments.trimToSize();
      }
      // For a StringRootValue, this turns matching child string results into substrings of this
      // result. A StringFailureValue ignores the call.
      if (this.result instanceof StringValue) {
         ((StringValue)getResult()).setProjectElement(this); // root StringValue needed in this node to handle substrings result
      }
   }
   
}
