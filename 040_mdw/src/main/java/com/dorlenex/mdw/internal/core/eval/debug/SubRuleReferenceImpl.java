/*
 * Rule nested inside another rule. It takes its rule set from its parent, so the lookup walks up
 * through the parents until a root rule answers with its own rule set.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.debug.RuleSetReference;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;

class SubRuleReferenceImpl extends RuleReferenceImpl {

   private final RuleReference parent;
   
   
   SubRuleReferenceImpl(RuleReference parent, String ID, String name, int parameterCount, VisibilityKind visibility) {
      super(ID, name, parameterCount, visibility);
      this.parent = parent;
   }
   
   
   @Override
   public RuleSetReference getRuleSet() {
      return this.parent.getRuleSet();
   }
   
   
   @Override
   public boolean isSubRule() {
      return true;
   }
   
   
   @Override
   public RuleReference getParent() {
      return this.parent;
   }

}
