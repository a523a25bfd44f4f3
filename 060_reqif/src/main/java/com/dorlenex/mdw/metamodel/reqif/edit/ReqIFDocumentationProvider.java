/*
 * Returns documentation text for ReqIF elements: an identifiable element's description, or a
 * header's comment, reached directly or through the root's header.
 */
package com.dorlenex.mdw.metamodel.reqif.edit;

import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.platform.ui.viewsupport.DocumentationProvider;

public class ReqIFDocumentationProvider implements DocumentationProvider {

	@Override
	public String getDocumentation(Object element) {
		// Checked first, so any Identifiable element yields its description.
		if (element instanceof Identifiable) {
			return ((Identifiable) element).getDesc();
		}
		
		if (element instanceof ReqIF) {
			// A null header matches no check and yields the empty string.
			return getDocumentation(((ReqIF) element).getTheHeader());
		}
		if (element instanceof ReqIFHeader) {
			return ((ReqIFHeader) element).getComment();
		}
		
		return "";
	}

}
