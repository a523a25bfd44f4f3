/*
 * Adds the Comment steps to what RhapsodyModelElementWriter does, pairing a model Comment with an
 * IRPComment. buildComment registers the pair, writes attributes from the ModelElement level down,
 * then builds contained elements. buildCommentLinks is a separate call that writes links. Guarded
 * steps print errors and return normally.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPComment;

import java.util.Map;

/**
 * Writes a Comment of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that Comment declares, each through the API member of the same name.
 */
public class RhapsodyCommentWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared instance; since the class adds no state, every caller can use this object.
	 */
	public static RhapsodyCommentWriter instance = new RhapsodyCommentWriter();

	/** buildComment : registers a Comment written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildComment(IRPComment irpComment, Comment mdwComment, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This call sits outside the try, so an exception from getName or the monitor goes to the
		// caller.
		mdwProgressMonitor.subTask("Building Comment : " + getName(mdwComment));
		try {
			// Registering first means the attribute and element steps always act on an element
			// already given to register with the objects map.
			register(irpComment, mdwComment, objects, mdwProgressMonitor);
			addCommentAttributes(irpComment, mdwComment);
			buildElementsInComment(irpComment, mdwComment, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildComment", getTheApplication(), e);
		}
	}

	/** addCommentAttributes : sets the attributes of a Comment in Rhapsody. */
	public void addCommentAttributes(IRPComment irpComment, Comment mdwComment) {
		try {
			// If this throws, the Comment-level writeAttributes below is skipped and the error is
			// reported as addCommentAttributes.
			addModelElementAttributes(irpComment, mdwComment);
			writeAttributes(irpComment, mdwComment, RhapsodyPackage.eINSTANCE.getComment());
		} catch (Exception e) {
			printError("addCommentAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInComment : creates in Rhapsody the elements of a Comment. */
	public void buildElementsInComment(IRPComment irpComment, Comment mdwComment, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No try block; when reached from buildComment, that method's catch handles any exception.
		buildElementsInModelElement(irpComment, mdwComment, objects, mdwProgressMonitor);
	}

	/** buildCommentLinks : builds the links of a Comment. */
	public void buildCommentLinks(IRPComment irpComment, Comment mdwComment, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// ModelElement-level links are written first, then the Comment-level ones.
			buildModelElementLinks(irpComment, mdwComment, objects, mdwProgressMonitor);
			writeLinks(irpComment, mdwComment, RhapsodyPackage.eINSTANCE.getComment(), objects);
		} catch (Exception e) {
			printError("buildCommentLinks", getTheApplication(), e);
		}
	}
}
