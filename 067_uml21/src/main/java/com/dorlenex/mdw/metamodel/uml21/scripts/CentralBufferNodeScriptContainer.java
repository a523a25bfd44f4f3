/*
 * Adds only a protected CentralBufferNode self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CentralBufferNode;

/**
 * Script context whose protected self field holds a CentralBufferNode.
 */
public class CentralBufferNodeScriptContainer extends ScriptContainer {

    protected CentralBufferNode self;
}
