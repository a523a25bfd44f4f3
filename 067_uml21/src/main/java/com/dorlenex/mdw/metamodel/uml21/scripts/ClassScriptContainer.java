/*
 * The imported Class is the metamodel type and shadows java.lang.Class in this file; self defaults
 * to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Class;

/**
 * Script context whose protected self field holds a Class.
 */
public class ClassScriptContainer extends ScriptContainer {

    protected Class self;
}
