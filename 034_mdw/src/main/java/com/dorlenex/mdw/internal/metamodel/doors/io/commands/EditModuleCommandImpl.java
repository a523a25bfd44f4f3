/*
 * Generates and runs the DXL script that opens a module, applies the edit fragments and ends the
 * session. run first converts attachments found in set-attribute fragments through a separate
 * preprocessor command, then runs this command itself. It disposes the shared FileManager only
 * after both runs, so the temporary files stay available throughout. The script is always built in
 * the same order: the open-mode prologue, link preparation, the fragments, the termination step
 * and a SUCCESS result. ModuleOpenMode strategies choose how the module is opened, and the share
 * modes add a lock fragment built from this command's fragments.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.LinkKind;
import com.dorlenex.mdw.metamodel.doors.io.commands.CommandFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.CommandRunner;
import com.dorlenex.mdw.metamodel.doors.io.commands.EditModuleCommand;
import com.dorlenex.mdw.metamodel.doors.io.commands.EditModuleFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ShareModuleCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

public class EditModuleCommandImpl extends CommandImpl {

	private final ModuleRef module;
	private final ModuleOpenMode openMode;
	private final EditModuleCommand.TerminationMode terminationMode;

	public EditModuleCommandImpl(ModuleRef module, EditModuleCommand.TerminationMode terminationMode, ModuleOpenMode openMode, List<EditModuleFragment> fragments) {
		super(fragments);
		this.module = module;
		this.terminationMode = terminationMode;
		this.openMode = openMode;
	}

	@Override
	String getCommandDescription() {
		return getCommandDescription("Editing module", module);
	}

	@Override
	public void run(CommandRunner runner) throws CoreException {
		// The runner must be an InternalCommandRunner, otherwise the cast fails before any work
		// starts.
		FileManager manager = new FileManager((InternalCommandRunner) runner);
		try {
			// Conversion happens before super.run, and the manager is disposed in finally, so its
			// temp files outlive both runs even when either one throws.
			convertAttachments(manager, runner);
			super.run(runner);
		}
		finally {
			manager.dispose();
		}
	}

	/**
	 * With no attachments it returns before the try, so fragments are not notified; once
	 * attachments exist, notification happens even if no preprocessor is created or its run fails.
	 */
	private void convertAttachments(FileManager manager, CommandRunner runner) throws CoreException {
		Collection<AttachmentDescriptor> attachments = getAttachments(manager);
		if (attachments.isEmpty()) {
			return;
		}
		try {
			// The runner is cast again here to get its properties for the preprocessor; a null
			// result means no preprocessing is done.
			AttachmentPreprocessorCommand preprocessor = AttachmentPreprocessorCommand.create(module, openMode, attachments, manager, ((InternalCommandRunner) runner).getProperties());
			if (preprocessor == null) {
				return;
			}
			runner.run(preprocessor);
		}
		finally {
			// Only SetAttributeFragmentImpl fragments are notified, and they receive the same
			// manager that collected their attachments.
			for (CommandFragment fragment : getFragments()) {
				if (fragment instanceof SetAttributeFragmentImpl) {
					((SetAttributeFragmentImpl) fragment).notifyAttachmentsConverted(manager);
				}
			}
		}
	}

	/**
	 * Gathers the attachments of all set-attribute fragments into one list; other fragment types
	 * add nothing, so the list may be empty.
	 */
	private Collection<AttachmentDescriptor> getAttachments(FileManager manager) throws CoreException {
		Collection<AttachmentDescriptor> result = new ArrayList<>();
		for (CommandFragment fragment : getFragments()) {
			if (fragment instanceof SetAttributeFragmentImpl) {
				((SetAttributeFragmentImpl) fragment).collectAttachments(manager, result);
			}
		}
		return result;
	}

	@Override
	void append(DXLBuilderFragment buffer) throws CoreException {
		// The open mode writes first because the later parts of the script work on the module it
		// opens; SHARE can throw here before anything is written.
		openMode.append(this, module, buffer);
		new LinkDescriptor.PrepareLinksFragment(getFragments()).appendFragment(buffer);
		appendFragments(buffer);
		appendSuccessTermination(buffer);
		// The result is set only after the termination step, so a script that returned early never
		// reports SUCCESS.
		buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
	}

	private void appendSuccessTermination(DXLBuilderFragment buffer) {
		// A terminated script returns here, before the save or close call and before the SUCCESS
		// result.
		buffer.appendLine("if (dorlenex_isTerminated()) return;");
		// LEAVE_OPEN, SAVE and SAVE_AND_CLOSE each emit a single call; any other mode emits
		// nothing beyond the termination guard.
		switch (terminationMode) {
		case LEAVE_OPEN:
			buffer.appendLine("dorlenex_leaveModuleOpen();");
			break;
		case SAVE:
			buffer.appendLine("dorlenex_saveModuleAndLeaveOpen();");
			break;
		case SAVE_AND_CLOSE:
			buffer.appendLine("dorlenex_saveAndCloseModule();");
		default:
			break;
		}
	}
	
	/**
	 * Strategy that writes the module-opening part of the script; the owning command is passed so
	 * the share modes can inspect its fragments.
	 */
	public static abstract class ModuleOpenMode {
		
		abstract void append(CommandImpl owner, ModuleRef module, DXLBuilderFragment buffer) throws CoreException;
		
		public static final ModuleOpenMode CREATE_FORMAL = new ModuleOpenMode() {
			@Override
			void append(CommandImpl owner, ModuleRef module, DXLBuilderFragment buffer) throws CoreException {
				((ModuleRefImpl) module).appendCreateFormalModule(buffer);
			}
		};

		public static final ModuleOpenMode EDIT = new ModuleOpenMode() {
			@Override
			void append(CommandImpl owner, ModuleRef module, DXLBuilderFragment buffer) throws CoreException {
				((ModuleRefImpl) module).appendEditModule(buffer);
			}
		};

		public static final ModuleOpenMode SHARE = new ModuleOpenMode() {
			@Override
			void append(CommandImpl owner, ModuleRef module, DXLBuilderFragment buffer) throws CoreException {
				// The lock fragment must be prepared before isUpdateTop is asked; with ABORT, a
				// change to the module top is rejected before anything is appended to the buffer.
				LockObjectsFragmentImpl lockFragment = new LockObjectsFragmentImpl(owner.getFragments(), ShareModuleCommand.NoEditableSectionStrategy.ABORT);
				lockFragment.prepare();
				if (lockFragment.isUpdateTop()) {
					throw Utils.createCoreException("Cannot modify the module top content in share mode");
				}
				((ModuleRefImpl) module).appendShareModule(buffer);
				// The lock fragment is appended only after the module has been opened in share
				// mode.
				lockFragment.appendFragment(buffer);
			}
		};

		public static final ModuleOpenMode SHARE_OR_EDIT = new ModuleOpenMode() {
			@Override
			void append(CommandImpl owner, ModuleRef module, DXLBuilderFragment buffer) throws CoreException {
				// Uses the same preparation as SHARE, but a change to the module top switches to
				// EDIT instead of failing.
				LockObjectsFragmentImpl lockFragment = new LockObjectsFragmentImpl(owner.getFragments(), ShareModuleCommand.NoEditableSectionStrategy.SWITCH_TO_EDIT);
				lockFragment.prepare();
				if (lockFragment.isUpdateTop()) {
					// In the EDIT fallback the lock fragment is not appended and the object
					// reference is not reset.
					EDIT.append(owner, module, buffer);
				}
				else {
					((ModuleRefImpl) module).appendShareModule(buffer);
					lockFragment.appendFragment(buffer);
					// Only the share branch resets the buffer's object reference, and it does so
					// after the lock fragment has been written.
					buffer.resetObjectRef();
				}
			}
		};

		public static class CreateLinkModuleMode extends ModuleOpenMode {
			
			private final LinkKind linkKind;

			/**
			 * The null check runs at construction, so a missing link kind fails here rather than
			 * later, while the script is being built.
			 */
			public CreateLinkModuleMode(LinkKind linkKind) {
				if (linkKind == null) {
					throw new IllegalArgumentException("LinkKind must not be null");
				}
				this.linkKind = linkKind;
			}

			@Override
			void append(CommandImpl owner, ModuleRef module, DXLBuilderFragment buffer) throws CoreException {
				((ModuleRefImpl) module).appendCreateLinkModule(buffer, linkKind);
			}
		}
	}
}
