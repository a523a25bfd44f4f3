package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Slot;

/**
 * Script context whose protected self field holds a Slot.
 */
public class SlotScriptContainer extends ScriptContainer {

    protected Slot self;
}
