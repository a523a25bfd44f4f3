/*
 * Describes a parameter whose value is a whole model: it stores the metamodel and direction beside
 * the name kept by DefaultParameter.
 */
package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.eval.project.ModelParameter;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;

/**
 * A model parameter: its value is a model of the given metamodel, read (in), written (out) or both.
 */
public class DefaultModelParameter extends DefaultParameter implements ModelParameter {

	private final Metamodel metamodel;
	private final DirectionKind direction;

	public DefaultModelParameter(String name, Metamodel metamodel, DirectionKind direction) {
		// The Java type is always Model, whatever the metamodel, so a check on the Java class
		// alone cannot tell models of different metamodels apart.
		super(name, Model.class);
		this.metamodel = metamodel;
		this.direction = direction;
	}

	@Override
	public Metamodel getMetamodel() {
		return metamodel;
	}

	@Override
	public DirectionKind getDirection() {
		return direction;
	}

}
