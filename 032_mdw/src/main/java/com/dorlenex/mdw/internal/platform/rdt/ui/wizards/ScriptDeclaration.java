/*
 * Read-only view of a script to be generated: its target package fragment, element type, name and
 * visibility, plus a resource name derived from the type.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.Type;

interface ScriptDeclaration {

   MDWPackageFragment getPackageFragment();
   
   String getResourceName();
   
   Type getType();
   
   String getName();
   
   VisibilityKind getVisibility();
   
   
}
