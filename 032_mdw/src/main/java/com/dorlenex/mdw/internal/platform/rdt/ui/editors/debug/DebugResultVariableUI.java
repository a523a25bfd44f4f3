package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;

import org.eclipse.swt.graphics.Image;

/**
 * Wrapper for a result variable. A text result is shown with the generated contents icon.
 *
 */
class DebugResultVariableUI extends DebugVariableUI {

   DebugResultVariableUI(String name, DebugValue value) {
      super(name, value);
   }
      
   /**
    * Text means the value's class name is exactly java.lang.String. Such results show the
    * generated contents icon, others the inherited image.
    */
   public boolean isText() {
      return getValue().getClassName().equals(String.class.getName());
   }
   
   @Override
   public Image getImage() {
      if (isText()) {
         return MDWImageRegistry.get(MDWImageRegistry.OBJ_GENERATED_CONTENTS);
      }
      else {
         return super.getImage();
      }
   }
   
}
