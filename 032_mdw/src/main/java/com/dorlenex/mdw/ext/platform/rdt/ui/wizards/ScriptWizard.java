/*
 * Final public script wizard; all of its behaviour comes from InternalScriptWizard.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import com.dorlenex.mdw.internal.platform.rdt.ui.wizards.InternalScriptWizard;

public final class ScriptWizard extends InternalScriptWizard {

}
