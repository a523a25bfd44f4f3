/*
 * Extends ScriptContainer with a protected Attribute field named self, unassigned in this class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.Attribute;

public class AttributeScriptContainer extends ScriptContainer {

    protected Attribute self;

}
