/*
 * Debug-tree node for one script call. It holds the script's reference and the object the script
 * was called on, on top of the arguments and result kept by ProjectElementNodeImpl. The receiver
 * stays null until setReceiver is called.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ScriptNode;
import com.dorlenex.mdw.core.eval.debug.ScriptReference;

class ScriptNodeImpl extends ProjectElementNodeImpl implements ScriptNode {
   
   private final ScriptReference script;
   private MDWObjectValue receiver;
   
   
   ScriptNodeImpl(Object parent, ScriptReference script) {
      super(parent);
      this.script = script;
   }
   
   
   @Override
   public ScriptReference getScript() {
      return this.script;
   }
   
   
   @Override
   public MDWObjectValue getReceiver() {
      return this.receiver;
   }
   
   
   void setReceiver(MDWObjectValue receiver) {
      this.receiver = receiver;
   }

}
