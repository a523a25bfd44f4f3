/*
 * Adds no methods to ScriptContainer; the DurationObservation self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DurationObservation;

/**
 * Script context whose protected self field holds a DurationObservation.
 */
public class DurationObservationScriptContainer extends ScriptContainer {

    protected DurationObservation self;
}
