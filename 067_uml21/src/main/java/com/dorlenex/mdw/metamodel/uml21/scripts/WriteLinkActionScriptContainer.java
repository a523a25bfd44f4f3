/*
 * Extends ScriptContainer, adding only a protected self field typed as WriteLinkAction.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.WriteLinkAction;

public class WriteLinkActionScriptContainer extends ScriptContainer {

    protected WriteLinkAction self;
}
