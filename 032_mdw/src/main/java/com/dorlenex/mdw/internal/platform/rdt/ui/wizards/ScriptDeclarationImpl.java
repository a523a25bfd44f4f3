/*
 * Immutable holder for the constructor's values; only the resource name is computed, from the
 * type, on each call.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.Type;

class ScriptDeclarationImpl implements ScriptDeclaration {
   
   private final MDWPackageFragment fragment;
   private final Type type;
   private final String name;
   private final VisibilityKind visibility;
   
   ScriptDeclarationImpl(MDWPackageFragment fragment, Type type, String name, VisibilityKind visibility) {
      this.fragment = fragment;
      this.type = type;
      this.name = name;
      this.visibility = visibility;
   }

   public MDWPackageFragment getPackageFragment() {
      return this.fragment;
   }
   
   /**
    * Joins the metamodel's unique ID, the meta-object name and, for profile-based types only, the
    * profile element name with underscores. For example, ID uml, meta-object Class and profile
    * element Entity give uml_Class_Entity, and the same type without a profile gives uml_Class.
    */
   public String getResourceName() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(this.type.getMetamodel().getUniqueID());
      
      buffer.append('_').append(this.type.getMetaObject().getName());
      
      if (this.type.isProfileBased()) {
         buffer.append('_').append(this.type.getProfileElement().getElementName());
      }
      return buffer.toString();
   }

   public Type getType() {
      return this.type;
   }

   public String getName() {
      return this.name;
   }

   public VisibilityKind getVisibility() {
      return this.visibility;
   }
   
}
