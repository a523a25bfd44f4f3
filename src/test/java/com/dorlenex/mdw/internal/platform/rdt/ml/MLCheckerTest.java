/*
 * Runs source text through the parser and then the resolver, both reporting to a proxied requestor
 * that turns each error into a string, mostly the message followed by @ and the offset of its
 * range. Each test builds its text, often by filling the holes of a format, and compares the
 * strings found with offsets taken by indexOf on the same text. Rule sets and text templates go
 * through check, while the document template test zips an OpenDocument archive and drives
 * ParseableMLDoc itself.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.ParseableML;
import com.dorlenex.mdw.platform.rdt.mldoc.ParseableMLDoc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.dorlenex.mdw.platform.model.ModelUIStart;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The builder-side checker of MQL and TGL sources (024's ParseableML, 074's ParseableMLDoc): a
 * syntax error, an unknown rule and an unknown type each give an error at their place, and the
 * fixed source gives none. Model parameters are left out: their metamodel is checked out with a
 * licence. The compiler's binding resolver stands behind a requestor that knows
 * the rules and types named below, and reports the others as its resolver does.
 */
class MLCheckerTest {

	/**
	 * Type names the requestor resolves; any other name fails, and only resolveType reports the
	 * failure, so findType can probe without adding an error.
	 */
	private static final Set<String> TYPES = Set.of("ecore.Class", "String", "int", "java.util.List");

	/**
	 * Filled by every requestor of the running test; check and the document test clear it before
	 * parsing, so one source's errors do not mix with another's.
	 */
	private final List<String> errors = new ArrayList<>();

	/** Names that are no variable are looked up as metamodels, through the platform. */
	@BeforeAll
	static void start() throws Exception {
		ModelUIStart.start();
	}

	private static ParseableSource source(String name, byte[] contents) {
		// Each call to createInputStream returns a fresh stream over the same bytes, so the source
		// can be read more than once.
		return (ParseableSource) Proxy.newProxyInstance(MLCheckerTest.class.getClassLoader(), new Class[] { ParseableSource.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getName" -> name;
				case "getPath" -> "src/a/" + name;
				case "getPackageName" -> "a";
				case "createInputStream" -> new ByteArrayInputStream(contents);
				default -> null;
				});
	}

	/** A binding answering nothing, whose rule has no parent. */
	private static Object binding(Class<?> type) {
		// Primitive answers are false and 0 so that no null is unboxed; getRule builds a further
		// binding of its return type only when called, so the recursion never runs ahead of the
		// caller.
		return Proxy.newProxyInstance(MLCheckerTest.class.getClassLoader(), new Class[] { type }, (proxy, method, args) -> {
			Class<?> returned = method.getReturnType();
			if (returned == boolean.class) {
				return Boolean.FALSE;
			}
			if (returned == int.class) {
				return 0;
			}
			return method.getName().equals("getRule") ? binding(returned) : null;
		});
	}

	/** Rules "main" and "helper" of the rule set exist; other names are undefined. */
	private ResolveRequestor requestor() {
		// A new proxy per call, all writing into the same errors list; acceptError records the
		// message with its range's offset, acceptProblem the message alone.
		return (ResolveRequestor) Proxy.newProxyInstance(MLCheckerTest.class.getClassLoader(), new Class[] { ResolveRequestor.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "acceptError":
						errors.add(args[0] + " @" + ((SourceRange) args[1]).getOffset());
						return null;
					case "acceptProblem":
						errors.add(args[0] + "");
						return null;
					case "resolveType":
					case "findType":
						if (TYPES.contains(args[0])) {
							return binding(TypeBinding.class);
						}
						if (method.getName().equals("resolveType")) {
							errors.add(args[0] + " cannot be resolved to a type @" + ((SourceRange) args[1]).getOffset());
						}
						return null;
					case "resolveLocalRule":
						if (Set.of("main", "helper").contains(args[0])) {
							return binding(RuleBinding.class);
						}
						// For resolveLocalRule the source range is the third argument, not the
						// second as for resolveType.
						errors.add("The rule " + args[0] + " is undefined @" + ((SourceRange) args[2]).getOffset());
						return null;
					case "isFullResolveRequested":
					case "isFlowAnalysisRequested":
						return Boolean.FALSE;
					default:
						return null;
					}
				});
	}

	/**
	 * Resolves only when the parser returned a structure; a null structure, as after a syntax
	 * error, leaves just the parse errors.
	 */
	private List<String> check(String name, String text) throws Exception {
		errors.clear();
		StructuredSource structure = new ParseableML().parse(source(name, text.getBytes(StandardCharsets.UTF_8)), requestor());
		if (structure != null) {
			structure.resolve(requestor());
		}
		// A copy, so the next call's clear leaves an earlier result intact.
		return new ArrayList<>(errors);
	}

	/**
	 * The three holes are the type after ecore., the rule called with count, and what ends the
	 * return statement; filled with Class, helper and a semicolon the text has no error.
	 */
	private static final String RULES = """
			package a;

			public ruleset Rules(classes : java.util.List) {
			    public rule main() : String {
			        var names = "";
			        var count : int = 0;
			        foreach (c : ecore.%s in classes) {
			            count = count + 1;
			            if (count > 1) {
			                names = names + @helper(c);
			            }
			        }
			        return names + @%s(count)%s
			    }

			    private rule helper(c : ecore.Class) : String {
			        return c.name;
			    }
			}
			""";

	@Test
	void errorsOfARuleSetAreReportedWhereTheyStandAndFixingClearsThem() throws Exception {
		String syntaxError = RULES.formatted("Class", "helper", "");
		List<String> found = check("Rules.mqr", syntaxError);
		assertEquals(1, found.size(), found.toString());
		assertTrue(found.get(0).contains("line 14"), found.toString());

		String unknownRule = RULES.formatted("Class", "missing", ";");
		found = check("Rules.mqr", unknownRule);
		// indexOf finds missing just after the @, so the error's range starts at the rule name,
		// not at the @.
		assertEquals(List.of("The rule missing is undefined @" + unknownRule.indexOf("missing")), found);

		String unknownType = RULES.formatted("Klass", "helper", ";");
		found = check("Rules.mqr", unknownType);
		// ecore.Klass occurs only in the foreach header, since helper's parameter keeps
		// ecore.Class.
		assertEquals(List.of("ecore.Klass cannot be resolved to a type @" + unknownType.indexOf("ecore.Klass")), found);

		// the local variables, the loop variable and the rule set parameter are all in scope
		assertEquals(List.of(), check("Rules.mqr", RULES.formatted("Class", "helper", ";")));
	}

	@Test
	void aVariableUsedOutsideItsScopeIsReported() throws Exception {
		String text = """
				package a;
				public ruleset Rules() {
				    public rule main(l : java.util.List) : int {
				        foreach (c : String in l) {
				            var inner = 1;
				        }
				        return inner;
				    }
				}
				""";
		List<String> found = check("Rules.mqr", text);
		assertEquals(1, found.size(), found.toString());
		// The declaration reads inner = 1; so the text inner; first occurs in the return
		// statement, the use that is reported; only the offset is checked, not the message.
		assertTrue(found.get(0).endsWith("@" + text.indexOf("inner;")), found.toString());
	}

	@Test
	void aSelectVariableUsedInADoBlockIsNoDuplicate() throws Exception {
		// s is declared in the select header, assigned in its block and returned in the do block;
		// none of this may be reported, neither as a duplicate nor as unknown.
		assertEquals(List.of(), check("Rules.mqr", """
				package a;
				public ruleset Rules() {
				    public rule main() : String {
				        select (s : String) {
				            s = "x";
				        } do {
				            return s;
				        }
				    }
				}
				"""));
	}

	@Test
	void aTextTemplateIsChecked() throws Exception {
		// The hole is the type after ecore. in the foreach directive; the parameters and the
		// variable total must resolve inside the loop.
		String template = """
				[#package a]
				[#template public Report(classes : java.util.List, title : String)]
				[#var total : int = 0]
				[#foreach c : ecore.%s in classes]
				[#set total = total + 1]
				${title} ${c.name} ${total}
				[/#foreach]
				[/#template]
				""";
		assertEquals(List.of(), check("Report.tgt", template.formatted("Class")));
		String unknownType = template.formatted("Klass");
		assertEquals(List.of("ecore.Klass cannot be resolved to a type @" + unknownType.indexOf("ecore.Klass")), check("Report.tgt", unknownType));
		// Dropping the closing foreach directive gives exactly one error; its text is not checked.
		assertEquals(1, check("Report.tgt", template.formatted("Class").replace("[/#foreach]", "")).size());
	}

	/**
	 * Zips a minimal OpenDocument text: the mimetype entry first, a manifest naming content.xml,
	 * and content.xml with the body as children of office:text, so the body must be well-formed
	 * XML in the text namespace.
	 */
	private static byte[] odt(String body) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry("mimetype"));
			zip.write("application/vnd.oasis.opendocument.text".getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("META-INF/manifest.xml"));
			zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><manifest:manifest xmlns:manifest=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\">"
					+ "<manifest:file-entry manifest:full-path=\"content.xml\" manifest:media-type=\"text/xml\"/></manifest:manifest>")
					.getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("content.xml"));
			zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><office:document-content xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\""
					+ " xmlns:text=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\"><office:body><office:text>" + body
					+ "</office:text></office:body></office:document-content>").getBytes(StandardCharsets.UTF_8));
		}
		// The archive is complete only after the try block closes the zip stream.
		return bytes.toByteArray();
	}

	@Test
	void aDocumentTemplateIsParsedAndAnErrorInItsTGLIsReported() throws Exception {
		// Each text:p holds one directive or line of text; the hole sits inside the interpolation
		// of title.
		String body = "<text:p>[#template public Report(title : String)]</text:p><text:p>[#file]out/report.odt[/#file]</text:p>"
				+ "<text:p>Title: ${title%s}</text:p><text:p>[/#template]</text:p>";
		errors.clear();
		StructuredSource structure = new ParseableMLDoc().parse(source("Report.odt", odt(body.formatted(""))), requestor());
		assertNotNull(structure);
		structure.resolve(requestor());
		assertEquals(List.of(), errors);

		// With title + the interpolation is incomplete, so the parse returns null with one error;
		// errors is not cleared again, as the first resolve left it empty.
		structure = new ParseableMLDoc().parse(source("Report.odt", odt(body.formatted(" +"))), requestor());
		assertNull(structure);
		assertEquals(1, errors.size(), errors.toString());
	}
}
