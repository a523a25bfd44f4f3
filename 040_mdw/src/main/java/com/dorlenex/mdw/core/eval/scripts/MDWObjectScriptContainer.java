/*
 * Container of the root type; scripts in a subclass reach their receiving object through self.
 */
package com.dorlenex.mdw.core.eval.scripts;

import com.dorlenex.mdw.core.model.MDWObject;

/**
 * The script container of the root type {@link MDWObject}, whose scripts apply to the objects of
 * every metamodel.
 */
public class MDWObjectScriptContainer extends ScriptContainer {

	protected MDWObject self;

}
