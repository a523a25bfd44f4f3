/*
 * Reads documentation and stereotype membership from UML elements.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml21;

import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

public class ElementUtils {
	
	private ElementUtils() {
		// not called
	}

	@SuppressWarnings("unchecked")
	public static String getDocumentation(Element self) {
		// A non-empty "description" value from the RhpModelElement stereotype takes precedence
		// over owned comments.
		Stereotype stereotype = (Stereotype) self.getAppliedStereotypes().detect(UMLPackage.eINSTANCE.getNamedElement_Name(),"RhpModelElement");
		if (stereotype != null) {
			String documentation = (String) self.getValue(stereotype, "description");
			if (documentation != null && documentation.length() != 0) {
				return documentation;
			}
		}
		// Otherwise the first owned comment with a non-empty body wins, in list order.
		for (Object o : self.getOwnedComments()) {
			Comment comment = (Comment) o;
			String body = comment.getBody();
			if (body != null && body.length() != 0) {
				return body;
			}
		}
		// Callers get an empty string, never null, when nothing is found.
		return "";
	}
	
	@SuppressWarnings("unchecked")
	public static boolean isStereotyped(Element self,String stereotypeName) {
		for (Object object : self.getAppliedStereotypes()) {
			Stereotype stereotype= (Stereotype) object;
			if (stereotypeName.equalsIgnoreCase(stereotype.getName())) {
				return true;
			}
		}
		return false;
	}

}
