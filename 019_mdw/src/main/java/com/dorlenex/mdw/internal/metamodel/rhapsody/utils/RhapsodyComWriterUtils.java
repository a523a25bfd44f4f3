package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.NullLogger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.core.util.progress.SubProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.metamodel.rhapsody.util.log.DescriptorManager;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyUtils;
import com.dorlenex.mdw.rhapsody.api.utils.log.IRPModelElementDescriptor;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper base for writing MDW models into Rhapsody. All build state is held in static fields, so
 * it is shared by every instance and survives between exports until initStaticFields replaces it.
 */
public class RhapsodyComWriterUtils {

	/**
	 * The message in case of error on IRPApplication.
	 */
	public static final String USE_IRP_APPLICATION_GET_ERROR_MESSAGE = "Use IRPApplication.getErrorMessage to get error description"; //$NON-NLS-1$

	/**
	 * Reserved words, looked up by key only. setReservedWords fills it and checkForReservedWord
	 * reads it.
	 */
	protected static Map theReservedStrings = new HashMap();
	private static Logger logger;

	// ===============================================
	// BUILDING AND RESTORE POINTS
	// ===============================================
	/** IRhapsody association classes attached with the current building process. */
	protected static Set associationClassesSet = new HashSet();
	/** IRhapsody tagged values attached with the current building process. */
	protected static Map tagsMap = new HashMap();
	/** IRhapsody relation attached with the current building process. */
	protected static Map relationsMap = new HashMap();
	/** IRhapsody provided interfaces attached with the current building process. */
	protected static Set providedInterfacesSet = new HashSet();
	/** IRhapsody required interfaces attached with the current building process. */
	protected static Set requiredInterfacesSet = new HashSet();
	/** IRhapsody port with contract attached with the current building process. */
	protected static Set portsWithContractSet = new HashSet();
	/** IRhapsody dependencies attached with the current building process. */
	protected static Map dependenciesMap = new HashMap();
	/** IRhapsody unit links attached with the current building process. */
	protected static Map unitLinksMap = new HashMap();
	/**
	 * IRhapsody package in which IRhapsody relations and dependencies are
	 * created attached with the current building process.
	 */
	protected static IRPPackage irpImplicitPackage;
	/** IRhapsody send actions attached with the current building process. */
	protected static Set sendActionSet = new HashSet();
	/** IRhapsody template instantiations attached with the current building process. */
	protected static Map templateInstantiationsMap = new HashMap();
	/** Counters for anonymous comment in IRhapsody. */
	protected static int nbAnonymousComment = 1;
	/** Diagrams attached with the current building process. */
	protected static Set<Diagram> diagramsSet = new HashSet<Diagram>();
	/** IRhapsody generalization attached with the current building process. */
	protected static Set generalizationSet = new HashSet();
	/** use cases attached with the current building process that has referenced sequence diagrams */
	protected static Map useCasesWithReferencedSQ = new HashMap();
	/** interaction occurrences attached with the current building process that has referenced sequence diagrams */
	protected static List interactionOccurrencesWithReferencedSQ = new ArrayList();
	/** elements in MDW that links to sequence diagrams */
	protected static List elementsWithSequenceDiagrams = new ArrayList();
	/** instance slots to resolve */
	protected static List instanceSlotsToResolve = new ArrayList();
	protected static List flowsToResolve = new ArrayList();

	protected static Set<Transition> postTargetTransition = new HashSet<Transition>();

	/** IRhapsody diagram previews attached with the current building process. */
	protected static Set<IRPDiagram> irpDiagramPreviews = new HashSet<IRPDiagram>();

	/** Splits a name into a prefix and a trailing number. */
	private static final Pattern incrementableName = Pattern.compile("^(.*[^\\d])(\\d*)$"); //$NON-NLS-1$

	/**
	 * Print a warning message when trying to create an element with a name already used in the specific context of this element.
	 * 
	 * @param irpElement Obtained IRhapsodyElement
	 */
	public void printRenamedMessage(IRPModelElement irpElement) {
		printWarningMessage("[" + irpElement.getInterfaceName().toUpperCase() + " RENAMED] The " + getDescription(irpElement) + " has been renamed due to an already existing element with the same name."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * The counter is incremented before it is read, so after a reset to 1 the first suffix
	 * returned is "2", then "3", and so on.
	 */
	public static String getAnonymousCommentSuffix() {
		nbAnonymousComment++;
		return Integer.toString(nbAnonymousComment);
	}

	/**
	 * Decompose an Rhapsody element name in its prefix and its increment. Used mainly to search parents and children of duplicated elements.
	 * 
	 * @param name The element name
	 * @return The {@link RhapsodyElementName} associated to the MDW name.
	 */
	public static RhapsodyElementName getElementName(String name) {
		// A fresh Matcher is needed on each call because Matcher holds match state, while the
		// Pattern is shared.
		Matcher m = getMatcher(name);
		String prefixValid = name;
		int increment = 0;
		// The pattern splits off a trailing digit run after a non-digit. "Class12" gives prefix
		// "Class" and increment 12, and "Class" gives prefix "Class" and increment 0. An empty or
		// all-digit name such as "12" does not match, so the whole name is kept as the prefix with
		// increment 0.
		if (m.find()) {
			prefixValid = m.group(1);
			if (!m.group(2).isEmpty()) {
				// A digit run beyond the int range makes Integer.parseInt throw
				// NumberFormatException.
				increment = Integer.parseInt(m.group(2));
			}
		}
		return new RhapsodyElementName(prefixValid, increment);
	}

	/**
	 * Test whether the Designer API error string indicates a name clash. Help to distinguish between different issues.
	 * 
	 * @param e {@link RhapsodyRuntimeException}.
	 * @param irpApplication Rhapsody application.
	 * @return true if the exception is triggered by a name clash.
	 */
	public static boolean isADuplicatedName(RhapsodyRuntimeException e, IRPApplication irpApplication) {
		String message = e.getMessage();
		// True when the exception message matches any of three known name-clash wordings. Every
		// other message is treated as a different failure.
		if (!message.trim().endsWith("due to a clash with an existing element.") && !message.contains("It has the same name as") && !message.contains("There is a (name) clash with an existing")) {
			return false;
		}
		return true;
	}

	/**
	 * @return The regular expression for an incremental name.
	 */
	public static Pattern getIncrementableName() {
		return incrementableName;
	}

	/**
	 * Get the pattern matcher for the input name.
	 * 
	 * @param name Name of the element to translate.
	 * @return The pattern matcher.
	 */
	public static Matcher getMatcher(String name) {
		// The returned matcher has not been run yet. Callers must call find or matches before
		// reading groups.
		return getIncrementableName().matcher(name);
	}

	/**
	 * Extract the Rhapsody name of the model element. The name is cascaded to be compliant with MDW naming rules.
	 * 
	 * @return the real name. If the name is null, then returns an empty string.
	 * @param element the model element to treat
	 */
	protected String getName(ModelElement element) {
		// Edge case.
		if (element == null) {
			// A null element yields an empty name rather than an exception.
			return ""; //$NON-NLS-1$
		}

		// Compile the name.
		if (element instanceof Unit) {
			// Only units get the leading-underscore check. getName(String) has already turned a
			// digit-leading name into "_..." by this point, so a unit named "1Pkg" arrives here as
			// "_1Pkg".
			return avoidIllegalStartingCharacter(getName(element.getName()), (Unit) element);
		}

		return getName(element.getName());
	}

	/**
	 * For units with illegal starting character, for example the native unit, prepend a letter according to the MDW element.
	 * 
	 * @param name Name of the element.
	 * @param element The element to export.
	 * @return The element name according to the element type as a letter to prepend.
	 */
	protected String avoidIllegalStartingCharacter(String name, Unit element) {
		// Edge case.
		if (name.startsWith("_")) { //$NON-NLS-1$
			// The intern element type as a letter of the prefix.
			char prefix = element.eMetaTypeName().charAt(0);

			// Update the name.
			name = prefix + name;
			// The prefix is the first character of the element's meta type name, so "_1Pkg"
			// becomes that letter followed by "_1Pkg".
			printWarningMessage("[ILLEGAL NAME] Element " + getDescription(element) + " has been prefixed with '" + prefix + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}

		return name;
	}

	/**
	 * @return the real name. If the name is null, then returns an empty string.
	 * @param name the model element name
	 */
	protected static String getName(String name) {
		final String realName = getRealName(name);
		StringBuffer buf = new StringBuffer(realName);
		// The length check keeps charAt from throwing on an empty name.
		if (realName.length() > 0 && Character.isDigit(buf.charAt(0))) {
			buf.insert(0, "_"); //$NON-NLS-1$
		}
		// Every character that is not a letter or digit, spaces included, becomes '_'. For example
		// "3 ports-in" becomes "_3_ports_in".
		for (int i = 0; i < buf.length(); i++) {
			if (!Character.isLetterOrDigit(buf.charAt(i))) {
				buf.setCharAt(i, '_');
			}
		}

		String newName = buf.toString();

		return newName.trim();
	}

	/**
	 * Extract the Rhapsody name of the model element. The name is a human readable name while the name is the internal Rhapsody name.
	 * 
	 * @param element The MDW element to translate.
	 * @return the real name. If the name is null, then returns an empty string.
	 */
	protected static String getRealName(ModelElement element) {
		if (element == null) {
			return ""; //$NON-NLS-1$
		}
		return getRealName(element.getName());
	}

	/**
	 * @return the real name. If the name is null, then returns an empty string.
	 * @param name the model element name
	 */
	protected static String getRealName(String name) {
		if (name == null) {
			return ""; //$NON-NLS-1$
		}
		return RhapsodyUtils.UnicodeStringToLatinString(name);
	}

	/**
	 * Reset the static fields kept between two package exports.
	 */
	public static void initStaticFields() {
		// Must run between two package exports. Otherwise the maps, sets and the anonymous comment
		// counter carry entries over from the previous export.
		theReservedStrings = new HashMap();
		associationClassesSet = new HashSet();
		tagsMap = new HashMap();
		relationsMap = new HashMap();
		providedInterfacesSet = new HashSet();
		requiredInterfacesSet = new HashSet();
		portsWithContractSet = new HashSet();
		dependenciesMap = new HashMap();
		unitLinksMap = new HashMap();
		irpImplicitPackage = null;
		sendActionSet = new HashSet();
		templateInstantiationsMap = new HashMap();
		nbAnonymousComment = 1;
		diagramsSet = new HashSet<Diagram>();
		generalizationSet = new HashSet();
		useCasesWithReferencedSQ = new HashMap();
		interactionOccurrencesWithReferencedSQ = new ArrayList();
		elementsWithSequenceDiagrams = new ArrayList();
		instanceSlotsToResolve = new ArrayList();
		flowsToResolve = new ArrayList();
		irpDiagramPreviews = new HashSet<IRPDiagram>();
		postTargetTransition = new HashSet<Transition>();
	}

	/**
	 * Check for a reserved word. Add '_' at the end of the reserved word if check succeeds.
	 * 
	 * @param name the string to check.
	 * @return the checked result.
	 */
	protected String checkForReservedWord(String name) {
		// Exact, case-sensitive lookup. A single '_' is appended and the result is not checked
		// again.
		if (theReservedStrings.containsKey(name))
			return name + "_"; //$NON-NLS-1$
		else
			return name;
	}

	/**
	 * Check whether the element has already been exported. Ensures non-duplication of created elements in Rhapsody.
	 * 
	 * @param umlObject Object to check.
	 * @param objects List of already exported objects.
	 * @param irpProject Rhapsody project where the element will be created.
	 * @return the object registered for the element, or null if none.
	 */
	protected Object find(MDWObject umlObject, Map objects, IRPProject irpProject) {
		// A null key returns null without consulting the map.
		if (umlObject == null) {
			return null;
		}
		return objects.get(umlObject);
	}

	/**
	 * Find a non-duplicate name.
	 * 
	 * @param irpModelElement Rhapsody element.
	 * @param name Name of the element to test.
	 * @param className Class of the element to test.
	 * @return A non-duplicate name.
	 */
	protected String getDuplicateName(IRPModelElement irpModelElement, String name, String className) {
		String newName = name + "_duplicate"; //$NON-NLS-1$
		// Looked up before the loop so the warning and the rename happen only when the original
		// name is taken.
		IRPModelElement rpModelElement = irpModelElement.findNestedElement(name, className);
		int i = 0;
		// Candidates are tried in the order "name_duplicate", "name_duplicate1", "name_duplicate2"
		// and so on. If "A_duplicate" also exists, "A" becomes "A_duplicate1".
		while (irpModelElement.findNestedElement(newName, className) != null) {
			i++;
			newName = name + "_duplicate" + i; //$NON-NLS-1$
		}
		if (rpModelElement != null) {
			printWarningMessage("[DUPLICATE NAME] Element \"" + name + "\" (" + className + ") for " + irpModelElement.getName() + " has been renamed to  \"" + newName + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			name = newName;
		}
		return name;
	}

	/**
	 * Log message when trying to create an element in a container.
	 * 
	 * @param container the Rhapsody container in which the element should be created.
	 * @param contained the MDW element for which creation fails.
	 */
	public void printCreationError(IRPModelElement container, ModelElement contained) {
		StringBuilder builder = new StringBuilder("[ERROR] An error happened in the creation of "); //$NON-NLS-1$
		builder.append(getDescription(contained));
		builder.append(" in "); //$NON-NLS-1$
		builder.append(getDescription(container));
		getLogger().error(builder.toString());
	}

	/**
	 * Log message when trying to create an element in a container.
	 * 
	 * @param container the Rhapsody container in which the element should be created.
	 * @param contained the MDW element for which creation fails.
	 * @param e the exception raised during creation.
	 */
	public void printCreationError(IRPModelElement container, ModelElement contained, RhapsodyRuntimeException e, IRPApplication irpApplication) {
		StringBuffer buffer = new StringBuffer("[ERROR] An error happened in the creation of "); //$NON-NLS-1$
		buffer.append(getDescription(contained));
		buffer.append(" in "); //$NON-NLS-1$
		buffer.append(getDescription(container));
		buffer.append(" with the following message : "); //$NON-NLS-1$
		// When the exception only points to the application, the application's own error message
		// carries the description.
		if (e.getMessage().contains(USE_IRP_APPLICATION_GET_ERROR_MESSAGE))
			buffer.append(irpApplication.getErrorMessage());
		else
			buffer.append(e.getMessage());
		getLogger().error(buffer.toString());
	}

	/**
	 * Log message when trying to create an element in a container.
	 * 
	 * @param message message to display in case of exception raised during creation.
	 * @param irpApplication the Rhapsody application.
	 * @param e the exception raised during creation.
	 */
	public void printError(String message, IRPApplication irpApplication, Exception e) {
		printErrorMessage("ERROR in " + message, e, irpApplication); //$NON-NLS-1$
	}

	/**
	 * Print messages during element creation and related to the error.
	 * 
	 * @param message message to display in case of exception raised during creation.
	 * @param e the exception raised during creation.
	 * @param irpApplication the Rhapsody application.
	 */
	public void printErrorMessage(String message, Exception e, IRPApplication irpApplication) {
		getLogger().error(message);
		if (e instanceof RhapsodyRuntimeException) {
			if (e.getMessage().contains(USE_IRP_APPLICATION_GET_ERROR_MESSAGE))
				getLogger().error("IRPApplication message is : " + irpApplication.getErrorMessage()); //$NON-NLS-1$
			else
				getLogger().error("IRPApplication message is : " + e.getMessage()); //$NON-NLS-1$
		}
		// The stack trace goes to standard error whatever logger is configured.
		e.printStackTrace();
	}

	/**
	 * Print warning message during exception raised.
	 * 
	 * @param message message to display in case of exception raised during creation.
	 * @param e the exception raised during creation.
	 */
	public void printWarning(String message, Exception e) {
		printWarningMessage("WARNING in " + message, e); //$NON-NLS-1$
	}

	/**
	 * Print a warning message.
	 * 
	 * @param message message to display in case of problem.
	 */
	public void printWarningMessage(String message) {
		// Warnings are logged at info level.
		getLogger().info(message);
	}

	/**
	 * Print a debug message.
	 * 
	 * @param message message to display.
	 */
	public void printDebugMessage(String message) {
		getLogger().debug(message);
	}

	/**
	 * Print a debug message.
	 * 
	 * @param message message to display.
	 * @param e the exception to log.
	 */
	public void printDebugMessage(String message, Exception e) {
		getLogger().debug(message, e);
	}

	/**
	 * Print a warning message.
	 * 
	 * @param message message to display in case of problem.
	 * @param e the exception raised during creation.
	 */
	public void printWarningMessage(String message, Exception e) {
		getLogger().info(message);
		e.printStackTrace();
	}

	/**
	 * Register in the IRhapsody UML project the element to the MDW element specified.
	 * 
	 * @param irpObject Object to register.
	 * @param mdwObject MDW object related to the registered element.
	 * @param objects List of objects already registered.
	 * @param monitor Import monitor.
	 */
	protected void register(Object irpObject, MDWObject mdwObject, Map objects, ProgressMonitor monitor) {
		// Keyed by the MDW object, so registering the same object again replaces the earlier
		// value.
		objects.put(mdwObject, irpObject);
	}

	/**
	 * Return the logger used by the system.
	 * 
	 * @return the logger
	 */
	protected static Logger getLogger() {
		// Until setLogger is called, messages go to a NullLogger and are dropped. Setting null
		// brings this fallback back.
		if (logger == null) {
			logger = new NullLogger();
		}
		return logger;
	}

	/**
	 * @param logger the logger to set
	 */
	public static void setLogger(Logger logger) {
		RhapsodyComWriterUtils.logger = logger;
	}

	/**
	 * Prevent the export of IRhapsody-reserved word. Get the reserved words list from IRhapsody API.
	 * 
	 * @param irpProject Rhapsody project into which the MDW element will be exported.
	 */
	protected void setReservedWords(IRPProject irpProject) {
		String reservedWords = irpProject.getPropertyValue("General.Model.ReservedWords"); //$NON-NLS-1$
		// The list is split on single spaces. Entries accumulate across calls until
		// initStaticFields clears them.
		String theTableStrings[] = reservedWords.split(" "); //$NON-NLS-1$
		for (String tableString : theTableStrings) {
			theReservedStrings.put(tableString, tableString);
		}
	}

	/** The descriptor manager to override if necessary. */
	private static DescriptorManager descriptorManager;

	/**
	 * Sets the descriptor manager.
	 * 
	 * @param aDescriptorManager The descriptor manager.
	 */
	public static void setDescriptorManager(DescriptorManager aDescriptorManager) {
		// The Rhapsody element descriptor is registered on the supplied manager too, so
		// getDescription handles IRP elements whichever manager is in use.
		aDescriptorManager.register(new IRPModelElementDescriptor(), false);
		descriptorManager = aDescriptorManager;
	}

	/**
	 * Returns the descriptor manager.
	 * 
	 * @return The descriptor manager to override if necessary.
	 */
	protected static DescriptorManager getDescriptorManager() {
		// Lazily builds a default manager with the same descriptor registration as
		// setDescriptorManager.
		if (descriptorManager == null) {
			descriptorManager = new DescriptorManager();
			descriptorManager.register(new IRPModelElementDescriptor(), false);
		}
		return descriptorManager;
	}

	/**
	 * Returns the description of an object.
	 * 
	 * @param object Object to be described.
	 * @return The object description.
	 */
	protected static String getDescription(Object object) {
		return getDescriptorManager().getDescription(object);
	}

	/**
	 * A task to run in a sub-monitor.
	 */
	protected interface MonitoredTask extends Consumer<ProgressMonitor> {
	}

	/**
	 * Runs a task in a sub-monitor.
	 * 
	 * @param mainMonitor The main monitor.
	 * @param mainTicksConsummed The number of ticks to do in main monitor.
	 * @param subTotalWork The sum of tick in sub-monitor.
	 * @param taskName The task name displayed in main monitor.
	 * @param task The task to run in sub-monitor.
	 */
	public static void runInSubMonitor(ProgressMonitor mainMonitor, int mainTicksConsummed, int subTotalWork, String taskName, MonitoredTask task) {
		// The sub-monitor consumes mainTicksConsummed ticks of the main monitor, spread over
		// subTotalWork ticks of its own.
		SubProgressMonitor monitor = new SubProgressMonitor(mainMonitor, mainTicksConsummed);
		try {
			monitor.beginTask(null, subTotalWork);
			if (taskName != null) {
				monitor.subTask(taskName);
			}
			task.accept(monitor);
		} finally {
			// done() in finally makes the main monitor receive its ticks even when the task
			// throws, for example on cancellation.
			monitor.done();
		}
	}

	/**
	 * Runs a task in a sub-monitor.
	 * 
	 * @param mainMonitor The main monitor.
	 * @param mainTicksConsummed The number of ticks to do in main monitor.
	 * @param taskName The task name displayed in main monitor.
	 * @param task The task to run in sub-monitor.
	 */
	public static void runInSubMonitor(ProgressMonitor mainMonitor, int mainTicksConsummed, String taskName, MonitoredTask task) {
		// The sub-monitor has a total of one tick.
		runInSubMonitor(mainMonitor, mainTicksConsummed, 1, taskName, task);
	}

	/**
	 * Runs a task in a sub-monitor.
	 * 
	 * @param mainMonitor The main monitor.
	 * @param tasks The tasks to run in sub-monitor.
	 */
	public static void runInSubMonitor(ProgressMonitor mainMonitor, MonitoredTask... tasks) {
		// All tasks together take one tick of the main monitor and each gets an equal share. With
		// 4 tasks, each accounts for a quarter of that tick. With no tasks, the sub-monitor begins
		// with 0 work and nothing runs.
		runInSubMonitor(mainMonitor, 1, tasks.length, null, monitor -> {
			for (MonitoredTask task : tasks) {
				runInSubMonitor(monitor, 1, null, task);
			}
		});
	}
}
