/*
 * Builds the script body for a command that opens a module for editing, creates a baseline with a
 * description on it and reports SUCCESS. CommandImpl.run wraps this body with the rest of the
 * script.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.BaselineRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;

import org.eclipse.core.runtime.CoreException;

/**
 * Command creating a baseline of a module.
 * 
 */
public class CreateBaselineCommandImpl extends CommandImpl {

	private final ModuleRef module;

	private final BaselineRef baseline;

	private final String description;

	public CreateBaselineCommandImpl(ModuleRef module, BaselineRef baseline, String description) {
		this.module = module;
		this.baseline = baseline;
		// A null description becomes an empty string, so the emitted call always gets a text
		// argument.
		this.description = (description == null) ? "" : description;
	}

	@Override
	String getCommandDescription() {
		// This command uses the constructor without fragments, so the text is just Creating
		// baseline of "module", with no fragment count.
		return getCommandDescription("Creating baseline of", module);
	}

	@Override
	void append(DXLBuilderFragment buffer) throws CoreException {

		EditModuleCommandImpl.ModuleOpenMode.EDIT.append(this, module, buffer);

		// abort if the script has been terminated
		buffer.appendLine("if (dorlenex_isTerminated()) return;");

		buffer.append("dorlenex_createBaseline(");
		((BaselineRefImpl) baseline).appendGetBaseline(buffer);
		buffer.append(", ").escape(description).appendLine(");");

		// abort if the script has been terminated
		buffer.appendLine("if (dorlenex_isTerminated()) return;");

		buffer.appendLine("dorlenex_leaveModuleOpen();");
		// Either early return above skips this call, and run treats any result other than exactly
		// SUCCESS as a failure.
		buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
	}

}
