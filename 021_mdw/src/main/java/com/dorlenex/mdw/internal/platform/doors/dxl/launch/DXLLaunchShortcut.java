/*
 * Launches a DXL file chosen from a structured selection or from the active editor, reusing a
 * stored launch configuration when one exists. Both entry points reduce their input to a workspace
 * path plus an optional resource and pass them to the private launch method. That method asks
 * findLaunchConfiguration for a configuration whose file attribute equals the path. If there is
 * none, a new one is created and saved; if there is exactly one, it is used; if there are several,
 * the user picks one. A null result, from a cancelled choice or a logged CoreException, ends the
 * launch quietly.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.WorkbenchUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.IDebugModelPresentation;
import org.eclipse.debug.ui.ILaunchShortcut;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Launch shortcut for DXL files.
 */
public class DXLLaunchShortcut implements ILaunchShortcut {
	
	@Override
	public void launch(ISelection selection, String mode) {
		if (selection instanceof IStructuredSelection) {
			// Only the IFile that WorkbenchUtils.getSelectedElement returns is launched; anything
			// else in the selection is ignored.
			IFile file = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection, IFile.class);
			if (file != null) {
				launch(file.getFullPath(), file, mode);
			}
		}
	}
	
	@Override
	public void launch(IEditorPart editor, String mode) {
		// A null path, when the editor input does not map to a workspace file, means nothing is
		// launched.
		IPath path = DXLLaunchUtils.getPath(editor);
		if (path != null) {
			IResource resource = null;
			// Editors whose input is not a workspace file still launch by path, but the new
			// configuration then has no mapped resource.
			if (editor.getEditorInput() instanceof IFileEditorInput) {
				// retrieve the workspace resource, if any, to map it onto a new launch configuration
				resource = ((IFileEditorInput) editor.getEditorInput()).getFile();
			}
			launch(path, resource, mode);
		}
	}
	
	private ILaunchConfiguration findLaunchConfiguration(IPath path, IResource resource, String mode) {
		
		ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
		ILaunchConfigurationType type = null;
		// This launch configuration type id is used to list existing configurations and to create
		// new ones.
		type = manager.getLaunchConfigurationType("com.dorlenex.mdw.platform.doors.dxl");
		
		try {
			// look for best matching existing config
			List<ILaunchConfiguration> candidates = new ArrayList<ILaunchConfiguration>();
			ILaunchConfiguration[] configurations = manager.getLaunchConfigurations(type);
			for (ILaunchConfiguration configuration : configurations) {
				// Matching is an exact string comparison with the stored path, so /proj/run.dxl
				// and a path with different case or trailing spaces count as different files.
				if (configuration.getAttribute(DXLLaunchUtils.ATTR_FILE, "").equals(path.toString())) {
					candidates.add(configuration);
				}
			}
			
			if (candidates.isEmpty()) {
				
				// no existing config found, create a new one
				ILaunchConfigurationWorkingCopy workingCopy = type.newInstance(null, manager.generateLaunchConfigurationName(path.lastSegment()));
				workingCopy.setAttribute(DXLLaunchUtils.ATTR_FILE, path.toString());
				if (resource != null) {
					// Mapping the resource ties the configuration to that file in the workspace.
					workingCopy.setMappedResources(new IResource[] { resource });
				}
				
				// default DXL launch is to ask DOORS current item each time
				workingCopy.setAttribute(DXLLaunchUtils.ATTR_PROMPT_CURRENT_ITEM, true);
				
				// Saving turns the working copy into a stored configuration, so the next launch of
				// the same path finds it as the single candidate.
				return workingCopy.doSave();
			}
			
			else if (candidates.size() == 1) {
				// only one config found to be matching
				return candidates.get(0);
			} else {
				// multiple configs found to be matching
				return chooseConfiguration(candidates);
			}
			
		} catch (CoreException e) {
			// Any CoreException, from reading attributes or from saving, is logged, and the null
			// return means no launch happens.
			DXLActivator.getDefault().getLog().log(e.getStatus());
			return null;
		}
	}
	
	private ILaunchConfiguration chooseConfiguration(List<ILaunchConfiguration> configList) {
		
		// Supplies the labels that the list shows for each configuration.
		IDebugModelPresentation labelProvider = DebugUITools.newDebugModelPresentation();
		Shell shell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(shell, labelProvider);
		dialog.setElements(configList.toArray());
		dialog.setTitle("Select a DXL Configuration");
		dialog.setMessage("Select existing configuration:");
		dialog.setMultipleSelection(false);
		int result = dialog.open();
		// open() blocks until the dialog closes, so the label provider can be disposed right after
		// it.
		labelProvider.dispose();
		// Cancel returns null, which the caller treats as "do not launch".
		if (result == Window.OK) {
			return (ILaunchConfiguration) dialog.getFirstResult();
		}
		return null;
	}
	
	/**
	 * Launch the DXL program at the given path, with the given resource (can be null) containing that DXL program.
	 */
	private void launch(IPath path, IResource resource, String mode) {
		ILaunchConfiguration config = findLaunchConfiguration(path, resource, mode);
		if (config != null) {
			DebugUITools.launch(config, mode);
		}
	}
}
