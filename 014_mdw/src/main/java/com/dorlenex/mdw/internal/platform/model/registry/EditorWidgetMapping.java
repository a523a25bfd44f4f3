package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.platform.model.parts.viewer.AttributeFieldEditor;
import com.dorlenex.mdw.platform.model.validator.AttributeInputValidator;

/**
 * The editor widget mapping descriptor for a particular model element or data-type.
 * 
 * @see EditorWidgetMappingDescriptor
 */
public interface EditorWidgetMapping {
	
	/**
	 * Callers must accept null from the create methods and from getEditorKind when no specific
	 * mapping is declared.
	 */
	public boolean isEditable();

	public String getEditorKind();
	
	public AttributeFieldEditor createFieldEditor();
	
	public AttributeInputValidator createInputValidator();
	
	public ExtensibleEnum createExtensibleEnum();

}
