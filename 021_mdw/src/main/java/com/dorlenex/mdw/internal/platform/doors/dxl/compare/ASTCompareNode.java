/*
 * Wraps a DXL AST object as a node of the structure-compare tree that covers one document range.
 * Its name and image come from a new CompareLabelProvider on each call, and every node reports the
 * type "dxl".
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.compare;

import org.eclipse.compare.ITypedElement;
import org.eclipse.compare.structuremergeviewer.DocumentRangeNode;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.graphics.Image;

class ASTCompareNode extends DocumentRangeNode implements ITypedElement {

	private final Object node;

	ASTCompareNode(DocumentRangeNode parent, String id, IDocument document, int start, int length, Object node) {
		super(parent, 0, id, document, start, length);
		this.node = node;
	}
	
	public Image getImage() {
		return new CompareLabelProvider().getImage(node);
	}
	
	public String getName() {
		return new CompareLabelProvider().getText(node);
	}
	
	public String getType() {
		return "dxl";
	}
}
