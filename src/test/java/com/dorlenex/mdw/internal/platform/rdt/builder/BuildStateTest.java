/*
 * Exercises the state the builder keeps between builds. For each source path it stores an
 * ElementState with a structure id and two ReferenceSets, the names the element declares and the
 * names it refers to. A separate map from locators like "a/Rules" to paths is kept beside it. The
 * state is written to a data stream together with the project name and is only read back for the
 * same project name. The incremental build finds the elements that depend on a change by matching
 * the changed element's declared names against every element's references.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.compiler.CharOperation;
import org.junit.jupiter.api.Test;

/**
 * The state the MDW builder keeps between builds: which element declares and references which
 * names, saved to and read back from a data stream, and the lookup of dependents the incremental
 * build makes with it.
 */
class BuildStateTest {

	/** A project named "p" without a .classpath file, the two things a build state reads from it. */
	private static IProject project(String name) {
		// The file reports that it does not exist, and every other call returns null.
		IFile noFile = (IFile) Proxy.newProxyInstance(BuildStateTest.class.getClassLoader(), new Class[] { IFile.class },
				(proxy, method, args) -> method.getName().equals("exists") ? Boolean.FALSE : null);
		// Answers getName with the given name and getFile with the missing file for any path;
		// everything else returns null. A call to a method with a primitive return type would
		// therefore throw.
		return (IProject) Proxy.newProxyInstance(BuildStateTest.class.getClassLoader(), new Class[] { IProject.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getName":
						return name;
					case "getFile":
						return noFile;
					default:
						return null;
					}
				});
	}

	/**
	 * Splits a dotted name into its parts, so "a.b" becomes the two char arrays a and b.
	 */
	private static char[][] qualified(String dotted) {
		return CharOperation.splitOn('.', dotted.toCharArray());
	}

	@Test
	void stateIsWrittenAndReadBack() throws Exception {
		BuildState state = new BuildState(project("p"));
		// a rule set a/Rules.mqr in package a declares a.Rules and refers to the package b and type Lib
		ElementState rules = new ElementState(7, new ReferenceSet(new char[][][] { qualified("a") }, new char[][] { "Rules".toCharArray() }),
				new ReferenceSet(new char[][][] { qualified("b") }, new char[][] { "Lib".toCharArray() }));
		ElementState lib = new ElementState(8, new ReferenceSet(new char[][][] { qualified("b") }, new char[][] { "Lib".toCharArray() }),
				new ReferenceSet(new char[][][] { qualified("a") }, new char[][] { "Rules".toCharArray(), "Lib".toCharArray() }));
		// Element states are keyed by source path, and the locator maps a slash-separated name to
		// that same path.
		state.recordElementState("src/a/Rules.mqr", rules);
		state.recordLocator("a/Rules", "src/a/Rules.mqr");
		state.recordElementState("src/b/Lib.tgm", lib);
		state.recordLocator("b/Lib", "src/b/Lib.tgm");

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		state.write(new DataOutputStream(bytes));
		// Reading back needs a project with the same name as the one written.
		BuildState read = BuildState.read(project("p"), new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

		assertNotNull(read);
		assertEquals("src/a/Rules.mqr", read.getLocator("a/Rules"));
		assertEquals("src/b/Lib.tgm", read.getLocator("b/Lib"));
		ElementState readRules = read.getElementState("src/a/Rules.mqr");
		assertEquals(7, readRules.getStructureID());
		// The qualified names come back as dotted strings, not split arrays.
		assertEquals(Arrays.asList("a"), Arrays.asList(readRules.getDeclarations().getQualifiedNames()));
		assertEquals(Arrays.asList("Rules"), Arrays.asList(readRules.getDeclarations().getSimpleNames()));
		assertEquals(Arrays.asList("b"), Arrays.asList(readRules.getReferences().getQualifiedNames()));
		ElementState readLib = read.getElementState("src/b/Lib.tgm");
		assertEquals(8, readLib.getStructureID());
		// Compared as sets because the order of simple names is not checked.
		assertEquals(new HashSet<>(Arrays.asList("Rules", "Lib")), new HashSet<>(Arrays.asList(readLib.getReferences().getSimpleNames())));
		// The path can also be found from the element state itself.
		assertEquals("src/b/Lib.tgm", read.getLocator(readLib));
	}

	@Test
	void stateOfAnotherProjectIsNotRead() throws Exception {
		BuildState state = new BuildState(project("p"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		state.write(new DataOutputStream(bytes));
		// The stream names project p, so reading it for q gives null instead of a state.
		assertNull(BuildState.read(project("q"), new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
	}

	@Test
	void dependentsAreFoundByTheDeclarationsOfAChangedElement() {
		// Rules refers to b and Lib, while Other refers only to its own names. A change to b/Lib
		// should therefore reach Rules alone.
		BuildState state = new BuildState(project("p"));
		ReferenceSet libDeclarations = new ReferenceSet(new char[][][] { qualified("b") }, new char[][] { "Lib".toCharArray() });
		state.recordElementState("src/a/Rules.mqr", new ElementState(1, new ReferenceSet(new char[][][] { qualified("a") }, new char[][] { "Rules".toCharArray() }),
				new ReferenceSet(new char[][][] { qualified("b") }, new char[][] { "Lib".toCharArray() })));
		state.recordElementState("src/c/Other.mqr", new ElementState(2, new ReferenceSet(new char[][][] { qualified("c") }, new char[][] { "Other".toCharArray() }),
				new ReferenceSet(new char[][][] { qualified("c") }, new char[][] { "Other".toCharArray() })));

		// what IncrementalImageBuilder does with the declarations of a changed b/Lib
		HashSet<String> qualifiedStrings = new HashSet<>();
		for (String name : libDeclarations.getQualifiedNames()) {
			// The qualified names come back dotted but are interned in slash form, as "a/b" in the
			// last test shows.
			qualifiedStrings.add(name.replace('.', '/'));
		}
		HashSet<String> simpleStrings = new HashSet<>(Arrays.asList(libDeclarations.getSimpleNames()));
		Collection dependents = state.getElementStates(ReferenceSet.internQualifiedNames(qualifiedStrings), ReferenceSet.internSimpleNames(simpleStrings));

		assertEquals(1, dependents.size());
		assertEquals("src/a/Rules.mqr", state.getLocator((ElementState) dependents.iterator().next()));
	}

	@Test
	void removedLocatorForgetsItsQualifiedNames() {
		BuildState state = new BuildState(project("p"));
		ElementState element = new ElementState(1, new ReferenceSet(null, null), new ReferenceSet(null, null));
		state.recordElementState("src/a/X.mqs", element);
		state.recordLocator("a/X", "src/a/X.mqs");
		// Mapping a/X to a second path counts as a duplicate while the first mapping exists.
		assertTrue(state.isDuplicateLocator("a/X", "src/other/a/X.mqs"));
		// Removal goes by path. It drops both the element state and every locator pointing at that
		// path.
		state.removeLocator("src/a/X.mqs");
		assertNull(state.getElementState("src/a/X.mqs"));
		assertNull(state.getLocator("a/X"));
		assertFalse(state.isDuplicateLocator("a/X", "src/other/a/X.mqs"));
	}

	@Test
	void nullReferencesMatchAnyName() {
		ReferenceSet set = new ReferenceSet(new char[][][] { qualified("a.b") }, new char[][] { "X".toCharArray() });
		// A null argument matches any name. "a/b" matches the stored a.b, but "a" alone doesn't,
		// and the simple name Y doesn't match X.
		assertTrue(set.contains(null, null));
		assertTrue(set.contains(ReferenceSet.internQualifiedNames(Arrays.asList("a/b")), null));
		assertFalse(set.contains(ReferenceSet.internQualifiedNames(Arrays.asList("a")), null));
		assertFalse(set.contains(null, new char[][] { "Y".toCharArray() }));
	}
}
