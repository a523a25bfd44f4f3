/*
 * Reads the DOORS "Application" model with an on-demand configuration, then opens a dialog in
 * which the user picks formal modules. The configuration blocks several element types, names a
 * feature to load first for modules, link sets and objects, and sets a containment depth of -1 for
 * formal and link modules. The order matters: the configuration is filled before the read, and the
 * read runs before the dialog, which lists items from the loaded model.
 */
package com.dorlenex.mdw.doors.documentation.generation.sample;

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

	/**
	 * Returns whatever the dialog returns, typed as a list of the chosen items; a failing model
	 * read surfaces as CoreException.
	 */
	public static MDWList<?> selectFormalModules() throws CoreException {
		OnDemandConfiguration configuration = new OnDemandConfiguration.Default();

		// blocked types
		configuration.getBlockedTypes().add(DoorsPackage.Literals.TYPE);
		configuration.getBlockedTypes().add(DoorsPackage.Literals.ATTRIBUTE);
		configuration.getBlockedTypes().add(DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE);
		configuration.getBlockedTypes().add(DoorsPackage.Literals.EXTERNAL_LINK);
		configuration.getBlockedTypes().add(DoorsPackage.Literals.VIEW);

		// prerequisites
		configuration.getPrerequisites(DoorsPackage.Literals.FORMAL_MODULE).add(DoorsPackage.Literals.FORMAL_MODULE__ALL_OBJECTS);
		configuration.getPrerequisites(DoorsPackage.Literals.LINK_MODULE).add(DoorsPackage.Literals.LINK_MODULE__LINK_SETS);
		configuration.getPrerequisites(DoorsPackage.Literals.LINK_SET).add(DoorsPackage.Literals.LINK_SET__LINKS);
		configuration.getPrerequisites(DoorsPackage.Literals.OBJECT).add(DoorsPackage.Literals.OBJECT__IMAGE);

		// containment depth
		configuration.setContainmentDepth(DoorsPackage.Literals.FORMAL_MODULE, -1);
		configuration.setContainmentDepth(DoorsPackage.Literals.LINK_MODULE, -1);

		Model model = ScriptContainer.context.createModel("doors");
		Map<String, Object> options = new HashMap<String, Object>();
		options.put("doors.ignoreConnectorUI", true);
		// The configuration takes effect only through this option, so every change to it must come
		// before the read below.
		options.put("doors.ondemand.configuration", configuration);
		model.read("Application", null, options);

		// set up dialog (32 is the selection style flag)
		ItemSelectionHelper helper = new ItemSelectionHelper(model, 32);
		helper.setDialogTitle("Formal Module Selection");
		helper.setDialogMessage("Choose the Formal Modules to include in the report:");
		// Restricts the listed items to formal modules, whose loaded content the settings above
		// have already shaped.
		helper.setItemType(DoorsPackage.Literals.FORMAL_MODULE);

		return helper.openDialog();
	}

	/**
	 * The private constructor keeps callers to the static method.
	 */
	private SelectionUtils() {
	}

}
