package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Diagram relations are kept in EAnnotations: owned elements and comments as references on the
 * diagram, annotated diagrams as references on the comment.
 */
public class MagicDrawDiagramUtils {

	/**
	 * EAnnotation name containing owned comments.
	 */
	private static final String OWNED_COMMENTS = "ownedComments";

	/**
	 * EAnnotation name containing owned elements.
	 */
	private static final String OWNED_ELEMENTS = "ownedElements";

	/**
	 * EAnnotation name containing the annotated diagrams.
	 */
	private static final String ANNOTATED_DIAGRAMS = "annotatedDiagrams";

	/**
	 * Get the owned elements of the diagram.
	 *
	 * @param diagram - diagram
	 * @return owned element of the diagram
	 */
	public static List<EObject> getOwnedElements(Diagram diagram) {
		List<EObject> ownedElements = new ArrayList<>();

		// References are gathered from every annotation nested under the owned-elements
		// annotation. Because the owned-comments annotation is nested there, comments appear in
		// this list too.
		EAnnotation eAnnotation = getOwnedElementsEAnnotation(diagram);

		for (EAnnotation annotation : eAnnotation.getEAnnotations()) {
			for (EObject eObject : annotation.getReferences()) {
				ownedElements.add(eObject);
			}
		}

		return ownedElements;
	}

	/**
	 * Get the eAnnotation that contain owned elements.
	 *
	 * @param diagram - diagram
	 * @return eAnnotation that contain owned elements
	 */
	public static EAnnotation getOwnedElementsEAnnotation(Diagram diagram) {
		return getEAnnotation(diagram, OWNED_ELEMENTS);
	}

	/**
	 * Get the eAnnotation that contain annotated diagram.
	 *
	 * @param comment - comment
	 * @return eAnnotation that contain annotated diagram
	 */
	public static EAnnotation getAnnotatedDiagramsEAnnotation(Comment comment) {
		return getEAnnotation(comment, ANNOTATED_DIAGRAMS);
	}

	/**
	 * Get the eAnnotation that contain owned comments.
	 *
	 * @param diagram - diagram
	 * @return eAnnotation that contain owned comments
	 */
	private static EAnnotation getOwnedCommentsEAnnotation(Diagram diagram) {
		// Owned comments sit in an annotation nested inside the owned-elements annotation, not
		// directly on the diagram.
		EAnnotation annotationOwnedElements = getOwnedElementsEAnnotation(diagram);
		return getEAnnotation(annotationOwnedElements, OWNED_COMMENTS);
	}

	/**
	 * Get annotated diagrams.
	 *
	 * @param comment - comment
	 * @return annotated diagrams
	 */
	public static List<Diagram> getAnnotatedDiagrams(Comment comment) {
		List<Diagram> diagrams = new ArrayList<>();
		for (EObject eObject : getAnnotatedDiagramsEAnnotation(comment).getReferences()) {
			// References of any other type are skipped.
			if (eObject instanceof Diagram) {
				diagrams.add((Diagram) eObject);
			}
		}
		return diagrams;
	}

	/**
	 * Get owned comment from diagram.
	 *
	 * @param diagram - diagram
	 * @return owned comment from diagram.
	 */
	public static List<Comment> getOwnedComments(Diagram diagram) {
		List<Comment> comments = new ArrayList<>();
		for (EObject eObject : getOwnedCommentsEAnnotation(diagram).getReferences()) {
			if (eObject instanceof Comment) {
				comments.add((Comment) eObject);
			}
		}
		return comments;
	}

	public static void addOwnedComment(Diagram diagram, Comment comment) {
		EAnnotation eAnnotationOwnedComments = getOwnedCommentsEAnnotation(diagram);
		eAnnotationOwnedComments.getReferences().add(comment);
	}

	/**
	 * Neither add method updates the other side. Linking a comment and a diagram both ways takes
	 * both addOwnedComment and addAnnotatedDiagram.
	 */
	public static void addAnnotatedDiagram(Comment comment, Diagram diagram) {
		EAnnotation eAnnotationAnnotatedElements = getAnnotatedDiagramsEAnnotation(comment);
		eAnnotationAnnotatedElements.getReferences().add(diagram);
	}

	private static EAnnotation getEAnnotation(EModelElement owner, String name) {
		return UML2Util.getEAnnotation(owner, name, true);
	}

}
