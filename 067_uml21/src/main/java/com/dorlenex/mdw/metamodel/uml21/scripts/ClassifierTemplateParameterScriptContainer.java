/*
 * Adds only a protected ClassifierTemplateParameter self field to ScriptContainer; nothing in this
 * class assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ClassifierTemplateParameter;

/**
 * Script context whose protected self field holds a ClassifierTemplateParameter.
 */
public class ClassifierTemplateParameterScriptContainer extends ScriptContainer {

    protected ClassifierTemplateParameter self;
}
