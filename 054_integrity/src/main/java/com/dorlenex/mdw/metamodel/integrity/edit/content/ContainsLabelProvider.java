/*
 * Labels DocumentContainsNode entries as "contains all" with an element count suffix and a
 * contains icon, and leaves every other element to the LabelProvider defaults. The icon is put
 * into a static ImageRegistry during class initialization, from the edit plugin's bundle entry.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.content;

import com.dorlenex.mdw.metamodel.integrity.provider.IntegrityEditPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Provides labels and images for {@link DocumentContainsNode} elements.
 */
public class ContainsLabelProvider extends LabelProvider {

	/**
	 * Shared by all instances of this provider and filled once during class initialization.
	 */
	private static ImageRegistry registry = new ImageRegistry();

	private static final String OBJ_PREFIX = "/icons/obj16/";

	/**
	 * Must stay below registry, because static initializers run in textual order and register
	 * writes into registry.
	 */
	private static final String OBJ_CONTAINS = register(OBJ_PREFIX + "contains.gif");

	private static String register(final String name) {
		registry.put(name, ImageDescriptor.createFromURL(IntegrityEditPlugin.getPlugin().getBundle().getEntry(name)));
		return name;
	}

	@Override
	public void dispose() {
		registry.dispose();
		super.dispose();
	}

	@Override
	public String getText(Object element) {
		if (element instanceof DocumentContainsNode) {
			return getText("contains all", ((DocumentContainsNode) element).getElementCount());
		}
		return super.getText(element);
	}

	private String getText(String text, int count) {
		// The -1 returned for an unloaded document and a count of 0 both give the bare text; a
		// count of 3 gives "contains all [3]".
		if (count > 0) {
			return new StringBuilder(text).append(" [").append(count).append("]").toString();
		}
		return text;
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof DocumentContainsNode) {
			return registry.get(OBJ_CONTAINS);
		}
		return super.getImage(element);
	}
}
