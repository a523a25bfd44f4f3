package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Namespace;

/**
 * Script context whose protected self field holds a Namespace.
 */
public class NamespaceScriptContainer extends ScriptContainer {

    protected Namespace self;
}
