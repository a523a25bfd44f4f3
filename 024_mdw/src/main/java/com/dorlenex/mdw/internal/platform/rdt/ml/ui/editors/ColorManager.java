/*
 * Caches SWT colours by RGB so that each distinct RGB gets one Color, read either directly or
 * through a preference key. The cached colours stay alive until dispose, which the owner must
 * call.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * The colors of the editors. A color is read from the preference store, where it is saved as text
 * through PreferenceConverter ("255,0,0"), and is kept until dispose.
 */
public class ColorManager {

	private final IPreferenceStore store;

	/**
	 * Keys are RGB values and values are the Color made for them. Two keys with equal RGB share
	 * one Color.
	 */
	private final Map colors = new HashMap();

	public ColorManager(IPreferenceStore store) {
		this.store = store;
	}

	/**
	 * Returns the color saved under the preference key; a key with no value gives black.
	 */
	public Color getColorFromPreference(String key) {
		return getColor(PreferenceConverter.getColor(store, key));
	}

	public Color getColor(RGB rgb) {
		Color color = (Color) colors.get(rgb);
		if (color == null) {
			// Display.getCurrent() is non-null only on a UI thread, so colours have to be
			// requested there.
			color = new Color(Display.getCurrent(), rgb);
			colors.put(rgb, color);
		}
		return color;
	}

	/**
	 * Disposes every color made so far; later calls make new ones.
	 */
	public void dispose() {
		for (Iterator i = colors.values().iterator(); i.hasNext();) {
			((Color) i.next()).dispose();
		}
		// Clearing after disposing keeps getColor from handing out a disposed Color.
		colors.clear();
	}
}
