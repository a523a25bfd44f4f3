/*
 * Registers the default hover timeout of 5000 in the ModelPlugin preference store; the other two
 * keys the model page reads get no default here.
 */
package com.dorlenex.mdw.ext.platform.model.preferences;

import com.dorlenex.mdw.platform.model.ModelPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

// plugin defaults
public class ModelPreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore preferenceStore = ModelPlugin.getDefault().getPreferenceStore();
		preferenceStore.setDefault(ModelsPreferencePage.PREFERENCE_HOVER_TIMEOUT, 5000);
	}

}
