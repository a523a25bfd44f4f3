/*
 * Reference to a type, known by its instance class name and an optional profile type name,
 * together with the scripts defined on it. A non-empty profile name makes it a profile type, which
 * changes both the display name and what getProfileName returns. Scripts are collected in a list
 * that is created on the first addScript call.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectReference;
import com.dorlenex.mdw.core.eval.debug.ScriptReference;
import com.dorlenex.mdw.core.eval.debug.TypeReference;
import com.dorlenex.mdw.core.util.ClassUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

class TypeReferenceImpl implements TypeReference {

   private final ProjectReference project;
   private final String instanceClassName;
   private final String profileTypeName;
   
   private Collection<ScriptReference> scripts; // may be null to save memory
   

   TypeReferenceImpl(ProjectReference project, String instanceClassName, String profileTypeName) {
      this.project = project;
      this.instanceClassName = instanceClassName;
      this.profileTypeName = profileTypeName;
   }
   
   
   @Override
   public ProjectReference getProject() {
      return this.project;
   }

   
   @Override
   public String getName() {
      if (isProfileType()) {
         // A profile type shows as the simple class name, a colon and the profile name. A plain
         // type shows the simple class name alone.
         return ClassUtils.getSimpleName(this.instanceClassName) + ':' + this.profileTypeName;
      }
      else {
         return ClassUtils.getSimpleName(this.instanceClassName);
      }
   }

   
   @Override
   public String getInstanceClassName() {
      return this.instanceClassName;
   }

   
   @Override
   public String getProfileName() {
      // An empty profile name is reported as null, the same as a missing one.
      if (isProfileType()) {
         return this.profileTypeName;
      }
      else {
         return null;
      }
   }
   
   
   @Override
   public boolean isProfileType() {
      // Both null and "" count as having no profile.
      if ((this.profileTypeName != null) && (this.profileTypeName.length() > 0)) {
         return true;
      }
      else {
         return false;
      }
   }
   
   
   @Override
   public Collection<ScriptReference> getScripts() {
      if (this.scripts != null) {
         return Collections.unmodifiableCollection(this.scripts);
      }
      else {
         return Collections.emptyList();
      }
   }
   
   
   /**
    * Keeps insertion order and does not check for duplicates. getScripts returns an empty list
    * until this method is first called.
    */
   void addScript(ScriptReference script) {
      if (this.scripts == null) {
         this.scripts = new ArrayList<ScriptReference>();
      }
      this.scripts.add(script);
   }

   
}
