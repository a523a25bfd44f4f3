/*
 * Builds a tree in which each SEGMENT-typed Item gets a single synthetic DocumentContainsNode
 * child, and that node lists every element reachable through CONTAINS as one flat level.
 * getElements treats the viewer input like a parent. hasChildren defers to
 * DocumentContainsNode.hasElements, which also answers when the item's values are not yet
 * initialized. getParent resolves only the node back to its document.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.content;

import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.TypeClassKind;

import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

public class ContainsContentProvider extends ArrayContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Item) {
			Item item = (Item) parentElement;
			// Items of any other type class fall through to the empty array at the end.
			if (TypeClassKind.SEGMENT == item.getType().getTypeClass()) {
				return new Object[] { new DocumentContainsNode(item) };
			}
		} else if (parentElement instanceof DocumentContainsNode) {
			List<Element> elements = ((DocumentContainsNode) parentElement).getElements();
			if (elements != null && !elements.isEmpty()) {
				// The list is flat and pre-order, e.g. a document containing A, where A contains
				// B, gives [A, B].
				return elements.toArray();
			}
			return new Object[0];
		}
		return new Object[0];
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof Item) {
			Item item = (Item) element;
			if (TypeClassKind.SEGMENT == item.getType().getTypeClass()) {
				return DocumentContainsNode.hasElements(item);
			}
		} else if (element instanceof DocumentContainsNode) {
			// Same test as for the owning segment item, so the node is expandable exactly when its
			// document is.
			return DocumentContainsNode.hasElements(((DocumentContainsNode) element).getDocument());
		}
		return false;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof DocumentContainsNode) {
			return ((DocumentContainsNode) element).getDocument();
		}
		// Items and contained elements report no parent, so the viewer cannot walk upward from
		// them.
		return null;
	}
}
