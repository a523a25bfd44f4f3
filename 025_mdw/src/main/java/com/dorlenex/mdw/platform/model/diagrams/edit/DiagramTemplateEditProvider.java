/*
 * Supplies the pieces for editing diagram templates: an empty DiagramTemplateDescriptor and a
 * DiagramTemplateEditBlock to edit it, with page id and name fixed as final.
 */
package com.dorlenex.mdw.platform.model.diagrams.edit;

import com.dorlenex.mdw.internal.platform.model.diagrams.edit.InternalDiagramTemplateEditProvider;

/**
 * Provides a edit provider to edit diagram templates.
 */
public class DiagramTemplateEditProvider extends InternalDiagramTemplateEditProvider {

	@Override
	public final String getPageId() {
		return super.getPageId();
	}

	@Override
	public final String getPageName() {
		return super.getPageName();
	}

	/**
	 * Not final, so a subclass may return its own descriptor subclass.
	 */
	public DiagramTemplateDescriptor createTemplateDescriptor() {
		return new DiagramTemplateDescriptor();
	}

	public EditBlock createEditBlock() {
		return new DiagramTemplateEditBlock();
	}
}
