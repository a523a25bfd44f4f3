/*
 * Extends ScriptContainer with a protected DataType field named self, unassigned in this class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.DataType;

public class DataTypeScriptContainer extends ScriptContainer {

    protected DataType self;

}
