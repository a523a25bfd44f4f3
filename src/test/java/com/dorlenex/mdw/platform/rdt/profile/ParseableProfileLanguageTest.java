/*
 * Feeds profile XML to ParseableProfileLanguage through a proxied source and checks the sequence
 * of structure callbacks it produces. The source proxy serves the text as UTF-8 bytes under a
 * fixed file name and package name. The requestor proxy turns every call into one string: the
 * method name followed by its string or null arguments. parse only returns a StructuredSource; the
 * callbacks, and the refusal of a bad element, come when parseStructure is called.
 */
package com.dorlenex.mdw.platform.rdt.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.junit.jupiter.api.Test;

/**
 * The profile language gives the builder the structure of a profile source (.pfl): the profile of
 * a metamodel, its elements with their base class, parents and stereotypes.
 */
class ParseableProfileLanguageTest {

	private static ParseableSource source(String text) {
		return (ParseableSource) Proxy.newProxyInstance(ParseableProfileLanguageTest.class.getClassLoader(), new Class[] { ParseableSource.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "createInputStream":
						// Each createInputStream call gets a fresh stream over the same bytes, so
						// the source can be read more than once.
						return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
					case "getName":
						return "Blocks.pfl";
					case "getPackageName":
						return "p";
					// Every other method returns null, which suits object and void results; a
					// primitive result would make the proxy throw.
					default:
						return null;
					}
				});
	}

	/** A structure requestor writing each call it gets, with its text arguments, to the list. */
	private static StructureRequestor recorder(List<String> calls) {
		return (StructureRequestor) Proxy.newProxyInstance(ParseableProfileLanguageTest.class.getClassLoader(), new Class[] { StructureRequestor.class },
				(proxy, method, args) -> {
					StringBuilder call = new StringBuilder(method.getName());
					if (args != null) {
						for (Object arg : args) {
							// Arguments that are neither strings nor null are left out. For
							// example, a call with the strings Block and Class records
							// "enterProfileElement Block Class".
							if (arg == null || arg instanceof String) {
								call.append(' ').append(arg);
							}
						}
					}
					calls.add(call.toString());
					// null is the return for every call, which fits void callbacks.
					return null;
				});
	}

	@Test
	void structureOfAProfile() throws Exception {
		String profile = "<profile metamodel=\"uml21\">\n"
				+ "  <element name=\"Block\" baseClass=\"Class\">\n"
				+ "    <parent name=\"Part\"/>\n"
				+ "    <stereotype name=\"block\"/>\n"
				+ "  </element>\n"
				+ "  <element name=\"Part\" baseClass=\"Property\"/>\n"
				+ "</profile>\n";
		StructuredSource structure = new ParseableProfileLanguage().parse(source(profile), null);
		List<String> calls = new ArrayList<>();
		structure.parseStructure(recorder(calls));
		// Expected order: the package is entered with two null texts and the profile's metamodel
		// attribute is accepted. Each element is entered with its name and base class, and its
		// parent and stereotype are accepted inside it. Every enter is matched by an exit, and the
		// package is exited last.
		assertEquals(List.of("enterPackageElement null null", "acceptProfile uml21", "enterProfileElement Block Class", "acceptParentProfileElement Part",
				"acceptStereotype block", "exitProfileElement", "enterProfileElement Part Property", "exitProfileElement", "exitPackageElement"), calls);
	}

	@Test
	void elementWithoutBaseClassIsRefused() throws Exception {
		StructuredSource structure = new ParseableProfileLanguage().parse(source("<profile metamodel=\"uml21\"><element name=\"Block\"/></profile>"), null);
		// Any CoreException satisfies the check; its message is not compared.
		assertThrows(CoreException.class, () -> structure.parseStructure(recorder(new ArrayList<>())));
	}
}
