/*
 * Adds only a protected CombinedFragment self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CombinedFragment;

/**
 * Script context whose protected self field holds a CombinedFragment.
 */
public class CombinedFragmentScriptContainer extends ScriptContainer {

    protected CombinedFragment self;
}
