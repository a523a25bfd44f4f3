/*
 * Extends ScriptContainer, adding only a protected self field typed as UseCase.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.UseCase;

public class UseCaseScriptContainer extends ScriptContainer {

    protected UseCase self;
}
