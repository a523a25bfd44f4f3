/*
 * Renames the RIF root to the ReqIF class after rewriting its attributes. lang becomes xml:lang,
 * and both its:dir and dir are removed and stored as the dir annotation value through the reader.
 * Since dir is written last, a root carrying its:dir="rtl" and dir="ltr" ends with the annotation
 * dir = ltr.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.XMLDocumentRefactorReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

class RIFRefactoring extends XMLDocumentRefactorBuilder.ElementRename {

	RIFRefactoring() {
		super(ReqifPackage.Literals.REQ_IF);
	}

	@Override
	public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
		String lang = element.getAttribute("lang");
		if (lang != null) {
			// "lang" is renamed as "xml:lang"
			element.removeAttribute("lang");
			element.setAttribute("xml:lang", lang); 
		}

		String dir = element.getAttribute("its:dir");
		if (dir != null) {
			// "its:dir" is stored as the "dir" annotation value
			element.removeAttribute("its:dir");
			((XMLDocumentRefactorReader) builder).setEAnnotationValue(element, "dir", dir);
		}

		String dir1 = element.getAttribute("dir");
		if (dir1 != null) {
			element.removeAttribute("dir");
			((XMLDocumentRefactorReader) builder).setEAnnotationValue(element, "dir", dir1); // "dir" prevails on "its:dir"
		}

		// The rename happens only after the attributes are rewritten, and the superclass result
		// decides the return value.
		return super.accept(builder, element);
	}
}
