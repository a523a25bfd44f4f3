/*
 * Project entry in the reference model, grouping the text templates, rule sets and types that
 * belong to it. Each group list is created on the first add of its kind, so a project with no
 * entries of a kind holds no list for it. Getters return an empty list in that case and a
 * read-only view otherwise.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectReference;
import com.dorlenex.mdw.core.eval.debug.RuleSetReference;
import com.dorlenex.mdw.core.eval.debug.TextTemplateReference;
import com.dorlenex.mdw.core.eval.debug.TypeReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

class ProjectReferenceImpl implements ProjectReference {

   private final String name;
   
   /**
    * Null until addTextTemplate first runs. The same rule holds for the two lists below, through
    * their own add methods.
    */
   private List<TextTemplateReference> textTemplates; // may be null to save memory
   private List<RuleSetReference> ruleSets; // may be null to save memory
   private List<TypeReference> types; // may be null to save memory
   

   ProjectReferenceImpl(String name) {
      this.name = name;
   }
   
   
   @Override
   public String getName() {
      return name;
   }
   
   
   @Override
   public ProjectReference getProject() {
      // A project answers with itself, which ends the getProject chains that rule and script
      // references follow upward.
      return this;
   }
   
   
   @Override
   public Collection<TextTemplateReference> getTextTemplates() {
      if (this.textTemplates != null) {
         // Read-only view of the live list, so later additions appear in it.
         return Collections.unmodifiableCollection(this.textTemplates);
      }
      else {
         return Collections.emptyList();
      }
   }

   
   /**
    * No duplicate check is made: adding the same template twice lists it twice, in insertion
    * order.
    */
   void addTextTemplate(TextTemplateReference template) {
      if (this.textTemplates == null) {
         this.textTemplates = new ArrayList<TextTemplateReference>();
      }
      this.textTemplates.add(template);
   }
   

   @Override
   public Collection<RuleSetReference> getRuleSets() {
      if (this.ruleSets != null) {
         return Collections.unmodifiableCollection(this.ruleSets);
      }
      else {
         return Collections.emptyList();
      }
   }

   
   void addRuleSet(RuleSetReference ruleSet) {
      if (this.ruleSets == null) {
         this.ruleSets = new ArrayList<RuleSetReference>();
      }
      this.ruleSets.add(ruleSet);
   }

   
   @Override
   public Collection<TypeReference> getTypes() {
      if (this.types != null) {
         return Collections.unmodifiableCollection(this.types);
      }
      else {
         return Collections.emptyList();
      }
   }

   
   void addType(TypeReference type) {
      if (this.types == null) {
         this.types = new ArrayList<TypeReference>();
      }
      this.types.add(type);
   }

}
