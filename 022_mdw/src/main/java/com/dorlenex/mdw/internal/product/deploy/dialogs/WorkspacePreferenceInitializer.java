/*
 * Sets the default-scope value of SHOW_WORKSPACE_SELECTION_DIALOG to true under the deploy
 * plugin's preference node.
 */
package com.dorlenex.mdw.internal.product.deploy.dialogs;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class WorkspacePreferenceInitializer extends AbstractPreferenceInitializer {

	public WorkspacePreferenceInitializer() {
	}

	@Override
	public void initializeDefaultPreferences() {
		// Default-scope values apply only while no instance or configuration scope value overrides
		// them.
		final IEclipsePreferences node = new DefaultScope().getNode("com.dorlenex.mdw.product.deploy");
		node.putBoolean("SHOW_WORKSPACE_SELECTION_DIALOG", true);
	}
}
