/*
 * Adds no methods to ScriptContainer; the LinkEndDestructionData self field is never assigned
 * here, so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LinkEndDestructionData;

/**
 * Script context whose protected self field holds a LinkEndDestructionData.
 */
public class LinkEndDestructionDataScriptContainer extends ScriptContainer {

    protected LinkEndDestructionData self;
}
