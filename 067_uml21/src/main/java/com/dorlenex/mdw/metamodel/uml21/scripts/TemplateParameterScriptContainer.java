/*
 * Extends ScriptContainer, adding only a protected self field typed as TemplateParameter.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;

public class TemplateParameterScriptContainer extends ScriptContainer {

    protected TemplateParameter self;
}
