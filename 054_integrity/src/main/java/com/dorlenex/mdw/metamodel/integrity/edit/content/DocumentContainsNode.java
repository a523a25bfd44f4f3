/*
 * Wraps an Item as a tree node standing for everything the item holds through CONTAINS, following
 * nested Items depth-first. getElements and getElementCount walk the same recursion, one
 * collecting and one counting. getElementCount and hasElements first check that the document's
 * values feature is initialized. If it is not, they answer -1 or true without reading the values.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.content;

import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.FieldElementListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.util.ArrayList;
import java.util.List;

class DocumentContainsNode {

	private final Item document;

	DocumentContainsNode(Item document) {
		this.document = document;
	}

	Item getDocument() {
		return document;
	}

	List<Element> getElements() {
		List<Element> result = new ArrayList<Element>();
		collectElements(document, result);
		return result;
	}

	/**
	 * Pre-order: each element is added before its own contents, so a document holding A, with A
	 * holding B, yields [A, B].
	 */
	private static void collectElements(Item item, List<Element> result) {
		for (Element element : item.getValueElementList(StandardField.CONTAINS, false)) {
			result.add(element);
			if (element instanceof Item) {
				collectElements((Item) element, result);
			}
		}
	}

	/**
	 * Only the document itself is checked for initialization; nested items are read as they are
	 * found.
	 */
	int getElementCount() {
		// ITEM__VALUES holds the field values of the item
		if (document.eIsInitialized(IntegrityPackage.ITEM__VALUES)) {
			return getElementCount(document);
		} else {
			// Read by the label provider as an unknown count, which shows no suffix.
			return -1;
		}
	}

	/**
	 * Mirrors collectElements, so the result equals getElements().size().
	 */
	private static int getElementCount(Item item) {
		int count = 0;
		for (Element element : item.getValueElementList(StandardField.CONTAINS, false)) {
			count++;
			if (element instanceof Item) {
				count += getElementCount((Item) element);
			}
		}
		return count;
	}
	
	/**
	 * Looks only at the document's own values, without descending into nested items.
	 */
	static boolean hasElements(Item document) {
		if (document.eIsInitialized(IntegrityPackage.ITEM__VALUES)) {
			for (FieldValue value : document.getValues()) {
				// The first element-list value whose field id matches CONTAINS decides; if there
				// is none, the result is false.
				if (value instanceof FieldElementListValue && StandardField.CONTAINS.getValue() == value.getField().getId()) {
					return !(((FieldElementListValue) value).getElements().isEmpty());
				}
			}
			return false;
		} else { // in doubt, allow expanding node to trigger the loading
			return true;
		}
	}
}
