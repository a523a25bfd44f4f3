/*
 * Top-level rule reference bound directly to its rule set. It reports itself as not a sub-rule and
 * has no parent rule. Its project is found through this rule set by the inherited getProject.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.debug.RuleSetReference;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;

class RootRuleReferenceImpl extends RuleReferenceImpl {
   
   private final RuleSetReference ruleSet;

   
   RootRuleReferenceImpl(RuleSetReference ruleSet, String ID, String name, int parameterCount, VisibilityKind visibility) {
      super(ID, name, parameterCount, visibility);
      this.ruleSet = ruleSet;
   }
   
   
   @Override
   public RuleSetReference getRuleSet() {
      return this.ruleSet;
   }
   
   
   @Override
   public boolean isSubRule() {
      return false;
   }
   
   
   @Override
   public RuleReference getParent() {
      // Null marks the top of the rule nesting. SubRuleReferenceImpl returns its enclosing rule
      // here instead.
      return null;
   }

}
