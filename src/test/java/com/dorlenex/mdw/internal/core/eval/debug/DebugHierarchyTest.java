package com.dorlenex.mdw.internal.core.eval.debug;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.debug.MDWObjectCollectionValue;
import com.dorlenex.mdw.core.eval.debug.RuleNode;
import com.dorlenex.mdw.core.eval.debug.ScriptNode;
import com.dorlenex.mdw.core.eval.debug.TextTemplateNode;
import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.core.eval.project.Script;
import com.dorlenex.mdw.core.eval.project.TextTemplate;
import com.dorlenex.mdw.core.eval.project.Type;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.eval.debug.InternalDebugHierarchy;
import com.dorlenex.mdw.internal.core.eval.EvaluationListener;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Records a hierarchy through the evaluation listener, saves it, loads it back and checks that
 * both give the same nodes, arguments and results.
 */
class DebugHierarchyTest {

	@TempDir
	Path directory;

	/**
	 * A project element answering the given methods only.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T element(Class<T> type, Map<String, Object> values) {
		return (T) Proxy.newProxyInstance(DebugHierarchyTest.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, arguments) -> {
			switch (method.getName()) {
			case "hashCode":
				return System.identityHashCode(proxy);
			case "equals":
				return proxy == arguments[0];
			case "toString":
				return type.getSimpleName();
			default:
				if (!values.containsKey(method.getName())) {
					throw new UnsupportedOperationException(method.getName());
				}
				return values.get(method.getName());
			}
		});
	}

	private static Parameter parameter(String name) {
		return element(Parameter.class, Map.of("getName", name));
	}

	private DebugHierarchy record() {
		DebugHierarchyBuilder builder = DebugHierarchyFactory.createDebugHierarchyBuilder(null);
		EvaluationListener listener = DebugHierarchyFactory.createEvaluationListener(builder);
		Project project = element(Project.class, Map.of("getName", "demo"));
		RuleSet ruleSet = element(RuleSet.class, Map.of("getQualifiedName", "pkg.Rules", "getParameterCount", 1, "getVisibility", VisibilityKind.PUBLIC, "getParameters", List.of(parameter("in"))));
		Rule rule = element(Rule.class, Map.of("getName", "main", "getParameterCount", 1, "getVisibility", VisibilityKind.ENTRY_POINT, "getRuleSet", ruleSet, "getParameters", List.of(parameter("flag"))));
		TextTemplate template = element(TextTemplate.class, Map.of("getQualifiedName", "pkg.Template", "getParameterCount", 1, "getVisibility", VisibilityKind.PUBLIC, "getParameters", List.of(parameter("name"))));
		Map<String, Object> typeValues = new HashMap<String, Object>();
		typeValues.put("getInstanceClass", String.class);
		typeValues.put("getProfileName", null);
		Type type = element(Type.class, typeValues);
		Script script = element(Script.class, Map.of("getName", "label", "getParameterCount", 1, "getVisibility", VisibilityKind.PRIVATE, "getType", type, "getParameters", List.of(parameter("count"))));
		EObject object = EcoreFactory.eINSTANCE.createEClass();
		GeneratedCode code = element(GeneratedCode.class, Map.of("getContents", "before abc after", "getFile", new File("out/A.txt"), "getEncoding", "UTF-8"));

		// the notifier may announce the evaluation twice
		listener.enterEvaluation(project);
		listener.enterEvaluation(project);
		listener.enterRule(rule, List.of("model"), List.of(Boolean.TRUE));
		builder.enterInternalRule("helper", 0, VisibilityKind.PRIVATE);
		builder.acceptArgument("self", object);
		listener.exitRule(List.of(object));
		listener.enterTextTemplate(template, List.of("x"));
		listener.enterScript(script, object, List.of(42));
		listener.exitScript("abc");
		listener.enterScript(script, object, List.of(43));
		listener.failedScript(new IllegalStateException("boom"));
		listener.exitTextTemplate(code);
		listener.enterWriteFile(code, new File("/work/out/A.txt"));
		listener.exitWriteFile(code, new File("/work/out/A.txt"));
		listener.exitRule("done");
		listener.exitEvaluation();
		return builder.getDebugHierarchy();
	}

	private static void check(DebugHierarchy hierarchy) {
		assertEquals("demo", hierarchy.getName());
		assertEquals(1, hierarchy.getRootNodes().size());
		RuleNode rule = (RuleNode) hierarchy.getRootNodes().get(0);
		assertTrue(rule.isRoot());
		assertEquals("main", rule.getRule().getName());
		assertEquals("pkg.Rules", rule.getRule().getRuleSet().getQualifiedName());
		assertEquals("in", rule.getRuleSetArguments().get(0).getName());
		assertEquals("model", rule.getRuleSetArguments().get(0).getValue().getStringValue());
		assertEquals("flag", rule.getArguments().get(0).getName());
		assertEquals(Boolean.class.getName(), rule.getArguments().get(0).getValue().getClassName());
		assertEquals("done", rule.getResult().getStringValue());
		assertEquals(2, rule.getChildren().size());

		RuleNode helper = (RuleNode) rule.getChildren().get(0);
		assertEquals("helper", helper.getRule().getName());
		assertEquals(rule.getRuleSetArguments().size(), helper.getRuleSetArguments().size());
		assertEquals(1, ((MDWObjectCollectionValue) helper.getResult()).getInstances().size());

		TextTemplateNode template = (TextTemplateNode) rule.getChildren().get(1);
		assertSame(rule, template.getParent());
		assertSame(hierarchy, template.getHierarchy());
		assertEquals("before abc after", template.getResult().getStringValue());
		assertEquals("out/A.txt", template.getGeneratedFilename());
		assertEquals("UTF-8", template.getEncoding());
		assertEquals("name", template.getArguments().get(0).getName());
		assertEquals(2, template.getChildren().size());
		assertSame(template, ((InternalDebugHierarchy) hierarchy).getTextTemplateNode("out/A.txt"));

		ScriptNode script = (ScriptNode) template.getChildren().get(0);
		assertTrue(script.getResult() instanceof SubstringValue);
		assertEquals("abc", script.getResult().getStringValue());
		assertEquals("String", script.getScript().getType().getName());
		assertEquals("unknown", script.getReceiver().getMetamodelID());
		ScriptNode failed = (ScriptNode) template.getChildren().get(1);
		assertTrue(failed.isFailed());
		assertEquals("boom", failed.getFailure().getStringValue());
		assertEquals(IllegalStateException.class.getName(), failed.getFailure().getClassName());
	}

	@Test
	void recordsSavesAndLoadsAHierarchy() throws Exception {
		DebugHierarchy hierarchy = record();
		check(hierarchy);

		File file = directory.resolve("debug.zip").toFile();
		hierarchy.save(file);
		DebugHierarchy loaded = DebugHierarchyFactory.loadDebugHierarchy(null, file);
		check(loaded);

		// saved again over the file it was loaded from
		loaded.save(file);
		check(DebugHierarchyFactory.loadDebugHierarchy(null, file));
	}

	@Test
	void dynamicObjectIsNamedAfterItsEClass() {
		EClass dynamic = EcoreFactory.eINSTANCE.createEClass();
		dynamic.setName("Dynamic");
		assertEquals("Dynamic", new MDWObjectValueLive(null, new DynamicEObjectImpl(dynamic), "1").getClassName());
	}

	@Test
	void unloadedNodesAreReadBack() throws Exception {
		DebugHierarchy hierarchy = record();
		EntryRuleNodeImpl rule = (EntryRuleNodeImpl) hierarchy.getRootNodes().get(0);
		TextTemplateNode template = (TextTemplateNode) rule.getChildren().get(1);
		rule.setProxy(new ProxyInfo(((DebugHierarchyImpl) hierarchy).getFile(), rule.getID(), false));
		rule.unload();

		TextTemplateNode reloaded = (TextTemplateNode) rule.getChildren().get(1);
		assertNotSame(template, reloaded);
		check(hierarchy);
	}

}
