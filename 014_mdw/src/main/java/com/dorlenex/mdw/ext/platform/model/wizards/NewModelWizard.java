package com.dorlenex.mdw.ext.platform.model.wizards;

import com.dorlenex.mdw.internal.platform.model.wizards.InternalModelWizard;

/**
 * A wizard used to create a new model.
 */
public final class NewModelWizard extends InternalModelWizard {
   /**
    * Creates a new instance.
    */
   public NewModelWizard() {
      // Passes false, the opposite of the value OpenModelWizard passes.
      super(false);
   }
}
