/*
 * Extends ScriptContainer, adding only a protected self field typed as TimeEvent.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TimeEvent;

public class TimeEventScriptContainer extends ScriptContainer {

    protected TimeEvent self;
}
