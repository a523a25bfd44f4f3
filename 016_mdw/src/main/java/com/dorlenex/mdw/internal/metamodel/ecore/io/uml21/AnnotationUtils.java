/*
 * Looks among a comment's applied stereotypes for the one named EAnnotation, and reports whether
 * the comment carries it.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml21;

import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

public class AnnotationUtils {
	
	public static Stereotype getEAnnotationStereotype(Comment self) {
		try {
			return (Stereotype) self.getAppliedStereotypes().detect(UMLPackage.eINSTANCE.getNamedElement_Name(),"EAnnotation");
		} catch (Exception e) {
			return null;
		}
	}
	
	public static boolean isEAnnotation(Comment self) {
		if (getEAnnotationStereotype(self) != null) {
			return true;
		}
		return false;
	}
}
