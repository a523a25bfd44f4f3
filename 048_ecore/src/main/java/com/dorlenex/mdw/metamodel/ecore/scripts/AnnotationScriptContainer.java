/*
 * Extends ScriptContainer with a protected Annotation field named self, unassigned in this class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.Annotation;

public class AnnotationScriptContainer extends ScriptContainer {

    protected Annotation self;

}
