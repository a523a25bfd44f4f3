package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.MultiplicityElement;

/**
 * Script context whose protected self field holds a MultiplicityElement.
 */
public class MultiplicityElementScriptContainer extends ScriptContainer {

    protected MultiplicityElement self;
}
