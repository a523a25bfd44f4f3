/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.traceability.internal.diagram;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Keeps key/value details on a view, in the view's annotation of the given source.
 */
public final class ViewAnnotationUtil {

	private ViewAnnotationUtil() {
	}

	public static String getAnnotationDetail(View view, String source, String key) {
		EAnnotation annotation = view.getEAnnotation(source);
		return annotation == null ? null : annotation.getDetails().get(key);
	}

	@SuppressWarnings("unchecked")
	public static void setAnnotationDetail(View view, String source, String key, String value) {
		EAnnotation annotation = view.getEAnnotation(source);
		if (annotation == null) {
			annotation = EcoreFactory.eINSTANCE.createEAnnotation();
			annotation.setSource(source);
			view.getEAnnotations().add(annotation);
		}
		annotation.getDetails().put(key, value);
	}

}
