/*
 * Adds only a protected ActivityPartition self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ActivityPartition;

/**
 * Script context whose protected self field holds a ActivityPartition.
 */
public class ActivityPartitionScriptContainer extends ScriptContainer {

    protected ActivityPartition self;
}
