package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.RedefinableTemplateSignature;

/**
 * Script context whose protected self field holds a RedefinableTemplateSignature.
 */
public class RedefinableTemplateSignatureScriptContainer extends ScriptContainer {

    protected RedefinableTemplateSignature self;
}
