package com.dorlenex.mdw.internal.core.eval.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.eval.EvaluationException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.ecore.io.km3.KM3Reader;
import com.dorlenex.mdw.corext.lang.InvocableTextTemplate;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The four jobs of the script interpreter, on scripts loaded by MLInvocableLanguage from the
 * source folder of a project classpath, and run on an ecore model read from a KM3 file.
 */
class ScriptInterpreterTest {

	private static final String KM3 = """
			package shop {
			  class Order {
			    attribute id : String;
			    reference lines[*] container : Line oppositeOf order;
			  }
			  class Line {
			    attribute quantity : Integer;
			    reference order : Order oppositeOf lines;
			  }
			}
			package PrimitiveTypes {
			  datatype String;
			  datatype Integer;
			}
			""";

	@TempDir
	Path dir;

	private MDWorkbench workbench;
	private Model model;

	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
		Metamodel ecore = BehindLicenseCheck.metamodel(workbench, "ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage");
		BehindLicenseCheck.register(workbench, ecore);
		model = BehindLicenseCheck.writableModel(ecore);
		new KM3Reader().read(write("shop.km3", KM3).toString(), model, BehindLicenseCheck.context(workbench));
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	/** Job 1: rules with parameters, calls between rules and to Java, model objects created, read and changed. */
	@Test
	void ruleSetRunsOnAModel() throws Exception {
		write("src/a/Shop.mqr", """
				package a;

				import java.util.ArrayList;

				public ruleset Shop(in model : ecore) {

				    public rule main(prefix : String) : String {
				        var labels = [];
				        foreach (c : ecore.Class in model.getInstances("Class")) {
				            labels.add(@label(c, prefix));
				        }
				        java.util.Collections.sort(labels);
				        var created = model.create("Class");
				        created.name = "Customer";
				        foreach (c : ecore.Class in model.getInstances("Class")) {
				            if (c.name == "Order") {
				                c.name = "Purchase";
				            }
				        }
				        return labels.toString() + " " + @twice(Math.max(2, 3)) + " " + @count(labels) + " " + @a.Util.half(8);
				    }

				    private rule label(c : ecore.Class, prefix : String) : String {
				        return prefix + c.name + ":" + @features(c);
				    }

				    private rule label::features(x) : int {
				        return x.eContents().size();
				    }

				    public rule twice(n : int) : int {
				        return n * 2;
				    }

				    public rule count(l : ArrayList) : int {
				        return l.size();
				    }
				}
				""");
		write("src/a/Util.mqr", """
				package a;

				public ruleset Util() {
				    public rule half(n : int) : int {
				        return n / 2;
				    }
				}
				""");
		Project project = loadProject();

		Object result = evaluateRule(project, "a.Shop", "main", "cls ");

		assertEquals("[cls Line:2, cls Order:2] 6 2 4", result);
		assertEquals(List.of("Customer", "Line", "Purchase"), classNames());
	}

	/**
	 * Job 2: a text template writes its file; the user's text in a protected section survives a
	 * second run, the rest is generated again. Text templates need the MDW_TEXT_TEMPLATE feature,
	 * which the licence stand-in refuses: the refusal is checked through the normal path, then the
	 * template is run from just behind the check.
	 */
	@Test
	void textTemplateWritesFilesAndKeepsProtectedSections() throws Exception {
		write("src/a/Doc.tgt", """
				[#package a]
				[#-- one file per model --]
				[#template public Doc(in model : ecore, file : String)]
				[#file]${file}[/#file]
				[#foreach c : ecore.Class in model.getInstances("Class")]
				[#if c.name == "Order"]
				order ${c.name}
				[#else]
				class ${c.name}
				[/#if]
				[/#foreach]
				[#protectedStartTag]// start[/#protectedStartTag]
				generated body
				[#protectedEndTag]// end[/#protectedEndTag]
				[/#template]
				""");
		Project project = loadProject();
		Path file = dir.resolve("out/shop.txt");
		List<Object> arguments = List.of(model, file.toString());

		EvaluationException refused = assertThrows(EvaluationException.class, () -> workbench.getEvaluationManager()
				.evaluate(project, context -> context.generate("a.Doc", arguments), new NullProgressMonitor()));
		assertInstanceOf(SecurityException.class, refused.getCause());
		assertFalse(Files.exists(file));

		generateBehindLicenceCheck(workbench, project, "a.Doc", arguments);
		String expected = "order Order\nclass Line\n// start\ngenerated body\n// end\n";
		assertEquals(expected, Files.readString(file));

		Files.writeString(file, expected.replace("generated body", "kept by the user").replace("class Line", "class Changed"));
		generateBehindLicenceCheck(workbench, project, "a.Doc", arguments);
		assertEquals(expected.replace("generated body", "kept by the user"), Files.readString(file));
	}

	/** Job 3: MQL and TGL script containers add operations to a metamodel type, and a rule set calls them. */
	@Test
	void scriptContainersAddOperationsThatRuleSetsCall() throws Exception {
		write("src/a/Names.mqs", """
				package a;

				metatype ecore.Class;

				public script qualified(separator : String) : String {
				    return "shop" + separator + self.name;
				}
				""");
		write("src/a/Labels.tgs", """
				[#package a]
				[#metatype ecore.Class]

				[#script public title()]
				Class ${self.name}
				[/#script]
				""");
		write("src/a/Use.mqr", """
				package a;

				public ruleset Use(in model : ecore) {
				    public rule main() : String {
				        var out = [];
				        foreach (c : ecore.Class in model.getInstances("Class")) {
				            out.add(c.qualified("::") + " / " + c.title().trim());
				        }
				        java.util.Collections.sort(out);
				        return out.toString();
				    }
				}
				""");
		Project project = loadProject();

		assertEquals("[shop::Line / Class Line, shop::Order / Class Order]", evaluateRule(project, "a.Use", "main"));
	}

	/** A rule set at the root of the source folder, in the default package, loads. */
	@Test
	void ruleSetInTheDefaultPackageLoads() throws Exception {
		write("src/Top.mqr", """
				public ruleset Top(in model : ecore) {
				    public rule main() : String {
				        return "top";
				    }
				}
				""");
		Project project = loadProject();

		assertEquals("Top", project.getRuleSets().iterator().next().getName());
	}

	/** A many-valued feature assigned its own value keeps its contents. */
	@Test
	void manyValuedFeatureAssignedToItselfKeepsItsValues() throws Exception {
		write("src/a/Self.mqr", """
				package a;

				public ruleset Self(in model : ecore) {
				    public rule main() : int {
				        var count = 0;
				        foreach (c : ecore.Class in model.getInstances("Class")) {
				            c.structuralFeatures = c.structuralFeatures;
				            count = count + c.structuralFeatures.size();
				        }
				        return count;
				    }
				}
				""");
		Project project = loadProject();

		assertEquals(4, evaluateRule(project, "a.Self", "main"));
	}

	/** An integer passed to a rule parameter typed with a supertype of its class. */
	@Test
	void integerPassesToANumberParameter() throws Exception {
		write("src/a/Num.mqr", """
				package a;

				public ruleset Num(in model : ecore) {
				    public rule main() : int {
				        return @twice(21);
				    }

				    public rule twice(n : Number) : int {
				        return n.intValue() * 2;
				    }
				}
				""");

		assertEquals(42, evaluateRule(loadProject(), "a.Num", "main"));
	}

	/**
	 * Job 4: syntax errors (MQL and TGL) fail the project load, and runtime errors (in a rule, and in
	 * a TGL script called by a rule) fail the evaluation; each is reported with its file and line.
	 */
	@Test
	void errorsAreReportedWithFileAndLine() throws Exception {
		write("src/b/Broken.mqr", """
				package b;
				public ruleset Broken(in model : ecore) {
				    public rule main() {
				        var x = ;
				    }
				}
				""");
		CoreException syntax = assertThrows(CoreException.class, this::loadProject);
		assertFrame(syntax, "Broken.mqr", 4);

		Files.delete(dir.resolve("src/b/Broken.mqr"));
		write("src/b/Broken.tgt", """
				[#package b]
				[#template public Broken(in model : ecore)]
				text
				[#if model.name ==]x[/#if]
				[/#template]
				""");
		syntax = assertThrows(CoreException.class, this::loadProject);
		assertFrame(syntax, "Broken.tgt", 4);

		Files.delete(dir.resolve("src/b/Broken.tgt"));
		write("src/b/Labels.tgs", """
				[#package b]
				[#metatype ecore.Class]

				[#script public broken()]
				Class ${self.name}
				  ${self.noSuchFeature}
				[/#script]
				""");
		write("src/b/Fails.mqr", """
				package b;

				public ruleset Fails(in model : ecore) {
				    public rule direct() {
				        var x = 1;
				        var y = x.noSuchProperty;
				    }

				    public rule nested() : String {
				        var out = "";
				        foreach (c : ecore.Class in model.getInstances("Class")) {
				            out = out + c.broken();
				        }
				        return out;
				    }
				}
				""");
		Project project = loadProject();
		EvaluationException runtime = assertThrows(EvaluationException.class, () -> evaluateRule(project, "b.Fails", "direct"));
		assertFrame(runtime, "Fails.mqr", 6);
		runtime = assertThrows(EvaluationException.class, () -> evaluateRule(project, "b.Fails", "nested"));
		assertFrame(runtime, "Labels.tgs", 6);
		assertFrame(runtime, "Fails.mqr", 12);
	}

	// ------------------------------------------------------------------------

	private Path write(String path, String contents) throws IOException {
		Path file = dir.resolve(path);
		Files.createDirectories(file.getParent());
		return Files.writeString(file, contents);
	}

	/** The project classpath names one source folder, "src", that holds the scripts. */
	private Project loadProject() throws Exception {
		Path classpath = write("project.classpath", "<classpath name=\"interp\"><entry path=\"src\" template=\"true\"/></classpath>");
		return workbench.getEvaluationManager().loadProject(classpath.toFile());
	}

	private Object evaluateRule(Project project, String ruleSet, String rule, Object... arguments) throws CoreException {
		Object[] result = new Object[1];
		workbench.getEvaluationManager().evaluate(project,
				context -> result[0] = context.evaluateRule(ruleSet, List.of(model), rule, Arrays.asList(arguments)),
				new NullProgressMonitor());
		return result[0];
	}

	/**
	 * Runs a text template as ProjectInvokerImpl.generate does, with the template and its code
	 * pushed on the invoker's stacks, and in place of TextTemplateImpl.evaluate runs only what it
	 * runs once checkUseTextTemplate has passed. No licence is granted.
	 */
	static void generateBehindLicenceCheck(MDWorkbench workbench, Project project, String name, List<?> arguments) throws Exception {
		workbench.getEvaluationManager().evaluate(project, context -> {
			ProjectInvokerImpl invoker = field(context, "invoker");
			TextTemplateImpl template = ((ProjectImpl) project).getTextTemplate(name);
			SimpleStack invocables = field(invoker, "invocableStack");
			SimpleStack codes = field(invoker, "generatedCodeStack");
			GeneratedCode code = context.createGeneratedCode();
			invocables.push(template);
			codes.push(code);
			try {
				List<?> resolved = InternalArgumentResolver.resolveArguments(arguments, template.getParameters(), true);
				((InvocableTextTemplate) template.delegate).invoke(invoker, resolved, code);
			} finally {
				invocables.pop();
				codes.pop();
			}
		}, new NullProgressMonitor());
	}

	@SuppressWarnings("unchecked")
	private static <T> T field(Object object, String name) {
		try {
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(object);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private List<String> classNames() {
		List<String> names = new ArrayList<>();
		for (MDWObject object : model.getInstances("Class")) {
			names.add((String) object.eGet(object.eClass().getEStructuralFeature("name")));
		}
		names.sort(null);
		return names;
	}

	private static void assertFrame(Throwable error, String fileName, int line) {
		for (StackTraceElement frame : error.getStackTrace()) {
			if (fileName.equals(frame.getFileName())) {
				assertEquals(line, frame.getLineNumber(), () -> "line of " + frame + " in " + error);
				return;
			}
		}
		throw new AssertionError("no frame of " + fileName + " in " + error + " " + Arrays.toString(error.getStackTrace()), error);
	}

}
