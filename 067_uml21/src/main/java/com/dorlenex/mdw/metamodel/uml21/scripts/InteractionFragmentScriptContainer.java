/*
 * Adds no methods to ScriptContainer; the InteractionFragment self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InteractionFragment;

/**
 * Script context whose protected self field holds a InteractionFragment.
 */
public class InteractionFragmentScriptContainer extends ScriptContainer {

    protected InteractionFragment self;
}
