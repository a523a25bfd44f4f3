/*
 * Extends ScriptContainer, adding only a protected self field typed as Usage.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Usage;

public class UsageScriptContainer extends ScriptContainer {

    protected Usage self;
}
