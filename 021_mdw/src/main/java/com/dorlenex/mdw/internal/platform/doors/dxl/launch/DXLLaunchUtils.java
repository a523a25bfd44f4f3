/*
 * Holds the attribute keys under which the DXL launch tab and the launch shortcut store a
 * configuration, and the two values used for the current item type. getPath maps an editor's input
 * location to a workspace path, and getType maps a DOORS element to a type value.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPathEditorInput;

final class DXLLaunchUtils {
	
	static final String ATTR_FILE = "file";
	static final String ATTR_CURRENT_ITEM_SELECTED = "currentItemSelected";
	static final String ATTR_CURRENT_ITEM_FULLNAME = "currentItemFullName";
	static final String ATTR_CURRENT_ITEM_TYPE = "currentItemType";
	static final String ATTR_PROMPT_CURRENT_ITEM = "promptCurrentItem";
	
	static final String TYPE_FOLDER = "folder";
	static final String TYPE_MODULE = "module";
	
	/**
	 * Returns null when the input carries no path or its location lies outside every workspace
	 * resource.
	 */
	static IPath getPath(IEditorPart editor) {
		if (editor.getEditorInput() instanceof IPathEditorInput) {
			IPath path = ((IPathEditorInput) editor.getEditorInput()).getPath();
			IFile[] files = ResourcesPlugin.getWorkspace().getRoot().findFilesForLocation(path);
			// A location can match several workspace files, for example through linked resources;
			// only the first is returned.
			if (files.length != 0) {
				return files[0].getFullPath();
			}
		}
		return null;
	}
	
	/**
	 * Any element that is not a DoorsFolder, not just a module, yields TYPE_MODULE.
	 */
	static String getType(DoorsElement element) {
		if (element instanceof DoorsFolder) {
			return TYPE_FOLDER;
		} else {
			return TYPE_MODULE;
		}
	}
}
