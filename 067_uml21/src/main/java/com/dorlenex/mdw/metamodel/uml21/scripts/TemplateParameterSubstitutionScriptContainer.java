/*
 * Extends ScriptContainer, adding only a protected self field typed as
 * TemplateParameterSubstitution.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameterSubstitution;

public class TemplateParameterSubstitutionScriptContainer extends ScriptContainer {

    protected TemplateParameterSubstitution self;
}
