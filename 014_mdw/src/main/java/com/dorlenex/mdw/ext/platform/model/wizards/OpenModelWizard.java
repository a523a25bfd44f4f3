package com.dorlenex.mdw.ext.platform.model.wizards;

import com.dorlenex.mdw.internal.platform.model.wizards.InternalModelWizard;

/**
 * A wizard used to open a model.
 */
public final class OpenModelWizard extends InternalModelWizard {

   /**
    * Creates a new instance.
    */
   public OpenModelWizard() {
      // Passes true, the opposite of the value NewModelWizard passes.
      super(true);
   }

}
