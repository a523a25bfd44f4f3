package com.dorlenex.mdw.ext.platform.services.parameters;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.Metamodel;

/**
 * Represents a parameter used as a model.
 */
public class ModelParameter extends LaunchParameter {
    /**
     * A null metamodel means any model is accepted when the argument set resolves this parameter.
     */
    private final Metamodel metamodel;
    /**
     * The direction is passed to the model selection page and to the ModelLaunchArgument built for
     * a model found in the context.
     */
    private final DirectionKind direction;
    private final ModelRestriction restriction;

    /**
     * Creates an instance with given attributes and no restriction.
     * 
     * @param metamodel the required metamodel.
     * @param direction the file direction kind.
     */
    public ModelParameter(Metamodel metamodel, DirectionKind direction) {
        // Equivalent to passing ModelRestriction.NONE.
        this(metamodel, direction, ModelRestriction.NONE);
    }

    /**
     * Creates an instance with the given attributes.
     * 
     * @param metamodel the required metamodel.
     * @param direction the file direction kind.
     * @param restriction the model restriction kind.
     */
    public ModelParameter(Metamodel metamodel, DirectionKind direction, ModelRestriction restriction) {
        this.metamodel = metamodel;
        this.direction = direction;
        this.restriction = restriction;
    }

    /**
     * Gets the file direction kind.
     */
    public DirectionKind getDirection() {
        return direction;
    }

    /**
     * Gets the model restriction kind.
     */
    public ModelRestriction getRestriction() {
        return restriction;
    }

    /**
     * Gets the expected metamodel.
     */
    public Metamodel getMetamodel() {
        return metamodel;
    }
}
