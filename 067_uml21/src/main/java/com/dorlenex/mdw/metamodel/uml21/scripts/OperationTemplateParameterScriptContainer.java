package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.OperationTemplateParameter;

/**
 * Script context whose protected self field holds a OperationTemplateParameter.
 */
public class OperationTemplateParameterScriptContainer extends ScriptContainer {

    protected OperationTemplateParameter self;
}
