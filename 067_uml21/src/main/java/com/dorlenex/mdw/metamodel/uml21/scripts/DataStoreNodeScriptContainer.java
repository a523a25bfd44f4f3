/*
 * Adds no methods to ScriptContainer; the DataStoreNode self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DataStoreNode;

/**
 * Script context whose protected self field holds a DataStoreNode.
 */
public class DataStoreNodeScriptContainer extends ScriptContainer {

    protected DataStoreNode self;
}
