/*
 * Extends ScriptContainer, adding only a protected self field typed as TemplateSignature.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;

public class TemplateSignatureScriptContainer extends ScriptContainer {

    protected TemplateSignature self;
}
