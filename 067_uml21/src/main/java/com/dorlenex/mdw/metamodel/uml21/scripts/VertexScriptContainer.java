/*
 * Extends ScriptContainer, adding only a protected self field typed as Vertex.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Vertex;

public class VertexScriptContainer extends ScriptContainer {

    protected Vertex self;
}
