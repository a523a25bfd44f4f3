/*
 * Adds no methods to ScriptContainer; the DataType self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DataType;

/**
 * Script context whose protected self field holds a DataType.
 */
public class DataTypeScriptContainer extends ScriptContainer {

    protected DataType self;
}
