/*
 * A parameter carrying a model, with its metamodel and a direction telling whether the model is
 * read, written or both.
 */
package com.dorlenex.mdw.core.eval.project;

import com.dorlenex.mdw.core.model.Metamodel;

/**
 * A parameter whose value is a model of a metamodel, read and/or written by the evaluation.
 */
public interface ModelParameter extends Parameter {

	Metamodel getMetamodel();

	DirectionKind getDirection();

}
