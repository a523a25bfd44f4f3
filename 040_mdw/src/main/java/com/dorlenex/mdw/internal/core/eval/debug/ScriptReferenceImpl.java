/*
 * Reference to a script defined on a type, along with its visibility. Unlike project units, it
 * keeps no project of its own: getProject asks the owning type, which holds the project.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectReference;
import com.dorlenex.mdw.core.eval.debug.ScriptReference;
import com.dorlenex.mdw.core.eval.debug.TypeReference;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;

class ScriptReferenceImpl extends ElementReferenceImpl implements ScriptReference {

   private final TypeReference type;
   private final VisibilityKind visibility;
   
   
   ScriptReferenceImpl(TypeReference type, String ID, String name, int parameterCount, VisibilityKind visibility) {
      super(ID, name, parameterCount);
      this.type = type;
      this.visibility = visibility;
   }

   
   @Override
   public ProjectReference getProject() {
      // Follows the chain from script to type to project. A null type passed to the constructor
      // would make this throw a NullPointerException.
      return this.type.getProject();
   }
   

   @Override
   public TypeReference getType() {
      return this.type;
   }
   
   
   @Override
   public VisibilityKind getVisibility() {
      return this.visibility;
   }
   
}
