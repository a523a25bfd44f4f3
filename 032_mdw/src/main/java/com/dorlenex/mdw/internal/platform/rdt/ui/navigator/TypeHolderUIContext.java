/*
 * Adapts a type holder to a UI context by deriving each value from the holder on every call. The
 * project and package fragment root come from the holder's package fragment, and both the type and
 * the element come from its type.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.navigator;

import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.ext.platform.rdt.ui.navigator.TypeHolder;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Type;

class TypeHolderUIContext extends UIContext {
   
   private final TypeHolder type;

   TypeHolderUIContext(TypeHolder type) {
      super();
      this.type = type;
   }
   
   @Override
   public MDWProject getProject() {
      return type.getPackageFragment().getMDWProject();
   }
   
   @Override
   public MDWPackageFragmentRoot getPackageFragmentRoot() {
      // The cast requires the parent of the holder's fragment to be a package fragment root.
      return (MDWPackageFragmentRoot) type.getPackageFragment().getParent();
   }

   @Override
   public MDWPackageFragment getPackageFragment() {
      return type.getPackageFragment();
   }

   @Override
   public Type getType() {
      return type.getType();
   }

   @Override
   public MDWElement getElement() {
      // Returns the same object as getType, so the context's element is always the held type.
      return type.getType();
   }

}
