/*
 * Adds no features of its own. All reads and caching come from AnnotationImpl, and eStaticClass
 * reports the Comment EClass, so EMF reflection treats instances as Comment.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Comment</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPComment of the element, and kept.
 */
public class CommentImpl extends AnnotationImpl implements Comment {

	protected CommentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComment();
	}

}
