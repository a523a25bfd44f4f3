package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.internal.metamodel.doors.io.DoorsVersion;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.DoorsStatusFactory;
import com.dorlenex.mdw.metamodel.doors.io.commands.Command;
import com.dorlenex.mdw.metamodel.doors.io.commands.CommandFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.CommandRunner;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.UniqueEList;

/**
 * Base class implementation for Command implementations
 * 
 */
abstract class CommandImpl implements Command {

	/**
	 * Kept in the order given and not copied. That order sets both the order of the emitted DXL
	 * and the order in which request ids are handed out.
	 */
	private final List<? extends CommandFragment> fragments;

	// Counter used to give each request fragment an identifier (to handle the
	// execution of their request and set the request result afterwards).
	private int currentRequestId;

	/**
	 * A command with no fragments. getCommandDescription then never adds a fragment count.
	 */
	CommandImpl() {
		this(Collections.<CommandFragmentImpl> emptyList());
	}

	CommandImpl(List<? extends CommandFragment> fragments) {
		this.fragments = fragments;
	}

	/**
	 * Read-only view, so callers cannot add or remove fragments through it.
	 */
	final List<CommandFragment> getFragments() {
		return Collections.unmodifiableList(this.fragments);
	}

	/**
	 * Request ids are assigned in this loop. It must run before readRequestOutputs, which matches
	 * script outputs to fragments by id.
	 */
	final void appendFragments(DXLBuilderFragment buffer) throws CoreException {
		for (CommandFragment fragment : fragments) {
			appendFragment(buffer, fragment);
		}
	}

	/**
	 * Each RequestFragmentImpl gets the next id, starting at 1, and the counter keeps rising on
	 * this instance. Every fragment must be a CommandFragmentImpl, or the cast throws
	 * ClassCastException.
	 */
	private void appendFragment(DXLBuilderFragment buffer, CommandFragment fragment) throws CoreException {
		if (fragment instanceof RequestFragmentImpl) {
			RequestFragmentImpl request = (RequestFragmentImpl) fragment;
			request.setRequestId(++currentRequestId);
		}

		CommandFragmentImpl commandFragment = (CommandFragmentImpl) fragment;
		commandFragment.appendFragment(buffer);
	}

	// ------------------------------------------------------------------------

	@Override
	public void run(CommandRunner runner) throws CoreException {
		// The license is checked before any DXL is built, so a missing feature fails without
		// touching DOORS.
		InternalMDWorkbench workbench = (InternalMDWorkbench) ((InternalCommandRunner) runner).getWorkbench();
		workbench.getSecurityManager().checkout(new LicenseFeature("MDW_DOORS_DXL_WRITER", null));

		DoorsApplication application = ((InternalCommandRunner) runner).getApplication();

		// Both buffers are filled by the script through the two file variables below. They hold
		// content only after execute returns.
		StringBuffer result = new StringBuffer();
		StringBuffer output = new StringBuffer();

		// create a full script from the command fragments.
		List<DXLFragment> fragments = new ArrayList<DXLFragment>();

		// add the IO fragments (used to send data from DXL back to Dorlenex)
		fragments.add(DXLVariable.FileOutput.create("resultFilename", result, "UTF-8"));
		fragments.add(DXLVariable.FileOutput.create("outputFilename", output, "UTF-8"));

		// add the properties fragment (as properties can be modified after the
		// command has been created)
		fragments.add(createPropertiesFragment(((InternalCommandRunner) runner).getProperties()));

		// add the memory management fragment
		fragments.add(new DXLURLFragment(DoorsVersion.getInstance(application).getMemoryManagementFragmentLocation()));

		// add the fragments added by the particular command implementation
		this.addFragments(fragments);

		// add the main fragment (to be executed). Do it last so that all
		// fragment functions (and potential calls to dorlenex_setResult) have
		// been defined and potentially called.
		fragments.add(createMainFragment());

		// Every fragment is wrapped into this single minimized fragment, which is the only one
		// handed to the engine.
		DXLFragment minimizer = new DXLMinimizer(fragments, CommandImpl.class.getResource("minimize.txt"));

		// create the engine in charge of executing the full DXL script
		DXLEngine engine = new DXLEngine(application);

		// executionStarted is called inside the try, so completion is still notified to all
		// listeners if a start notification throws partway through.
		try {
			// notify the command fragments that they are executed
			notifyListeners(true);

			DXLEngine.Context context = new DXLEngine.Context("dxl_command_", getCommandDescription());
			engine.execute(new DXLFragment[] { minimizer }, context);
		} finally {
			// whatever the cause of the execution (failure, success, cancel),
			// the fragments must be notified
			// (e.g. they may have to release their file resources).
			notifyListeners(false);
		}

		// Anything but exactly "SUCCESS" is a failure, including an empty result when the script
		// never called dorlenex_setResult. The text becomes the message and selects the status code.
		if (!"SUCCESS".equals(result.toString())) {
			String reason = result.toString();
			if (reason.length() == 0) {
				reason = "Unknown reason";
			}

			int code = DoorsStatusFactory.getStatusCode(this, reason);
			String message = "Failed to execute the DOORS operation: " + reason;
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.metamodel.doors.io.commands", code, message, null));
		}

		// Reached only on success. Request results are never set when the command fails.
		readRequestOutputs(output.toString());
	}

	/** Returns a free text description of the command */
	abstract String getCommandDescription();

	/**
	 * Returns the command description.
	 * 
	 * @param commandDescription
	 *            the beginning of the command description (e.g.
	 *            "Creating folder")
	 * @param object
	 *            the object that is the target of the command
	 * @return a string of the form "<commandDescription> "object" (<n> fragments)".
	 */
	final String getCommandDescription(String commandDescription, Object object) {
		// For example ("Creating baseline of", m) with 3 fragments gives: Creating baseline of "m"
		// (3 fragments). With 0 or 1 fragment the count is left out.
		StringBuilder result = new StringBuilder();
		result.append(commandDescription);
		result.append(" \"");
		result.append(object);
		result.append('"');
		if (fragments.size() > 1) {
			result.append(" (").append(fragments.size()).append(" fragments)");
		}
		return result.toString();
	}

	/**
	 * UniqueEList drops repeated names and keeps first-seen order. A resource requested by several
	 * fragments is therefore loaded once, ahead of the main fragment.
	 */
	private void addFragments(List<DXLFragment> fragments) {
		UniqueEList<String> resourceNames = new UniqueEList<String>();
		addFragmentResources(resourceNames);
		for (String resourceName : resourceNames) {
			fragments.add(new DXLURLFragment(EditModuleCommandImpl.class.getResource(resourceName)));
		}
	}

	/**
	 * common.inc is always listed first. Overrides that replace this method take over adding it.
	 */
	void addFragmentResources(List<String> resourceNames) {
		resourceNames.add("common.inc");
		for (CommandFragment fragment : fragments) {
			CommandFragmentImpl impl = (CommandFragmentImpl) fragment;
			impl.addFragmentResources(resourceNames);
		}
	}

	/**
	 * The body goes inside main() so that a "return" emitted by a command ends the script's work
	 * early.
	 */
	private DXLFragment createMainFragment() throws CoreException {
		DXLBuilderFragment buffer = new DXLBuilderFragment();
		buffer.appendLine("void main() {");
		append(buffer);
		buffer.appendLine("}");
		buffer.appendLine("main();");
		return buffer;
	}

	abstract void append(DXLBuilderFragment buffer) throws CoreException;

	/**
	 * A fragment whose id has no entry in the output receives null, so setRequestResult
	 * implementations must accept null.
	 */
	private void readRequestOutputs(String content) throws CoreException {

		try {
			Map<Integer, String> outputs = new RequestOutputParser(content).parse();
			for (CommandFragment commandFragment : fragments) {
				if (commandFragment instanceof RequestFragmentImpl) {
					int id = ((RequestFragmentImpl) commandFragment).getRequestId();
					String requestOutput = outputs.get(id);
					((RequestFragmentImpl) commandFragment).setRequestResult(requestOutput);
				}
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.metamodel.doors.connectors.dxl", e.toString(), e));
		}
	}

	private void notifyListeners(boolean start) throws CoreException {
		for (CommandFragment fragment : fragments) {
			if (fragment instanceof DXLExecutionListener) {
				notifyListener((DXLExecutionListener) fragment, start);
			}
		}
	}

	private void notifyListener(DXLExecutionListener listener, boolean start) throws CoreException {
		if (start) {
			listener.executionStarted();
		} else {
			listener.executionCompleted();
		}
	}

	// ------------------------------------------------------------------------

	private DXLFragment createPropertiesFragment(PropertySet properties) {
		DXLBuilderFragment buffer = new DXLBuilderFragment();

		appendResourceURLFunction(properties, buffer, "dorlenex_getURL", "Object");
		appendResourceURLFunction(properties, buffer, "dorlenex_getModuleURL", "Module");

		return buffer;
	}

	/**
	 * Emits for example: string dorlenex_getURL(Object self) { return getURL(self); }. The
	 * doors.resourceURL property, false when unset, switches the body to getResourceURL. This is
	 * built at each run, so property changes made after creation apply.
	 */
	private void appendResourceURLFunction(PropertySet properties, DXLBuilderFragment buffer, String funName, String type) {
		buffer.append("string ").append(funName).append('(').append(type).appendLine(" self) {");
		buffer.append("  return ");
		if (properties.getProperty("doors.resourceURL", false)) {
			buffer.append("getResourceURL");
		} else {
			buffer.append("getURL");
		}
		buffer.appendLine("(self);");
		buffer.appendLine("}");
	}
}
