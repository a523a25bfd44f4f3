/*
 * Adds only a protected ComponentRealization self field to ScriptContainer; nothing here assigns
 * it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ComponentRealization;

/**
 * Script context whose protected self field holds a ComponentRealization.
 */
public class ComponentRealizationScriptContainer extends ScriptContainer {

    protected ComponentRealization self;
}
