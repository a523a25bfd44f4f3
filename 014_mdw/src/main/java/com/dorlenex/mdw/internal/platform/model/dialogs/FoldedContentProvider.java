package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;

/**
 * A content provider that can provide a non-duplicated set of elements, based on the element label. To get an element without duplicate, use {@link #getElements(Object)}. To reveal all elements
 * that share the same label of an element, use {@link #getFoldedElements(Object)}.
 */
class FoldedContentProvider extends ArrayTreeContentProvider implements ITreeContentProvider {

	private final StructuredViewer viewer;
	private Map textToElement;
	private ListMap foldedElements;

	FoldedContentProvider(StructuredViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * Each call refolds and replaces both maps. The lookup methods reflect the latest call and
	 * fail before the first one.
	 */
	public Object[] getElements(Object inputElement) {
		return fold(super.getElements(inputElement), (ILabelProvider) this.viewer.getLabelProvider());
	}

	/**
	 * Returns the first element that had the same label.
	 */
	Object getUnfoldedElement(Object foldedElement) {
		String text = ((ILabelProvider) this.viewer.getLabelProvider()).getText(foldedElement);
		return textToElement.get(text);
	}

	Collection getFoldedElements(Object element) {
		String text = ((ILabelProvider) this.viewer.getLabelProvider()).getText(element);
		return foldedElements.get(text);
	}

	/**
	 * The first element per label is shown; every element, including it, joins that label's group.
	 * Example: labels A, B, A show A and B, and group A holds both.
	 */
	private Object[] fold(Object[] elements, ILabelProvider labelProvider) {
		this.foldedElements = new DefaultListMap();
		this.textToElement = new HashMap();
		List result = new ArrayList();
		for (Object element : elements) {
			String text = labelProvider.getText(element);
			if (!this.foldedElements.containsKey(text)) {
				this.textToElement.put(text, element);
				result.add(element);
			}
			this.foldedElements.add(text, element);
		}
		return result.toArray();
	}
}
