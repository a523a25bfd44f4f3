/*
 * Serializes an operation status tree and the contents of an OperationLog into one JavaScript
 * statement, `var log_data = {...}`, which is embedded in the HTML log page. buildTables first
 * numbers every string, logged object and status into three shared lookup maps. The write methods
 * then emit each table as an array and refer to entries elsewhere only by those numbers, so the
 * maps must be complete before any output starts. Statuses come from the given root plus, when
 * reference logging is on, the statuses produced by running each mapping's reference log builder.
 * Keys are unquoted and strings single-quoted, so the output is a JavaScript literal rather than
 * JSON.
 */
package com.dorlenex.mdw.internal.core.operations.log;

import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationRunner;
import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.core.operations.mapping.CompositeMapping;
import com.dorlenex.mdw.internal.core.operations.mapping.ReferenceManagerImpl;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

@SuppressWarnings("deprecation")
class HTMLOperationLogWriter {

	private final OperationLog log;

	/**
	 * Maps each distinct string to its position in the strings array, assigned in first-seen
	 * order; e.g. messages "a", "b", "a" get 0 and 1, and the second "a" reuses 0.
	 */
	private final Map<String, Integer> stringTable;
	/**
	 * Position of each object in the objects array, assigned in the iteration order of
	 * log.getEObjects().
	 */
	private final Map<EObject, Integer> objectTable;
	/**
	 * Position of each status in the status array, assigned in the same depth-first order that
	 * writeStatuses emits them, which lets child and model references be written as plain numbers.
	 */
	private final Map<IStatus, Integer> statusTable;

	/**
	 * The tables start empty and are filled by one write; HTMLStatusWriter creates a new instance
	 * for every write.
	 */
	HTMLOperationLogWriter(OperationLog log) {
		this.log = log;
		this.stringTable = new HashMap<String, Integer>();
		this.objectTable = new HashMap<EObject, Integer>();
		this.statusTable = new HashMap<IStatus, Integer>();
	}

	void write(OperationStatus status, OutputStream os) throws IOException {
		// Produced before anything else because buildTables must number their strings and statuses
		// along with the root's.
		Collection<IStatus> additionalStatuses = createUnresolvedReferencesStatuses();
		Writer writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
		write(status, additionalStatuses, writer);
		// Flushed but not closed, so the caller's stream stays open for the HTML that follows this
		// script.
		writer.flush();
	}

	@SuppressWarnings("unchecked")
	private void write(OperationStatus status, Collection<IStatus> additionalStatuses, Writer writer) throws IOException {
		// Must run before any output: every helper below only looks up indices that this fills in.
		buildTables(status, additionalStatuses);

		writer.write("var log_data = {\n");

		writer.write("  strings: ");
		writeStringTable(writer);
		writer.write(",\n");

		writer.write("  status: ");
		writeStatuses(status, additionalStatuses, writer);
		writer.write(",\n");

		writer.write("  objects: ");
		writeObjects(writer);
		writer.write(",\n");

		writer.write("  models: ");
		writeModels(status, additionalStatuses, writer);
		writer.write(",\n");

		writer.write("  mappings: ");
		writeMappings(writer);
		writer.write(",\n");

		writer.write("  unresolvedReferences: ");
		// True when at least one unresolved-reference status was produced, which can only happen
		// when reference logging is enabled.
		writer.write(String.valueOf(!additionalStatuses.isEmpty()));
		writer.write("};\n");
	}

	@SuppressWarnings("unchecked")
	private void buildTables(OperationStatus status, Collection<IStatus> additionalStatuses) {
		// Numbering starts with the root, so the root gets status index 0 and its whole subtree is
		// numbered before any additional status.
		buildStringTable(status);
		for (IStatus referenceStatus : additionalStatuses) {
			buildStringTable(referenceStatus);
		}
		// Runs after the status walk, so log.getEObjects() is read only after log.getObject has
		// been called for every related object of every status.
		for (EObject object : log.getEObjects()) {
			objectTable.put(object, objectTable.size());
			ObjectLog objectLog = log.getObject(object);
			buildTables(objectLog);
		}
		// Mapping titles are registered because writeMapping writes them by index.
		for (MappingLog modelLog : log.getMappings()) {
			buildStringTable(modelLog.getTitle());
		}
	}

	/**
	 * For each logged mapping, builds the reference manager's log operation and runs it
	 * synchronously without progress reporting. It keeps the top-level children of the resulting
	 * status and drops the wrapping status. The reference manager must be a ReferenceManagerImpl,
	 * or the cast fails.
	 */
	private Collection<IStatus> createUnresolvedReferencesStatuses() {
		if (!OperationLog.isLoggingReferences()) {
			return Collections.emptyList();
		}
		Collection<IStatus> result = new ArrayList<IStatus>();
		for (MappingLog modelLog : log.getMappings()) {
			Operation operation = ((ReferenceManagerImpl) modelLog.getMapping().getReferences()).createLogBuilder();
			OperationRunner runner = new OperationRunner();
			runner.run(operation, new NullProgressMonitor());
			result.addAll(Arrays.asList(operation.getStatus().getChildren()));
		}
		return result;
	}

	private void buildStringTable(IStatus status) {
		// Numbers the status before its children (pre-order), matching collectStatuses; e.g. root
		// R with children A (which has child A1) and B gives R=0, A=1, A1=2, B=3.
		statusTable.put(status, statusTable.size());
		buildStringTable(status.getMessage());
		for (IStatus child : status.getChildren()) {
			buildStringTable(child);
		}

		if (status instanceof OperationStatus) {
			for (EObject object : ((OperationStatus) status).getRelatedObjects()) {
				// The returned ObjectLog is not used; the call is made only for its effect on the
				// log.
				log.getObject(object);
			}
		}
	}

	/**
	 * Registers every string that writeObject(ObjectLog) will look up: title, type, category, and
	 * each property name and value.
	 */
	private void buildTables(ObjectLog object) {
		buildStringTable(object.getTitle());
		buildStringTable(object.getType());
		buildStringTable(object.getCategory());
		for (String name : object.getPropertyNames()) {
			buildStringTable(name);
			buildStringTable(object.getProperty(name));
		}
	}

	private void buildStringTable(String value) {
		// Null becomes "" here and in writeString, so registration and lookup use the same key.
		if (value == null) {
			value = ""; //$NON-NLS-1$
		}
		// Existing strings keep their first index, and using size() as the next index keeps the
		// numbers dense from 0.
		if (!stringTable.containsKey(value)) {
			stringTable.put(value, stringTable.size());
		}
	}

	/**
	 * Flattens the root and then each additional status depth-first, the same order in which
	 * buildStringTable(IStatus) numbered them, so array position equals statusTable index.
	 */
	private void writeStatuses(IStatus rootStatus, Collection<IStatus> additionalStatuses, Writer writer) throws IOException {
		List<IStatus> statuses = new ArrayList<IStatus>();
		collectStatuses(rootStatus, statuses);
		for (IStatus status : additionalStatuses) {
			collectStatuses(status, statuses);
		}

		writer.write('[');

		// Only the first element, the root, carries operation start and end times.
		boolean writeStartEnd = true;
		for (Iterator<IStatus> i = statuses.iterator(); i.hasNext();) {
			IStatus status = i.next();
			writeStatusContent(status, writeStartEnd, writer);
			writeStartEnd = false;
			if (i.hasNext()) {
				writer.write(',');
			}
		}

		writer.write(']');
	}

	private static void collectStatuses(IStatus status, List<IStatus> result) {
		result.add(status);
		for (IStatus child : status.getChildren()) {
			collectStatuses(child, result);
		}
	}

	/**
	 * Writes one status as {m:..,s:..,os:..,oe:..,d:..,e:..,c:[..]}. m is a string index and c
	 * lists child status indices, while e is the full stack trace written inline as a quoted
	 * string rather than through the string table.
	 */
	private void writeStatusContent(IStatus status, boolean writeStartEnd, Writer writer) throws IOException {
		writer.write("{m:"); //$NON-NLS-1$
		writeString(status.getMessage(), writer);
		// Severity OK and duration 0 are left out to keep the output short.
		if (status.getSeverity() != IStatus.OK) {
			writer.write(",s:"); //$NON-NLS-1$
			writer.write(String.valueOf(status.getSeverity()));
		}
		if (status instanceof OperationStatus) {
			OperationStatus operation = (OperationStatus) status;
			if (writeStartEnd) {
				writer.write(",os:"); //$NON-NLS-1$
				writer.write(String.valueOf(operation.getOperationStart()));
				writer.write(",oe:"); //$NON-NLS-1$
				writer.write(String.valueOf(operation.getOperationEnd()));
			}
			if (operation.getOperationDuration() != 0) {
				writer.write(",d:"); //$NON-NLS-1$
				writer.write(String.valueOf(operation.getOperationDuration()));
			}
		}
		if (status.getException() != null) {
			writer.write(",e:"); //$NON-NLS-1$
			writeStringTableValue(toString(status.getException()), writer);
		}
		IStatus[] children = status.getChildren();
		if (children.length != 0) {
			writer.write(",c:["); //$NON-NLS-1$
			for (int i = 0; i < children.length; i++) {
				if (i != 0) {
					writer.write(',');
				}
				IStatus child = children[i];
				writeStatus(child, writer);
			}
			writer.write(']');
		}
		writer.write('}');
	}

	/**
	 * Returns the stack trace text that printStackTrace prints, causes included; closing the
	 * PrintWriter flushes it into the StringWriter before it is read.
	 */
	private static String toString(Throwable e) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		pw.close();
		return sw.toString();
	}

	/**
	 * Writes [{t:..,o:[{o:..,s:[..]},..]},..]: related objects grouped by the EPackage of their
	 * class, each with the indices of the statuses that relate to it. When model logging is off,
	 * the map stays empty and the output is []. Model titles are written inline, not through the
	 * string table.
	 */
	private void writeModels(OperationStatus rootStatus, Collection<IStatus> additionalStatuses, Writer writer) throws IOException {
		ListMap<EObject, OperationStatus> statuses = new DefaultListMap<EObject, OperationStatus>();
		if (OperationLog.isLoggingModels()) {
			collectStatusRelatedObjects(rootStatus, statuses);
			for (IStatus status : additionalStatuses) {
				if (status instanceof OperationStatus) {
					collectStatusRelatedObjects((OperationStatus) status, statuses);
				}
			}
		}
		ListMap<EPackage, EObject> models = new DefaultListMap<EPackage, EObject>();
		for (EObject object : statuses.keySet()) {
			models.add(object.eClass().getEPackage(), object);
		}

		writer.write("["); //$NON-NLS-1$
		for (Iterator<EPackage> i = models.keySet().iterator(); i.hasNext();) {
			EPackage model = i.next();
			// {t:..,o:[{o:..,s:[..]},..]}
			writer.write("{t:"); //$NON-NLS-1$
			writeStringTableValue(getModelTitle(model), writer);
			writer.write(",o:["); //$NON-NLS-1$
			for (Iterator<EObject> j = models.get(model).iterator(); j.hasNext();) {
				EObject object = j.next();
				writer.write("{o:"); //$NON-NLS-1$
				writeObject(object, writer);
				writer.write(",s:["); //$NON-NLS-1$
				for (Iterator<OperationStatus> k = statuses.get(object).iterator(); k.hasNext();) {
					IStatus status = k.next();
					writeStatus(status, writer);
					if (k.hasNext()) {
						writer.write(',');
					}
				}
				writer.write("]}"); //$NON-NLS-1$
				if (j.hasNext()) {
					writer.write(',');
				}
			}
			writer.write("]}"); //$NON-NLS-1$
			if (i.hasNext()) {
				writer.write(',');
			}
		}
		writer.write("]"); //$NON-NLS-1$
	}

	/**
	 * Prefers the metamodel's presentation name from the context's workbench. With no context, or
	 * if any step of that lookup throws, it falls back to the package name.
	 */
	private String getModelTitle(EPackage ePackage) {
		if (log.getContext() != null) {
			try {
				return log.getContext().getWorkbench().getMetamodelManager().getMetamodel(ePackage).getPresentationName();
			} catch (Exception e) {
				// ignore
			}
		}
		return ePackage.getName();
	}

	/**
	 * Walks the tree pre-order, so a status is seen before its descendants. An object is recorded
	 * against a status unless one of its recorded statuses is that status or an ancestor of it.
	 * E.g. if root R and its child C both relate X, then X lists only R, while two sibling
	 * statuses relating X are both kept.
	 */
	private static void collectStatusRelatedObjects(OperationStatus status, ListMap<EObject, OperationStatus> result) {
		for (EObject object : status.getRelatedObjects()) {
			if (!containsAncestor(result.get(object), status)) {
				result.add(object, status);
			}
		}
		// Children that are not OperationStatus are skipped together with their subtrees.
		for (IStatus child : status.getChildren()) {
			if (child instanceof OperationStatus) {
				collectStatusRelatedObjects((OperationStatus) child, result);
			}
		}
	}

	private static boolean containsAncestor(Collection<OperationStatus> statuses, OperationStatus child) {
		for (OperationStatus status : statuses) {
			if (isAncestor(status, child)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares by identity and climbs getParent() links from child; a status counts as its own
	 * ancestor.
	 */
	private static boolean isAncestor(OperationStatus ancestor, OperationStatus child) {
		if (ancestor == child) {
			return true;
		} else if (child.getParent() != null) {
			return isAncestor(ancestor, child.getParent());
		} else {
			return false;
		}
	}

	/**
	 * Iterates the same log.getEObjects() collection that numbered objectTable, so array position
	 * matches object index.
	 */
	private void writeObjects(Writer writer) throws IOException {
		// [{n:..,t:..,c:..,p:[..]},..]
		writer.write("["); //$NON-NLS-1$
		for (Iterator<EObject> i = log.getEObjects().iterator(); i.hasNext();) {
			EObject object = i.next();
			ObjectLog objectLog = log.getObject(object);
			writeObject(objectLog, writer);
			if (i.hasNext()) {
				writer.write(',');
			}
		}
		writer.write("]"); //$NON-NLS-1$
	}

	/**
	 * Every field is a string-table index; p is left out when the object has no properties.
	 */
	private void writeObject(ObjectLog object, Writer writer) throws IOException {
		// {n:..,t:..,c:..,p:[{n:..,v:..},..]}
		writer.write("{n:"); //$NON-NLS-1$
		writeString(object.getTitle(), writer);
		writer.write(",t:"); //$NON-NLS-1$
		writeString(object.getType(), writer);
		writer.write(",c:"); //$NON-NLS-1$
		writeString(object.getCategory(), writer);
		List<String> names = object.getPropertyNames();
		if (!names.isEmpty()) {
			writer.write(",p:["); //$NON-NLS-1$
			for (Iterator<String> i = names.iterator(); i.hasNext();) {
				String name = i.next();
				writer.write('{');
				writer.write("n:"); //$NON-NLS-1$
				writeString(name, writer);
				writer.write(",v:"); //$NON-NLS-1$
				writeString(object.getProperty(name), writer);
				writer.write("}"); //$NON-NLS-1$
				if (i.hasNext()) {
					writer.write(',');
				}
			}
			writer.write(']');
		}
		writer.write('}');
	}

	private void writeMappings(Writer writer) throws IOException {
		// [{id:..,n:..,io:[..],u:[..]},..]
		writer.write("["); //$NON-NLS-1$
		for (Iterator<MappingLog> i = log.getMappings().iterator(); i.hasNext();) {
			MappingLog mapping = i.next();
			writeMapping(mapping, writer);
			if (i.hasNext()) {
				writer.write(',');
			}
		}
		writer.write("]"); //$NON-NLS-1$
	}

	/**
	 * Returns the 1-based position in the log's mapping list, or 0 if the mapping is absent;
	 * indexOf scans the list, so each call is linear in the number of mappings.
	 */
	private int getMappingId(MappingLog mapping) {
		return log.getMappings().indexOf(mapping) + 1;
	}

	private void writeMapping(MappingLog mapping, Writer writer) throws IOException {
		writer.write("{id:"); //$NON-NLS-1$
		writer.write(String.valueOf(getMappingId(mapping)));
		writer.write(",n:"); //$NON-NLS-1$
		writeString(mapping.getTitle(), writer);

		// For a composite mapping, m:[first,second] holds the ids of its two component mappings,
		// written only when both are logged themselves.
		if (mapping.getMapping() instanceof CompositeMapping) {
			CompositeMapping composite = (CompositeMapping) mapping.getMapping();
			MappingLog firstMapping = this.log.getMapping(composite.getFirstMapping());
			MappingLog secondMapping = this.log.getMapping(composite.getSecondMapping());
			if ((firstMapping != null) && (secondMapping != null)) {
				writer.write(",m:["); //$NON-NLS-1$
				writer.write(String.valueOf(getMappingId(firstMapping)));
				writer.write(',');
				writer.write(String.valueOf(getMappingId(secondMapping)));
				writer.write(']');
			}
		}

		// object mappings
		boolean hasPrimary = false;
		// io lists each scope input that has a primary target as
		// {i:input,p:primary,s:[secondaries]}; since inputs without one are skipped, hasPrimary
		// rather than the loop position decides where commas go.
		writer.write(",io:["); //$NON-NLS-1$

		// The scope is walked twice, here and for unmapped inputs, so both lists follow scope
		// order.
		for (EObject input : mapping.getScope()) {
			EObject primary = mapping.getMapping().getMapping(input).getPrimary();
			if (primary != null) {
				if (hasPrimary) {
					writer.write(',');
				} else {
					hasPrimary = true;
				}
				writer.write("{i:"); //$NON-NLS-1$
				writeObject(input, writer);
				writer.write(",p:"); //$NON-NLS-1$
				writeObject(primary, writer);
				List<EObject> secondary = mapping.getMapping().getMapping(input).getSecondary();
				if (!secondary.isEmpty()) {
					writer.write(",s:["); //$NON-NLS-1$
					for (Iterator<EObject> i = secondary.iterator(); i.hasNext();) {
						EObject object = i.next();
						writeObject(object, writer);
						if (i.hasNext()) {
							writer.write(',');
						}
					}
					writer.write("]"); //$NON-NLS-1$
				}
				writer.write("}"); //$NON-NLS-1$
			}
		}

		writer.write("]"); //$NON-NLS-1$

		// Inputs whose mapping has no primary go into u as bare object indices.
		boolean hasUnmapped = false;
		writer.write(",u:["); // unmapped inputs //$NON-NLS-1$

		for (EObject input : mapping.getScope()) {
			EObject primary = mapping.getMapping().getMapping(input).getPrimary();
			if (primary == null) {
				if (hasUnmapped) {
					writer.write(',');
				} else {
					hasUnmapped = true;
				}
				writeObject(input, writer);
			}
		}

		writer.write("]"); //$NON-NLS-1$

		writer.write('}');
	}

	private void writeString(String value, Writer writer) throws IOException {
		if (value == null) {
			value = ""; //$NON-NLS-1$
		}
		// Writes the index that buildTables assigned to the value.
		writer.append(String.valueOf(stringTable.get(value)));
	}

	private void writeObject(EObject object, Writer writer) throws IOException {
		writer.append(String.valueOf(objectTable.get(object)));
	}

	private void writeStatus(IStatus status, Writer writer) throws IOException {
		writer.append(String.valueOf(statusTable.get(status)));
	}

	private void writeStringTable(Writer writer) throws IOException {
		// Sorting the keys by their stored index puts string n at array position n; e.g. {"b"→1,
		// "a"→0} is written as ['a','b'].
		List<String> orderedStrings = new ArrayList<String>(stringTable.keySet());
		Collections.sort(orderedStrings, new Comparator<String>() {
			@Override
			public int compare(String o1, String o2) {
				return stringTable.get(o1).compareTo(stringTable.get(o2));
			}
		});

		writer.write("["); //$NON-NLS-1$
		int size = orderedStrings.size();
		for (int i = 0; i < size; i++) {
			String value = orderedStrings.get(i);
			writeStringTableValue(value, writer);
			if (i + 1 < size) {
				writer.write(',');
			}
		}
		writer.write("]"); //$NON-NLS-1$
	}

	/**
	 * Writes a single-quoted JavaScript string literal, escaping backslash, quote, slash and \b \t
	 * \n \f \r; other characters pass unchanged, e.g. it's becomes 'it\'s', and null gives ''.
	 * Escaping '/' keeps a value containing "</script>" from ending the script element that
	 * HTMLStatusWriter wraps this output in.
	 */
	private void writeStringTableValue(String value, Writer writer) throws IOException {
		writer.write('\'');
		for (char c : (value == null) ? new char[0] : value.toCharArray()) {
			switch (c) {
			case '\b':
				writer.write("\\b"); //$NON-NLS-1$
				break;

			case '\t':
				writer.write("\\t"); //$NON-NLS-1$
				break;

			case '\n':
				writer.write("\\n"); //$NON-NLS-1$
				break;

			case '\f':
				writer.write("\\f"); //$NON-NLS-1$
				break;

			case '\r':
				writer.write("\\r"); //$NON-NLS-1$
				break;

			case '\'':
				writer.write("\\'"); //$NON-NLS-1$
				break;

			case '/':
				writer.write("\\/"); //$NON-NLS-1$
				break;

			case '\\':
				writer.write("\\\\"); //$NON-NLS-1$
				break;

			default:
				writer.write(c);
			}
		}
		writer.write('\'');
	}
}
