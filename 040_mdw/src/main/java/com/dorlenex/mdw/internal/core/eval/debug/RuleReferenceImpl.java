/*
 * Shared base of root rules and sub-rules. It keeps the visibility and an optional list of nested
 * sub-rules, and leaves getRuleSet to subclasses. The project is not stored here. It is reached
 * through the rule set, so a sub-rule walks up through its parents to the root rule's rule set,
 * and from there to the project.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectReference;
import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class RuleReferenceImpl extends ElementReferenceImpl implements RuleReference {
   
   private final VisibilityKind visibility;
   
   /**
    * Null until addSubRule first runs. getSubRules then returns an empty list.
    */
   private List<RuleReference> subrules; // may be null to save memory

   
   RuleReferenceImpl(String ID, String name, int parameterCount, VisibilityKind visibility) {
      super(ID, name, parameterCount);
      this.visibility = visibility;
   }
   
   
   @Override
   public ProjectReference getProject() {
      // Resolved on every call rather than held, by following getRuleSet to its project.
      return getRuleSet().getProject();
   }
   
   
   @Override
   public VisibilityKind getVisibility() {
      return this.visibility;
   }
   
   
   @Override
   public List<RuleReference> getSubRules() {
      if (this.subrules != null) {
         return Collections.unmodifiableList(this.subrules);
      }
      else {
         return Collections.emptyList();
      }
   }

   
   /**
    * Keeps insertion order and does not check for duplicates.
    */
   void addSubRule(RuleReference rule) {
      if (this.subrules == null) {
         this.subrules = new ArrayList<RuleReference>();
      }
      this.subrules.add(rule);
   }
   
}
