package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Observation;

/**
 * Script context whose protected self field holds a Observation.
 */
public class ObservationScriptContainer extends ScriptContainer {

    protected Observation self;
}
