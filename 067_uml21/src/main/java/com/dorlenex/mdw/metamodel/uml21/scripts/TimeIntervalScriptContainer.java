/*
 * Extends ScriptContainer, adding only a protected self field typed as TimeInterval.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TimeInterval;

public class TimeIntervalScriptContainer extends ScriptContainer {

    protected TimeInterval self;
}
