/*
 * Shows a read-only Name and Path for a DoorsElement. The values come from the element's own
 * getName and getFullName instead of eGet on an adapted model object.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.properties;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.model.parts.viewer.RichTextSingleAttributeEditor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.swt.widgets.Composite;

/**
 * General information properties section
 */
public class DoorsElementGeneralSection extends DoorsEAttributeSection {

	@Override
	void addEditors(Composite parent) {
		addEditor(parent, "Name", DoorsPackage.eINSTANCE.getNamedElement_Name(), new RichTextSingleAttributeEditor(), false);
		addEditor(parent, "Path", DoorsPackage.eINSTANCE.getItem_QualifiedName(), new RichTextSingleAttributeEditor(), false);
	}

	@Override
	protected Object getValue(EAttribute attribute) {
		// The two attributes serve only as keys for choosing a getter. The input is cast to
		// DoorsElement, and any other attribute gives null.
		if (attribute == DoorsPackage.eINSTANCE.getNamedElement_Name()) {
			return ((DoorsElement) getInput()).getName();
		}
		else if (attribute == DoorsPackage.eINSTANCE.getItem_QualifiedName()) {
			return ((DoorsElement) getInput()).getFullName();
		}
		return null;
	}

}
