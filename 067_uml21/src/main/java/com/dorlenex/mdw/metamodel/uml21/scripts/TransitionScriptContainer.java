/*
 * Extends ScriptContainer, adding only a protected self field typed as Transition.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Transition;

public class TransitionScriptContainer extends ScriptContainer {

    protected Transition self;
}
