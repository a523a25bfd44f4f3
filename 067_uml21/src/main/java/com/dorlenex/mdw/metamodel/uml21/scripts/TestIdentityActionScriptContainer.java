/*
 * Extends ScriptContainer, adding only a protected self field typed as TestIdentityAction.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TestIdentityAction;

public class TestIdentityActionScriptContainer extends ScriptContainer {

    protected TestIdentityAction self;
}
