/*
 * Extends ScriptContainer, adding only a protected self field typed as Trigger.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Trigger;

public class TriggerScriptContainer extends ScriptContainer {

    protected Trigger self;
}
