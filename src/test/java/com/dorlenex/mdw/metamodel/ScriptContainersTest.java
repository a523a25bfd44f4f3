package com.dorlenex.mdw.metamodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.lang.mdi.BreakpointRequestHandler;
import com.dorlenex.mdw.corext.lang.ClassResolver;
import com.dorlenex.mdw.corext.lang.ExceptionHandler;
import com.dorlenex.mdw.corext.lang.InvocableLibrary;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableRule;
import com.dorlenex.mdw.corext.lang.InvocableRuleSet;
import com.dorlenex.mdw.corext.lang.InvocableScript;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.corext.lang.InvocableTextTemplate;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.corext.lang.InvokeNotifier;
import com.dorlenex.mdw.corext.lang.ProfileFragment;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.internal.core.lang.java.JavaLanguage;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.ecore.scripts.ClassScriptContainer;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Sheet;
import com.dorlenex.mdw.metamodel.excel.scripts.SheetScriptContainer;
import com.dorlenex.mdw.metamodel.relational.Table;
import com.dorlenex.mdw.metamodel.relational.scripts.TableScriptContainer;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;
import com.dorlenex.mdw.metamodel.xml.scripts.ElementScriptContainer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Every metatype of the excel, xml, relational and ecore metamodels has a script container in the
 * "scripts" package beside it, with the "self" field that the Java script language sets; a Java
 * script class extending a container is loaded by that language and runs on a model element.
 */
class ScriptContainersTest {

	public static class Sheet_Scripts extends SheetScriptContainer {
		public String label() {
			return "sheet " + self.getName();
		}
	}

	public static class Element_Scripts extends ElementScriptContainer {
		public String label() {
			return "element " + self.getTagName();
		}
	}

	public static class Table_Scripts extends TableScriptContainer {
		public String label() {
			return "table " + self.getName();
		}
	}

	public static class Class_Scripts extends ClassScriptContainer {
		public String label() {
			return "class " + self.getName();
		}
	}

	private MDWorkbench workbench;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	@Test
	void everyMetatypeHasAContainerWithASelfField() throws Exception {
		Metamodel excel = BehindLicenseCheck.metamodel(workbench, "excel", ExcelPackage.class.getName());
		Metamodel xml = BehindLicenseCheck.metamodel(workbench, "xml", XmlPackage.class.getName());
		for (Metamodel metamodel : List.of(excel, xml, BehindLicenseCheck.metamodel(workbench, "relational", "com.dorlenex.mdw.metamodel.relational.RelationalPackage"), BehindLicenseCheck.metamodel(workbench, "ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage"))) {
			EPackage ePackage = metamodel.getEPackage();
			for (EClassifier classifier : ePackage.getEClassifiers()) {
				if (classifier instanceof EClass) {
					Class<?> instanceClass = classifier.getInstanceClass();
					String name = instanceClass.getPackage().getName() + ".scripts." + classifier.getName() + "ScriptContainer";
					Class<?> container = Class.forName(name);
					assertSame(ScriptContainer.class, container.getSuperclass(), name);
					Field self = container.getDeclaredField("self");
					assertSame(instanceClass, self.getType(), name);
					assertFalse(Modifier.isStatic(self.getModifiers()), name);
				}
			}
		}
	}

	@Test
	void javaScriptsRunOnTheirMetatypes() throws Exception {
		Model excel = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "excel", ExcelPackage.class.getName()));
		Sheet sheet = excel.create(ExcelPackage.Literals.SHEET);
		sheet.setName("Data");
		Model xml = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "xml", XmlPackage.class.getName()));
		Element element = xml.create(XmlPackage.Literals.ELEMENT);
		element.setTagName("shop");
		Model relational = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "relational", "com.dorlenex.mdw.metamodel.relational.RelationalPackage"));
		Table table = relational.create("Table");
		table.setName("ORDERS");
		Model ecore = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage"));
		com.dorlenex.mdw.metamodel.ecore.Class type = ecore.create("Class");
		type.setName("Order");

		assertEquals("sheet Data", run(Sheet_Scripts.class, sheet));
		assertEquals("element shop", run(Element_Scripts.class, element));
		assertEquals("table ORDERS", run(Table_Scripts.class, table));
		assertEquals("class Order", run(Class_Scripts.class, type));
	}

	private Object run(Class<?> scripts, EObject self) throws CoreException {
		List<InvocableScript> loaded = new ArrayList<>();
		new JavaLanguage().loadInvocable(new Source(scripts), new Requestor(loaded));
		assertEquals(1, loaded.size());
		assertSame(self.getClass().getInterfaces()[0], loaded.get(0).getJavaClass());
		return loaded.get(0).invoke(new Context(), self, Collections.emptyList());
	}

	private static final class Source implements InvocableSource {

		private final String path;

		Source(Class<?> scripts) {
			this.path = scripts.getName().replace('.', '/') + ".class";
		}

		@Override
		public String getName() {
			return path.substring(path.lastIndexOf('/') + 1);
		}

		@Override
		public String getPath() {
			return path;
		}

		@Override
		public InputStream createInputStream() {
			return ScriptContainersTest.class.getClassLoader().getResourceAsStream(path);
		}
	}

	private static final class Requestor implements InvocableRequestor {

		private final List<InvocableScript> scripts;

		Requestor(List<InvocableScript> scripts) {
			this.scripts = scripts;
		}

		@Override
		public InternalMDWorkbench getWorkbench() {
			throw new UnsupportedOperationException();
		}

		@Override
		public ExceptionHandler getExceptionHandler() {
			throw new UnsupportedOperationException();
		}

		@Override
		public ClassResolver getClassResolver() {
			return new ClassResolver() {

				@Override
				public void addImport(String importName) {
				}

				@Override
				public Class<?> resolveClass(String name) throws ClassNotFoundException {
					return Class.forName(name);
				}

				@Override
				public Class<?> resolveClass(String metamodelID, String typeName) throws ClassNotFoundException {
					throw new ClassNotFoundException(typeName);
				}
			};
		}

		@Override
		public void acceptTextTemplate(InvocableTextTemplate template) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void acceptDocTemplate(InvocableTextTemplate template) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void acceptLibrary(InvocableLibrary library) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void acceptRuleSet(InvocableRuleSet ruleSet) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void acceptRule(InvocableRule rule) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void acceptScript(InvocableScript script) {
			scripts.add(script);
		}

		@Override
		public ProfileFragment createProfile(Metamodel metamodel) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void acceptProfile(ProfileFragment profile) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void acceptBreakpointHandler(InvocableSource source, BreakpointRequestHandler handler) {
			throw new UnsupportedOperationException();
		}
	}

	private static final class Context implements InvokeContext {

		@Override
		public InvokeNotifier getNotifier() {
			return null;
		}

		@Override
		public ExceptionHandler getExceptionHandler() {
			throw new UnsupportedOperationException();
		}

		@Override
		public EvaluationContext getEvaluationContext() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isScript(EObject self, String name, int argumentCount) {
			return false;
		}

		@Override
		public InvocableLibrary getLibrary(String libraryName) {
			throw new UnsupportedOperationException();
		}

		@Override
		public GeneratedCode getGeneratedCode() {
			throw new UnsupportedOperationException();
		}
	}

}
