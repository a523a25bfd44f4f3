package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Comment extends Annotation {

} // Comment
