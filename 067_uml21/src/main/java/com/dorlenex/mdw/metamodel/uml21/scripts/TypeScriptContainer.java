/*
 * Extends ScriptContainer, adding only a protected self field typed as Type.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Type;

public class TypeScriptContainer extends ScriptContainer {

    protected Type self;
}
