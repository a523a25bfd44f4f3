/*
 * Project-level rule set reference that collects its rules. Name, package and visibility handling
 * come from ProjectUnitReferenceImpl. The rule collection is created on the first addRule call.
 * Before that, getRules returns an empty list, and after it a read-only view.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectReference;
import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.debug.RuleSetReference;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

class RuleSetReferenceImpl extends ProjectUnitReferenceImpl implements RuleSetReference {
   
   /**
    * Null until addRule first runs.
    */
   private Collection<RuleReference> rules; // may be null to save memory

   
   RuleSetReferenceImpl(ProjectReference project, String ID, String name, int parameterCount, VisibilityKind visibility) {
      super(project, ID, name, parameterCount, visibility);
   }
   
   
   @Override
   public Collection<RuleReference> getRules() {
      if (this.rules != null) {
         return Collections.unmodifiableCollection(this.rules);
      }
      else {
         return Collections.emptyList();
      }
   }
   
   
   void addRule(RuleReference rule) {
      if (this.rules == null) {
         this.rules = new ArrayList<RuleReference>();
      }
      this.rules.add(rule);
   }

   
}
