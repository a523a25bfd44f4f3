/*
 * Holds one JFace image registry of toolbar icons for the rich-text actions, tied to the workbench
 * display. Each public constant is both a registry key and a path inside the model plugin's
 * bundle. Static initialization calls register for each constant, which loads the icon and stores
 * its descriptor under that path, so every icon is registered when the class is first used.
 * Callers pass a constant to getDescriptor to get the descriptor back.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.platform.model.ModelPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.PlatformUI;

final class ActionImageRegistry {

	/**
	 * Static fields are initialized in the order they appear, so this line must stay above the
	 * constants; register would otherwise find the registry still null.
	 */
	private static ImageRegistry registry = new ImageRegistry(PlatformUI.getWorkbench().getDisplay());

	private static final String PREFIX = "/icons/"; //$NON-NLS-1$
	private static final String ELCL_PREFIX = PREFIX + "elcl16/"; //$NON-NLS-1$

	public static final String ELCL_BOLD = register(ELCL_PREFIX + "bold.gif"); //$NON-NLS-1$
	public static final String ELCL_ITALIC = register(ELCL_PREFIX + "italic.gif"); //$NON-NLS-1$
	public static final String ELCL_UNDERLINE = register(ELCL_PREFIX + "underline.gif"); //$NON-NLS-1$
	public static final String ELCL_STRIKETHROUGH = register(ELCL_PREFIX + "strikethrough.gif"); //$NON-NLS-1$

	public static final String ELCL_BULLET_UL = register(ELCL_PREFIX + "bullist.gif"); //$NON-NLS-1$
	public static final String ELCL_BULLET_OL = register(ELCL_PREFIX + "numlist.gif"); //$NON-NLS-1$
	public static final String ELCL_INDENT = register(ELCL_PREFIX + "indent.gif"); //$NON-NLS-1$
	public static final String ELCL_OUTDENT = register(ELCL_PREFIX + "outdent.gif"); //$NON-NLS-1$

	public static final String ELCL_BACKGROUND_COLOR = register(ELCL_PREFIX + "backcolor.gif"); //$NON-NLS-1$
	public static final String ELCL_FOREGROUND_COLOR = register(ELCL_PREFIX + "forecolor.gif"); //$NON-NLS-1$

	public static final ImageDescriptor getDescriptor(String name) {
		return registry.getDescriptor(name);
	}

	/**
	 * The path is returned unchanged so that it serves as the key. For example, ELCL_BOLD becomes
	 * "/icons/elcl16/bold.gif", and that same string is later passed to getDescriptor.
	 */
	private static String register(String name) {
		registry.put(name, ImageDescriptor.createFromURL(ModelPlugin.getDefault().getBundle().getEntry(name)));
		return name;
	}

	private ActionImageRegistry() {
	}
}
