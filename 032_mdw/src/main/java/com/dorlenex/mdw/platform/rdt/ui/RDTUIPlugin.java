/*
 * Public entry point of the plug-in: callers get the running instance from getDefault, which asks
 * the internal plug-in for it, and from that instance the launch manager. createStandardGroups is
 * a static helper that fills an empty context menu with named separators and group markers, so
 * that contributions can be appended into known groups by their IDs.
 */
package com.dorlenex.mdw.platform.rdt.ui;

import com.dorlenex.mdw.ext.platform.rdt.ui.InternalRDTUIPlugin;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchManager;

import org.eclipse.jdt.ui.IContextMenuConstants;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The RDT UI plug-in: launches of MDW applications, views, wizards and editors of MDW projects.
 * This class is abstract, so the instance comes from the internal plug-in.
 */
public abstract class RDTUIPlugin extends AbstractUIPlugin {

	/** The plug-in ID. */
	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.rdt.ui"; //$NON-NLS-1$

	/**
	 * Returns the manager of the MDW launches.
	 */
	public abstract MDWLaunchManager getLaunchManager();

	/**
	 * Holds no instance itself; the result is whatever InternalRDTUIPlugin.getDefaultInternal
	 * returns.
	 */
	public static RDTUIPlugin getDefault() {
		return InternalRDTUIPlugin.getDefaultInternal();
	}

	/**
	 * Adds the standard groups of a context menu (new, goto, open, show, edit, reorganize,
	 * generate, search, build, additions, viewer setup, properties), in that order.
	 */
	public static void createStandardGroups(IMenuManager menu) {
		// Only an empty menu is filled; a menu that already has items is left unchanged, so a
		// second call never duplicates the groups.
		if (!menu.isEmpty()) {
			return;
		}
		menu.add(new Separator(IContextMenuConstants.GROUP_NEW));
		// Group markers draw no line, so the goto group follows the new group, and show follows
		// open, with no visible separator between them.
		menu.add(new GroupMarker(IContextMenuConstants.GROUP_GOTO));
		menu.add(new Separator(IContextMenuConstants.GROUP_OPEN));
		menu.add(new GroupMarker(IContextMenuConstants.GROUP_SHOW));
		// This group ID is a literal rather than one of the constants used for the other groups.
		menu.add(new Separator("group.edit")); //$NON-NLS-1$
		menu.add(new Separator(IContextMenuConstants.GROUP_REORGANIZE));
		menu.add(new Separator(IContextMenuConstants.GROUP_GENERATE));
		menu.add(new Separator(IContextMenuConstants.GROUP_SEARCH));
		menu.add(new Separator(IContextMenuConstants.GROUP_BUILD));
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		menu.add(new Separator(IContextMenuConstants.GROUP_VIEWER_SETUP));
		menu.add(new Separator(IContextMenuConstants.GROUP_PROPERTIES));
	}
}
