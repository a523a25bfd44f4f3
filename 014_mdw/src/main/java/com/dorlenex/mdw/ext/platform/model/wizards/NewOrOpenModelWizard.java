package com.dorlenex.mdw.ext.platform.model.wizards;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.internal.platform.model.wizards.InternalModelWizard;

/**
 * A wizard used to open or create a model.
 */
public final class NewOrOpenModelWizard extends InternalModelWizard {

   /**
    * Creation is offered only when the plugin adapter reports models as editable.
    */
   private static final boolean canCreateModel() {
      return InternalModelPlugin.getDefaultInternal().getPluginAdapter().isModelEditable();
   }

   /**
    * Creates a new instance.
    */
   public NewOrOpenModelWizard() {
      // When models cannot be edited this passes true, the same value OpenModelWizard passes.
      super(!canCreateModel());
   }
}
