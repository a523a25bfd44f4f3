package com.dorlenex.mdw.ext.platform.rdt.ui.preferences;

import com.dorlenex.mdw.internal.platform.rdt.ui.preferences.InternalCompilerPreferencePage;

/**
 * Compiler preference page.
 */
public class CompilerPreferencePage extends InternalCompilerPreferencePage {
}
