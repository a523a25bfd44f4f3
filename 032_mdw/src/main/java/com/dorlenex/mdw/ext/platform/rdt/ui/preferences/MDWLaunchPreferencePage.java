package com.dorlenex.mdw.ext.platform.rdt.ui.preferences;

import com.dorlenex.mdw.internal.platform.rdt.ui.preferences.InternalMDWLaunchPreferencePage;

/**
 * MDW Launch preference page.
 */
public class MDWLaunchPreferencePage extends InternalMDWLaunchPreferencePage {
}
