/*
 * Adds only a protected ConsiderIgnoreFragment self field to ScriptContainer; nothing here assigns
 * it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ConsiderIgnoreFragment;

/**
 * Script context whose protected self field holds a ConsiderIgnoreFragment.
 */
public class ConsiderIgnoreFragmentScriptContainer extends ScriptContainer {

    protected ConsiderIgnoreFragment self;
}
