/*
 * Extends ScriptContainer, adding only a protected self field typed as UnmarshallAction.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.UnmarshallAction;

public class UnmarshallActionScriptContainer extends ScriptContainer {

    protected UnmarshallAction self;
}
