package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Reception;

/**
 * Script context whose protected self field holds a Reception.
 */
public class ReceptionScriptContainer extends ScriptContainer {

    protected Reception self;
}
