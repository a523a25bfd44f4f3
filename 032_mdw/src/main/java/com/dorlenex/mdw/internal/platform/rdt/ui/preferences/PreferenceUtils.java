/*
 * Static SWT helpers that preference pages use to lay out controls in parents with a GridLayout.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.preferences;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Layout helpers of the preference pages.
 */
final class PreferenceUtils {

	private PreferenceUtils() {
		// static helpers only
	}

	/**
	 * An empty label spanning the given number of columns.
	 */
	static Label createSpacer(Composite parent, int columnSpan) {
		Label label = new Label(parent, SWT.NONE);
		GridData data = new GridData();
		// The spacer fills columnSpan empty cells of the parent's GridLayout; the parent must use
		// a GridLayout for this GridData to take effect.
		data.horizontalSpan = columnSpan;
		label.setLayoutData(data);
		return label;
	}

	/**
	 * A titled group filling the width of its parent, with a one column layout.
	 */
	static Composite createGroup(Composite parent, String text) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(text);
		group.setLayout(new GridLayout(1, false));
		// Stretches across the parent's width but keeps its natural height.
		group.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		return group;
	}
}
