/*
 * Reads the category elements of the service extension point in two passes. The first pass builds
 * one category per valid id. The second links each category to its parent by id, and the result
 * maps ids to categories.
 */
package com.dorlenex.mdw.internal.platform.services.registry;

import com.dorlenex.mdw.platform.services.Category;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * Builds the service categories from the <code>category</code> elements (<code>id</code>,
 * <code>name</code>, optional <code>parentCategory</code>) of the extension point
 * <code>com.dorlenex.mdw.platform.services.service</code>.
 */
public class CategoryBuilder {

	private static final String ELEMENT_CATEGORY = "category"; //$NON-NLS-1$
	private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$
	private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
	private static final String ATTRIBUTE_PARENT = "parentCategory"; //$NON-NLS-1$

	private static class CategoryImpl implements Category {

		private final String id;
		private final String name;
		/**
		 * The parent id as written, which may be null or name a category that does not exist.
		 */
		private final String parentId;
		/**
		 * Set only by build after all categories are read; null for a top level category.
		 */
		private Category parent;

		CategoryImpl(String id, String name, String parentId) {
			this.id = id;
			this.name = name;
			this.parentId = parentId;
		}

		@Override
		public String getId() {
			return id;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public Category getParent() {
			return parent;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * Returns the categories by id. A category whose parent is unknown, or would make a cycle, is
	 * a top level category.
	 */
	public Map<String, Category> build() {
		Map<String, CategoryImpl> categories = new HashMap<String, CategoryImpl>();
		IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor(ServicesPlugin.PLUGIN_ID, "service"); //$NON-NLS-1$
		for (IConfigurationElement element : elements) {
			if (ELEMENT_CATEGORY.equals(element.getName())) {
				try {
					String id = RegistryUtils.validateAttribute(element, ATTRIBUTE_ID);
					String name = RegistryUtils.validateAttribute(element, ATTRIBUTE_NAME);
					// For a duplicate id, the first element in registry order is kept and later
					// ones are dropped.
					if (!categories.containsKey(id)) {
						categories.put(id, new CategoryImpl(id, name, element.getAttribute(ATTRIBUTE_PARENT)));
					}
				} catch (CoreException e) {
					// A CoreException from reading id or name is logged and the element is
					// skipped; reading continues.
					ServicesPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
		}
		for (CategoryImpl category : categories.values()) {
			CategoryImpl parent = category.parentId != null ? categories.get(category.parentId) : null;
			// With A under B and B under A, whichever is linked first keeps its parent and the
			// other stays top level, so the outcome follows HashMap order; a category naming
			// itself as parent also stays top level.
			if (parent != null && !isAncestor(category, parent)) {
				category.parent = parent;
			}
		}
		return new HashMap<String, Category>(categories);
	}

	private static boolean isAncestor(Category category, Category candidate) {
		// Walks the candidate and the parents linked so far; that chain holds no cycle, since a
		// link is added only after this check passes.
		for (Category c = candidate; c != null; c = c.getParent()) {
			if (c == category) {
				return true;
			}
		}
		return false;
	}
}
