/*
 * Base for references that sit directly in a project and store a fully qualified name, such as
 * rule sets. The inherited name is the qualified form. getName narrows it to the simple name and
 * getPackageName takes the package part, both through ClassUtils.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectReference;
import com.dorlenex.mdw.core.eval.debug.ProjectUnitReference;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.util.ClassUtils;

abstract class ProjectUnitReferenceImpl extends ElementReferenceImpl implements ProjectUnitReference {

   private final ProjectReference project;
   private final VisibilityKind visibility;

   
   ProjectUnitReferenceImpl(ProjectReference project, String ID, String name, int parameterCount, VisibilityKind visibility) {
      super(ID, name, parameterCount);
      this.project = project;
      this.visibility = visibility;
   }
   
   
   @Override
   public ProjectReference getProject() {
      return this.project;
   }
   
   
   @Override
   public VisibilityKind getVisibility() {
      return this.visibility;
   }
   
   
   @Override
   public String getPackageName() {
      // Uses super.getName for the full stored name, because this class's own getName already
      // returns only the simple name.
      return ClassUtils.getPackageName(super.getName());
   }

   
   @Override
   public String getQualifiedName() {
      // Code that needs the full stored name must call this method, since getName is overridden
      // below.
      return super.getName();
   }
   
   
   @Override
   public String getName() {
      return ClassUtils.getSimpleName(super.getName());
   }

}
