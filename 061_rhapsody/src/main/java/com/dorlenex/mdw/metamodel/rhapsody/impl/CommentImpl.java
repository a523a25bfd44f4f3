/*
 * A concrete Comment model object that adds no features of its own; it only names the Comment
 * EClass, so body, specification and anchored elements all come from AnnotationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Comment</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to AnnotationImpl.
 */
public class CommentImpl extends AnnotationImpl implements Comment {
	protected CommentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComment();
	}

} //CommentImpl
