/*
 * Lays out seven rows of object properties, of which only Heading, Short Text and Object Text are
 * editable. Every row reads its value from the adapted model object, except Module, which is
 * computed.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.properties;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.model.parts.viewer.RichTextMultiAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.RichTextSingleAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.TextSingleAttributeEditor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.swt.widgets.Composite;

/**
 * General information properties section
 */
public class DoorsObjectGeneralSection extends DoorsEAttributeSection {

	/**
	 * The created-through attribute serves only as the key for the Module row; getValue replaces
	 * its value with the module's full name.
	 */
	private static final EAttribute MODULE_ATTRIBUTE = DoorsPackage.eINSTANCE.getObject_CreatedThru();

	@Override
	void addEditors(Composite parent) {
		addEditor(parent, "Absolute Number", DoorsPackage.eINSTANCE.getObject_AbsoluteNumber(), new TextSingleAttributeEditor(), false);
		addEditor(parent, "Heading", DoorsPackage.eINSTANCE.getObject_ObjectHeading(), new RichTextSingleAttributeEditor(), true);
		addEditor(parent, "Short Text", DoorsPackage.eINSTANCE.getObject_ObjectShortText(), new RichTextSingleAttributeEditor(), true);
		addEditor(parent, "Object Text", DoorsPackage.eINSTANCE.getObject_ObjectText(), new RichTextMultiAttributeEditor(), true);
		addEditor(parent, "Object Number", DoorsPackage.eINSTANCE.getObject_ObjectNumber(), new TextSingleAttributeEditor(), false);
		addEditor(parent, "URL", DoorsPackage.eINSTANCE.getSituatedElement_URL(), new TextSingleAttributeEditor(), false);
		addEditor(parent, "Module", MODULE_ATTRIBUTE, new TextSingleAttributeEditor(), false);
	}

	@Override
	protected Object getValue(EAttribute attribute) {
		if (attribute == MODULE_ATTRIBUTE) {
			// Casts the input to DoorsObject and returns its module's full name; every other row
			// falls back to the EMF lookup in the base class.
			return ((DoorsObject) getInput()).getModule().getFullName();
		}
		return super.getValue(attribute);
	}

}
