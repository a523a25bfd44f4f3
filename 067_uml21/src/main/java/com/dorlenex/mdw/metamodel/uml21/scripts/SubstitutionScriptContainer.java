/*
 * Extends ScriptContainer, adding only a protected self field typed as Substitution.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Substitution;

public class SubstitutionScriptContainer extends ScriptContainer {

    protected Substitution self;
}
