/*
 * Holds one table column's settings: a feature name, a weight and a width, where zero or less
 * means unset. saveState writes them under the keys "feature", "weight" and "width", but only
 * positive numbers are written. restoreState reads back only positive numbers, so an unset value
 * stays at its current value, 0 for a new instance.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import org.eclipse.ui.IMemento;

public class ColumnTemplateDescriptor {

	private String featureName;
	private int weight;
	private int width;

	ColumnTemplateDescriptor() {
	}

	public ColumnTemplateDescriptor(String featureName) {
		this.featureName = featureName;
	}

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * A missing or non-positive weight or width leaves the field as it was rather than resetting
	 * it.
	 */
	void restoreState(IMemento memento) {
		this.featureName = memento.getString("feature");

		Integer weight = memento.getInteger("weight");
		if (weight != null) {
			if (weight > 0) {
				this.weight = weight;
			}
		}
		Integer width = memento.getInteger("width");
		if (width != null) {
			if (width > 0) {
				this.width = width;
			}
		}
	}

	void saveState(IMemento memento) {
		memento.putString("feature", this.featureName);
		if (this.weight > 0) {
			memento.putInteger("weight", this.weight);
		}
		if (this.width > 0) {
			memento.putInteger("width", this.width);
		}
	}

	/**
	 * Copies all three fields into the given instance, overwriting whatever it held.
	 */
	void copyInto(ColumnTemplateDescriptor copy) {
		copy.setFeatureName(this.getFeatureName());
		copy.setWeight(this.getWeight());
		copy.setWidth(this.getWidth());
	}
}
