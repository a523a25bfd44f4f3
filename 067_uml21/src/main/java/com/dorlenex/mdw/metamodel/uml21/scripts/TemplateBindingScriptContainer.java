/*
 * Extends ScriptContainer, adding only a protected self field typed as TemplateBinding.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;

public class TemplateBindingScriptContainer extends ScriptContainer {

    protected TemplateBinding self;
}
