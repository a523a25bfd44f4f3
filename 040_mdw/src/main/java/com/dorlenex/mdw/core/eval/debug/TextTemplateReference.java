package com.dorlenex.mdw.core.eval.debug;

/**
 * A text template called during an evaluation.
 */
public interface TextTemplateReference extends ProjectUnitReference {

}
