/*
 * Adds only a protected ActivityGroup self field to ScriptContainer; nothing here assigns it, so
 * it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ActivityGroup;

/**
 * Script context whose protected self field holds a ActivityGroup.
 */
public class ActivityGroupScriptContainer extends ScriptContainer {

    protected ActivityGroup self;
}
