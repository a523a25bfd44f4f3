/*
 * Reads a "doors" model through an on-demand configuration that blocks three element kinds and
 * ties formal modules to their all-objects feature, then shows a selection dialog limited to
 * formal modules and returns the chosen items. The configuration reaches the read only through the
 * options map, so it must be complete before the read call.
 */
package com.dorlenex.mdw.platform.doors.samples.excel;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.OnDemandConfiguration;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui.ItemSelectionHelper;

import java.util.HashMap;
import java.util.Map;

public class SelectionUtils {

   public static MDWList selectFormalModules() throws CoreException {
      // defined On Demand configuration
      OnDemandConfiguration configuration = new OnDemandConfiguration.Default();
      configuration.getBlockedTypes().add(DoorsPackage.Literals.TYPE);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.EXTERNAL_LINK);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.VIEW);
      configuration.getPrerequisites(DoorsPackage.Literals.FORMAL_MODULE).add(DoorsPackage.Literals.FORMAL_MODULE__ALL_OBJECTS);
      configuration.setContainmentDepth(DoorsPackage.Literals.FORMAL_MODULE, -1);

      // open the model
      Model model = ScriptContainer.context.createModel("doors");
      Map<String, Object> options = new HashMap<String, Object>();
      options.put("doors.ignoreConnectorUI", true);
      options.put("doors.ignoreRichText", true);
      // The configuration travels under this key, so changes made to it after the read below would
      // come too late to affect it.
      options.put("doors.ondemand.configuration", configuration);
      model.read("Application", null, options);

      // ask user choice (32: check-box style selection)
      ItemSelectionHelper helper = new ItemSelectionHelper(model, 32);
      helper.setDialogTitle("Formal Module Selection");
      helper.setDialogMessage("Choose the Formal Modules to include in the report:");
      // Restricts the dialog's choices to formal modules, the same type whose prerequisite was set
      // above.
      helper.setItemType(DoorsPackage.Literals.FORMAL_MODULE);
      return helper.openDialog();
   }

   /**
    * Private so the class is used only through its static method.
    */
   private SelectionUtils() {
      // no instances
   }
}
