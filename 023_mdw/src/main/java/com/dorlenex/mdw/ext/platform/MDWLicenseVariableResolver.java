package com.dorlenex.mdw.ext.platform;

import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.variables.IDynamicVariable;
import org.eclipse.core.variables.IDynamicVariableResolver;

/**
 * An extension to Eclipse platform to obtain the MDW license configuration parameter (either license file or license server address).
 */
public class MDWLicenseVariableResolver implements IDynamicVariableResolver {

	@Override
	public String resolveValue(IDynamicVariable variable, String argument) throws CoreException {
		Preferences preferences = MDWCorePlugin.getDefault().getPluginPreferences();
		// The argument is ignored; the useServer preference alone decides whether the server
		// address or the license file path is returned.
		if (preferences.getBoolean("com.dorlenex.mdw.core.license.useServer")) { //$NON-NLS-1$
			return preferences.getString("com.dorlenex.mdw.core.license.server"); //$NON-NLS-1$
		} else {
			return preferences.getString("com.dorlenex.mdw.core.license.file"); //$NON-NLS-1$
		}
	}

}
