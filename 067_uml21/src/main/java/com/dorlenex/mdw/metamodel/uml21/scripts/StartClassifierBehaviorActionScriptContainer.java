package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.StartClassifierBehaviorAction;

/**
 * Script context whose protected self field holds a StartClassifierBehaviorAction.
 */
public class StartClassifierBehaviorActionScriptContainer extends ScriptContainer {

    protected StartClassifierBehaviorAction self;
}
