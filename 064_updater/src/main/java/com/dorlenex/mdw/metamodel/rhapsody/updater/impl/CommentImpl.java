/*
 * Binds the Rhapsody comment kind to its EMF class and narrows the COM accessor to IRPComment; all
 * other behaviour comes from AnnotationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPComment;

import org.eclipse.emf.ecore.EClass;

public class CommentImpl extends AnnotationImpl implements Comment {
	
	// Constructors
	protected CommentImpl() {
	}

	// COM Accessor
	@Override
	IRPComment getTypedComAccessor() {
		return super.getComAccessor(IRPComment.class);
	}

	// EObject
		@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComment();
	}
	
}
