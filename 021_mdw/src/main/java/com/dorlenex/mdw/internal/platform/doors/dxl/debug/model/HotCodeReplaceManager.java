/*
 * Registers itself as a workspace post-change listener when constructed; dispose must be called to
 * unregister it. Once the debug target reports it is out of sync, further changes are ignored.
 * Otherwise the change delta is walked for content changes to files the target's SourceFileMapper
 * accepts as sources. A match notifies the target and, if the preference allows, opens a
 * non-blocking warning dialog later on the UI thread.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.ui.HCRErrorDialog;
import com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Listens to source file changes and notifies the debug target when a
 * source file is modified.
 *
 */
class HotCodeReplaceManager implements IResourceChangeListener {

	private final DXLDebugTarget target;

	HotCodeReplaceManager(DXLDebugTarget target) {
		this.target = target;
		ResourcesPlugin.getWorkspace().addResourceChangeListener(this, IResourceChangeEvent.POST_CHANGE);
	}

	void dispose() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
	}

	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		if (target.isOutOfSynch()) {
			return;
		}
		try {
			// notifyOutOfSynch runs before the dialog so the target is already marked when the
			// dialog opens.
			if (isOutOfSynch(event.getDelta())) {
				target.notifyOutOfSynch();
				showHCRDialog();
			}
		} catch (CoreException e) {
			// Failures while walking the delta are logged, not passed on.
			DXLActivator.getDefault().getLog().log(e.getStatus());
		}
	}

	private boolean isOutOfSynch(IResourceDelta delta) throws CoreException {
		// A one-element array lets the anonymous visitor hand back its result.
		final boolean[] result = new boolean[1];
		delta.accept(new IResourceDeltaVisitor() {
			@Override
			public boolean visit(IResourceDelta delta) throws CoreException {
				if (delta.getResource() instanceof IFile) {
					// Only content changes count: an added, removed or marker-only changed file
					// does not set the result.
					if (delta.getKind() == IResourceDelta.CHANGED && (delta.getFlags() & IResourceDelta.CONTENT) != 0 && target.getSourceFileMapper().isSourceFile((IFile) delta.getResource())) {
						result[0] = true;
					}
					// Files have no children, so the walk stops there; folders and projects return
					// true so their children are visited.
					return false;
				}
				return true;
			}
		});
		return result[0];
	}

	private void showHCRDialog() {
		if (!DXLPreferences.isHCRErrorDialogEnabled()) {
			return;
		}
		final Display display = PlatformUI.getWorkbench().getDisplay();
		// The display is checked before scheduling and again inside the runnable, because it may
		// be disposed in between.
		if (display.isDisposed()) {
			return;
		}
		display.asyncExec(new Runnable() {
			@Override
			public void run() {
				if (display.isDisposed()) {
					return;
				}
				String title = "DXL Code Modification";
				String message = "DXL Hot Code Replace is not supported";
				String details = "The current DXL debug execution will not take into account the modifications you made to the DXL code.";
				String toggleMessage = "Do not show when code is modified during DXL execution";

				IStatus status = new Status(IStatus.WARNING, "com.dorlenex.mdw.platform.doors.dxl", details); //$NON-NLS-1$
				HCRErrorDialog dialog = new HCRErrorDialog(display.getActiveShell(), title, message, status, toggleMessage, target);
				// Not blocking, so the queued runnable returns as soon as the dialog is open.
				dialog.setBlockOnOpen(false);
				dialog.open();
			}
		});
	}

}
