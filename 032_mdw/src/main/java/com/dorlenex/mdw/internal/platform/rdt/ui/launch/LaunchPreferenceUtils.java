/*
 * Reads a boolean preference from the UI plugin if that plugin holds the key, otherwise from the
 * core plugin. If neither holds it, the UI plugin's value is used.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

public class LaunchPreferenceUtils {
	
	public static boolean getBoolean(String prefName) {
		if (RDTUIPlugin.getDefault().getPluginPreferences().contains(prefName)) {
			return RDTUIPlugin.getDefault().getPluginPreferences().getBoolean(prefName);
		}
		if (RDTPlugin.getDefault().getPluginPreferences().contains(prefName)) {
			return RDTPlugin.getDefault().getPluginPreferences().getBoolean(prefName);
		}
		// Neither store contains the key, so this returns the UI plugin's default, which is false
		// unless a default is defined.
		return RDTUIPlugin.getDefault().getPluginPreferences().getBoolean(prefName);
	}
	
}
