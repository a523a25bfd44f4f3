/*
 * Extends ScriptContainer, adding only a protected self field typed as TimeObservation.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TimeObservation;

public class TimeObservationScriptContainer extends ScriptContainer {

    protected TimeObservation self;
}
