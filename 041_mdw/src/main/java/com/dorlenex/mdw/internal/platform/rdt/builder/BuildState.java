package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.internal.platform.rdt.util.BidiMap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/**
 * A {@code BuildState} captures information about the state of builds of a project.
 * <p>
 * The build contains the actual state of the project, in other words, a model of the elements of the project and their dependencies.
 * The information in the build state is used to determine how the state of the project should be updated.
 * </p>
 */
public class BuildState {
	/** Build state file persistence version. */
	private static final byte VERSION = 5;

	/** Maximum number of elements to keep track of in detail. */
	private static final int MAX_STRUCTURALLY_CHANGED_ELEMENTS = 100;

	/** Name of the project for which this is the state. */
	private String projectName;

	/** Timestamp of the classpath file.  */
	private long classpathTimestamp;

	/** Number of builds done. */
	private int buildNumber;

	/** Map from prerequisite project names to structural build times of the prerequisite builds. */
	private BidiMap structuralBuildTimes;

	/** Time of the last structural build, used for structural change detection between one project and prerequisite. */
	private long lastStructuralBuildTime;

	/** Previous version of lastStructuralBuildTime, needed to detect if the last build changed the build state. */
	private long previousStructuralBuildTime;

	/**
	 * The structurally changed elements for the most recent build.  No value means that the structurally
	 * changed elements are not known and prerequisites should assume that everything has changed.
	 */
	private Set structurallyChangedElements;

	/**
	 * Map from element locator to element state object, in other words, elements that have compiled correctly.
	 */
	private BidiMap elementStates;

	/**
	 * Map from element qualified name into locator. The element qualified name is always the same whereas the locator may change.
	 */
	private BidiMap locators;

	/**
	 * This constructor is used only by read, which fills the fields from the stream.
	 */
	private BuildState() {
		// A virgin build state
	}

	// Used when no previous build state exists
	BuildState(IProject project) {
		this(project, null);
	}

	// Used when initializing the next build based on the previous state
	BuildState(IProject project, BuildState previous) {
		this.projectName = project.getName();
		this.classpathTimestamp = getClasspathTimestamp(project);

		this.elementStates = previous != null ? new BidiMap(previous.elementStates) : new BidiMap();
		this.locators = previous != null ? new BidiMap(previous.locators) : new BidiMap();

		if (previous != null) {
			// Keep build numbers and structurally changed elements of the previous state.
			this.buildNumber = previous.buildNumber;
			this.lastStructuralBuildTime = previous.lastStructuralBuildTime;
			this.previousStructuralBuildTime = previous.previousStructuralBuildTime;
			// These two objects are shared with the previous state, not copied. Changes made
			// through either state are seen by both.
			this.structuralBuildTimes = previous.structuralBuildTimes;
			this.structurallyChangedElements = previous.structurallyChangedElements;
		}
		else {
			this.buildNumber = 0;
			// A current time keeps this value above 0, which recordStructuralDependency requires
			// before it records the time.
			this.lastStructuralBuildTime = System.currentTimeMillis(); // ensure > 0
			// A value of -1 makes getStructurallyChangedElements answer unknown until
			// tagAsStructurallyChanged runs.
			this.previousStructuralBuildTime = -1;
			this.structuralBuildTimes = new BidiMap();
			this.structurallyChangedElements = null;
		}
	}

	/**
	 * Returns {@code true} if the classpath file of {@code project} has changed since this state was created.
	 */
	boolean hasClasspathChanged(IProject project) {
		// A missing .classpath file counts as stamp 0, so creating or deleting the file is
		// reported as a change.
		if (classpathTimestamp != getClasspathTimestamp(project)) {
			return true;
		}
		return false;
	}

	/** Returns the structural build time of the prerequisite project for the last build. */
	private long getStructuralBuildTime(String projectName) {
		Long time = (Long) this.structuralBuildTimes.get(projectName);
		if (time != null) {
			return time.longValue();
		}
		// Recorded times are always above 0, so the 0 returned for an unknown project never
		// matches a real time.
		return 0;
	}

	/** Returns the structurally changed elements or null if everything has changed. */
	Set getStructurallyChangedElements(BuildState prerequisite) {
		// The changed elements are trusted only if this project last saw the prerequisite's build
		// just before its latest structural change. For example, with previous 100 and last 200, a
		// recorded 100 returns the set, while a recorded 50 answers unknown.
		if (prerequisite != null && prerequisite.previousStructuralBuildTime > 0
				&& getStructuralBuildTime(prerequisite.projectName) == prerequisite.previousStructuralBuildTime) {
			return prerequisite.structurallyChangedElements;
		}
		else {
			return null; // unknown
		}
	}

	/** Makes this project aware of the new build state of a referenced project. */
	void recordStructuralDependency(IProject prerequisiteProject, BuildState prerequisiteState) {
		if (prerequisiteState != null && prerequisiteState.lastStructuralBuildTime > 0) {
			this.structuralBuildTimes.put(prerequisiteProject.getName(), prerequisiteState.lastStructuralBuildTime);
		}
	}

	void recordStructurallyChanged(String qualifiedName) {
		if (this.structurallyChangedElements != null) {
			// The size is checked before adding, so the set can reach 101 elements. On the next
			// call it is dropped, and it stays null until tagAsStructurallyChanged.
			if (this.structurallyChangedElements.size() > MAX_STRUCTURALLY_CHANGED_ELEMENTS) {
				// beyond a certain number of elements, assume everything has changed
				this.structurallyChangedElements = null;
			}
			else {
				this.structurallyChangedElements.add(qualifiedName);
			}
		}
	}

	void tagAsStructurallyChanged() {
		// The order matters: the old time is saved before the new one is taken, and the set
		// restarts empty.
		this.previousStructuralBuildTime = this.lastStructuralBuildTime;
		this.structurallyChangedElements = new HashSet();
		this.lastStructuralBuildTime = System.currentTimeMillis();
	}

	/**
	 * Returns {@code true} if the current state of the project is different from the state known by a given prerequisite project.
	 */
	boolean wasStructurallyChanged(IProject prerequisiteProject, BuildState prerequisiteState) {
		// A null prerequisite state always counts as changed.
		if (prerequisiteState != null
				&& getStructuralBuildTime(prerequisiteProject.getName()) == prerequisiteState.lastStructuralBuildTime) {
			return false;
		}
		else {
			return true;
		}
	}

	void recordElementState(String locator, ElementState state) {
		this.elementStates.put(locator, state);
	}

	void removeQualifiedName(String qualifiedName) {
		this.locators.removeKey(qualifiedName);
	}

	void recordLocator(String qualifiedName, String locator) {
		// reuse the locator's substring as key, so the qualified name shares the locator's characters
		int start = locator.indexOf(qualifiedName, 0);
		// The key becomes the first occurrence of the qualified name inside the locator. A match
		// at index 0 keeps the given string.
		if (start > 0) {
			qualifiedName = locator.substring(start, start + qualifiedName.length());
		}
		this.locators.put(qualifiedName, locator);
	}

	boolean isDuplicateLocator(String qualifiedName, String locator) {
		String existing = getLocator(qualifiedName);
		// A qualified name with no locator yet is not a duplicate.
		if (existing != null && !existing.equals(locator))
			return true;
		return false;
	}

	String getLocator(String qualifiedName) {
		return (String) this.locators.get(qualifiedName);
	}

	String getLocator(ElementState state) {
		return (String) this.elementStates.keyForValue(state);
	}

	void removeLocator(String locator) {
		this.elementStates.removeKey(locator);
		// This removes the element state and also any qualified name that maps to the locator.
		this.locators.removeValue(locator);
	}

	/**
	 * Returns the element state for the given locator.
	 * <p>
	 * Returns {@code null} if no elements having the given locator exist in the most recent build.
	 * </p>
	 */
	ElementState getElementState(String locator) {
		return (ElementState) this.elementStates.get(locator);
	}

	/**
	 * Returns the element states whose references contain any of the given qualified or simple references.
	 */
	Collection getElementStates(char[][][] qualifiedReferences, char[][] simpleReferences) {
		Collection result = new ArrayList();
		// The raw value table contains empty slots, hence the null check.
		for (Object value : this.elementStates.getValueTable()) {
			ElementState state = (ElementState) value;
			if (state != null && state.getReferences().contains(qualifiedReferences, simpleReferences)) {
				result.add(state);
			}
		}
		return result;
	}

	public void write(DataOutputStream out) throws IOException {
		int i, l, m;

		// The write order must match read exactly. Read returns null for any other version byte,
		// so VERSION must change whenever the layout changes.
		out.writeByte(VERSION);
		out.writeUTF(this.projectName);
		out.writeLong(this.classpathTimestamp);
		out.writeInt(this.buildNumber);
		out.writeLong(this.lastStructuralBuildTime);
		out.writeInt(this.structuralBuildTimes.size());
		Object[] keyTable = this.structuralBuildTimes.getKeyTable();
		Object[] valueTable = this.structuralBuildTimes.getValueTable();
		for (i = 0, l = keyTable.length; i < l; i++) {
			if (keyTable[i] != null) {
				out.writeUTF((String) keyTable[i]);
				out.writeLong(((Long) valueTable[i]).longValue());
			}
		}
		List internedQualifiedNames = new ArrayList();
		List internedSimpleNames = new ArrayList();
		DataStreamUtil.internNames(this.elementStates, internedQualifiedNames, internedSimpleNames);

		final char[][] simpleNamesArray = (char[][]) internedSimpleNames.toArray(new char[internedSimpleNames.size()][]);
		DataStreamUtil.writeNames(simpleNamesArray, out);

		// Each qualified name is written as indexes into the simple names. For example, {a, b}
		// with simple names [b, a] is written as 2, 1, 0.
		out.writeInt(internedQualifiedNames.size());
		for (i = 0, l = internedQualifiedNames.size(); i < l; i++) {
			char[][] qName = (char[][]) internedQualifiedNames.get(i);
			m = qName.length;
			out.writeInt(m);
			for (int j = 0; j < m; j++) {
				out.writeInt(internedSimpleNames.indexOf(qName[j]));
			}
		}

		// Locators are written once and then referenced by index. Every locator in the locators
		// map is expected to be a key of elementStates, because it is written as an index into
		// that list.
		List internedLocators = DataStreamUtil.getKeyList(this.elementStates);

		// locators are written once and referenced by index below
		out.writeInt(internedLocators.size());
		Iterator i1 = internedLocators.iterator();
		while (i1.hasNext()) {
			out.writeUTF((String) i1.next());
		}
		out.writeInt(this.locators.size());
		keyTable = this.locators.getKeyTable();
		valueTable = this.locators.getValueTable();
		for (i = 0; i < keyTable.length; i++) {
			if (keyTable[i] != null) {
				out.writeUTF((String) keyTable[i]);
				out.writeInt(internedLocators.indexOf(valueTable[i]));
			}
		}
		out.writeInt(this.elementStates.size());
		keyTable = this.elementStates.getKeyTable();
		valueTable = this.elementStates.getValueTable();
		for (i = 0; i < keyTable.length; i++) {
			if (keyTable[i] != null) {
				out.writeInt(internedLocators.indexOf(keyTable[i]));
				((ElementState) valueTable[i]).write(out, internedQualifiedNames, internedSimpleNames);
			}
		}
	}

	public static BuildState read(IProject project, DataInputStream in) throws IOException {
		if (InternalBuilder.DEBUG)
			System.out.println("About to read state " + project.getName()); //$NON-NLS-1$

		if (VERSION != in.readByte()) {
			if (InternalBuilder.DEBUG)
				System.out.println("Found non-compatible state version... answered null for " + project.getName()); //$NON-NLS-1$
			return null;
		}
		BuildState state = new BuildState();
		state.projectName = in.readUTF();
		// State written for a project with a different name is discarded.
		if (!project.getName().equals(state.projectName)) {
			if (InternalBuilder.DEBUG)
				System.out.println("Project's name does not match... answered null"); //$NON-NLS-1$
			return null; // project has changed name
		}
		state.classpathTimestamp = in.readLong();

		state.buildNumber = in.readInt();
		// The previous structural time and the changed elements are not stored. After a read they
		// stay 0 and null, so prerequisites' changes are reported as unknown.
		state.lastStructuralBuildTime = in.readLong();

		int length = in.readInt();
		state.structuralBuildTimes = new BidiMap(length);
		for (int i = 0; i < length; i++) {
			state.structuralBuildTimes.put(in.readUTF(), Long.valueOf(in.readLong()));
		}

		// Simple names are read before qualified names, which refer to them by index.
		char[][] internedSimpleNames = ReferenceSet.internSimpleNames(DataStreamUtil.readNames(in), false);

		length = in.readInt();
		char[][][] internedQualifiedNames = new char[length][][];
		for (int i = 0; i < length; i++) {
			int m = in.readInt();
			char[][] qName = new char[m][];
			for (int j = 0; j < m; j++) {
				qName[j] = internedSimpleNames[in.readInt()];
			}
			internedQualifiedNames[i] = qName;
		}
		internedQualifiedNames = ReferenceSet.internQualifiedNames(internedQualifiedNames);

		length = in.readInt();
		String[] internedTypeLocators = new String[length];
		for (int i = 0; i < length; i++) {
			internedTypeLocators[i] = in.readUTF();
		}

		length = in.readInt();
		state.locators = new BidiMap(length);
		for (int i = 0; i < length; i++) {
			String qualifiedName = in.readUTF();
			String locator = internedTypeLocators[in.readInt()];
			state.locators.put(qualifiedName, locator);
		}

		length = in.readInt();
		state.elementStates = new BidiMap(length);
		for (int i = 0; i < length; i++) {
			String locator = internedTypeLocators[in.readInt()];
			int structureID = in.readInt();
			ReferenceSet declarations = readReferenceSet(in, internedQualifiedNames, internedSimpleNames);
			ReferenceSet references = readReferenceSet(in, internedQualifiedNames, internedSimpleNames);
			state.elementStates.put(locator, new ElementState(structureID, declarations, references));
		}

		return state;
	}

	private static ReferenceSet readReferenceSet(DataInputStream in, char[][][] internedQualifiedNames, char[][] internedSimpleNames)
			throws IOException {
		// A reference set is stored as a count with qualified name indexes, then a count with
		// simple name indexes.
		char[][][] qNames = new char[in.readInt()][][];
		for (int j = 0, m1 = qNames.length; j < m1; j++) {
			qNames[j] = internedQualifiedNames[in.readInt()];
		}

		char[][] sNames = new char[in.readInt()][];
		for (int j = 0, m1 = sNames.length; j < m1; j++) {
			sNames[j] = internedSimpleNames[in.readInt()];
		}
		return new ReferenceSet(qNames, sNames);
	}

	private static long getClasspathTimestamp(IProject project) {
		IFile file = project.getFile(".classpath"); //$NON-NLS-1$
		if (file.exists()) {
			return file.getModificationStamp();
		}
		return 0;
	}

}
