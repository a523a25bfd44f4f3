/*
 * Lets a view report and switch its layout orientation using the integer codes below, and supply
 * the toggle actions for them.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

/**
 * Internal use only
 */
public interface Orientable {

	int VIEW_ORIENTATION_VERTICAL = 0;
	int VIEW_ORIENTATION_HORIZONTAL = 1;
	int VIEW_ORIENTATION_AUTOMATIC = 2;
	int VIEW_ORIENTATION_INSTANCES_ONLY = 3;
	int VIEW_ORIENTATION_ATTRIBUTES_ONLY = 4;
	int VIEW_ORIENTATION_REFERENCES_ONLY = 5;

	int getLayoutOrientation();

    void setLayoutOrientation(int orientation);

    ToggleOrientationAction[] getLayoutOrientableActions();
}
