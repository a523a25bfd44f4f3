/*
 * Base for one column of the evaluation report table. Subclasses supply the header text and the
 * string shown for a row. Rows are ordered by comparing those strings with a locale-aware Collator
 * made once per instance. The image getters return null unless a subclass overrides them, and
 * every field starts visible.
 */
package com.dorlenex.mdw.internal.platform.report.eval;

import java.text.Collator;

import org.eclipse.swt.graphics.Image;

abstract class AbstractField {

	private final Collator collator;
	private boolean visible = true;

	public AbstractField() {
		collator = Collator.getInstance();
	}

	protected final Collator getCollator() {
		return collator;
	}

	public abstract String getColumnHeaderText();

	public abstract String getValue(Object element);

	public String getDescription() {
		return getColumnHeaderText();
	}

	/**
	 * @return <code>null</code>
	 */
	public Image getDescriptionImage() {
		return null;
	}

	/**
	 * @return <code>null</code>
	 */
	public Image getImage(@SuppressWarnings("unused") Object obj) {
		return null;
	}

	/**
	 * @return <code>null</code>
	 */
	public Image getColumnHeaderImage() {
		return null;
	}

	/**
	 * Orders two rows by their getValue strings through the collator, so a subclass changes its
	 * sort order only by changing what getValue returns.
	 */
	public int compare(Object obj1, Object obj2) {
		return getCollator().compare(getValue(obj1), getValue(obj2));
	}

	public boolean isShowing() {
		return visible;
	}

	public void setShowing(boolean showing) {
		this.visible = showing;
	}

	public int getDefaultDirection() {
		return 1;
	}

	public int getPreferredWidth() {
		return 100;
	}
}
