/*
 * Adds only a protected ConnectableElementTemplateParameter self field to ScriptContainer; nothing
 * in this class assigns it, so it defaults to null until set.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ConnectableElementTemplateParameter;

/**
 * Script context whose protected self field holds a ConnectableElementTemplateParameter.
 */
public class ConnectableElementTemplateParameterScriptContainer extends ScriptContainer {

    protected ConnectableElementTemplateParameter self;
}
