/*
 * Runs the reader, the writer and the Command API against a generated shell script that stands in
 * for the DOORS executable, then checks the DXL batch files the script is handed. The script
 * copies each batch into a numbered .dxl file, writes an absolute numbers file where a batch asks
 * for one, and then starts DoorsBatchClient with the same arguments. For each test, start prepares
 * the workbench, the script and the options. application then runs the version probe as script 0
 * and seeds the version cache, so the operation under test produces scripts 1 onward.
 * assertLibrary and assertLiteralArguments parse each captured script and compare its calls with
 * the functions it declares.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.UpdateTypeFragmentImpl;
import com.dorlenex.mdw.internal.metamodel.doors.io.reader.OnDemandResourceImpl;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTParser;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.ObjectKind;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.DoorsUtils;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.DoorsWriter;
import com.dorlenex.mdw.metamodel.doors.io.commands.CommandRunner;
import com.dorlenex.mdw.metamodel.doors.io.commands.CommandWrapper;
import com.dorlenex.mdw.metamodel.doors.io.commands.CreateObjectFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.EditModuleCommand;
import com.dorlenex.mdw.metamodel.doors.io.commands.GetAttributeValueFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.SetAttributeValueFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.UpdateTypeFragment;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import doors.standin.DoorsBatchClient;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.Document;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The reader, the writer and the Command API hand DOORS whole scripts: the code they generate
 * with the DXL library it calls. They run here against the DOORS batch stand-in, from just behind
 * their licence checks (refused in DoorsBatchConnectorTest and here for the Command API); the
 * stand-in's executable keeps a copy of each batch file it is given. Each script parses, and
 * every library function that the generated code calls is declared in it; the writer's calls
 * pass literals of the declared types.
 */
class DXLLibraryBatchTest {

	private MDWorkbench workbench;
	/**
	 * Connector options shared by every context the test creates; the writer tests add
	 * doors.application after application() returns.
	 */
	private Map<String, Object> options;
	/**
	 * Socket bound to a free port whose number becomes the port server option; closed in shutdown.
	 */
	private ServerSocket server;
	private Path batchFiles;

	@TempDir
	Path folder;

	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
		batchFiles = Files.createDirectory(folder.resolve("batch"));
		File doors = folder.resolve("doors").toFile();
		String classes = new File(DoorsBatchClient.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The loop leaves b at the argument after -b, and the copy is named by the count of files
		// already present, so the first batch becomes 0.dxl. If the batch has a
		// writeAbsoluteNumbersFile(o, "path"); line, sed takes that path and takes n from an
		// Object o[n] declaration, and seq writes 1 to n there: a batch declaring Object o[3] gets
		// 1, 2 and 3 on separate lines.
		Files.writeString(doors.toPath(), "#!/bin/sh\nb=\"\"; p=\"\"\nfor a in \"$@\"; do [ \"$p\" = -b ] && b=\"$a\"; p=\"$a\"; done\n"
				+ "cp \"$b\" \"" + batchFiles + "/$(ls \"" + batchFiles + "\" | wc -l).dxl\"\n"
				// as DOORS does for a new module: the absolute numbers of the objects (1 to n) in the file the writer reads back
				+ "f=$(sed -n 's/^writeAbsoluteNumbersFile(o, \"\\(.*\\)\");$/\\1/p' \"$b\"); [ -z \"$f\" ] || seq $(sed -n 's/^Object o\\[\\([0-9]*\\)\\].*/\\1/p' \"$b\") > \"$f\"\n"
				+ "exec \"" + java + "\" -cp \"" + classes + "\" " + DoorsBatchClient.class.getName() + " \"$@\"\n");
		// The script needs /bin/sh, cp, ls, wc, sed and seq, so these tests need a POSIX system.
		assertTrue(doors.setExecutable(true));
		// Port 0 lets the system choose a free port, given below as port@host.
		server = new ServerSocket(0);
		options = new HashMap<String, Object>();
		options.put("doors.isSilent", Boolean.TRUE);
		options.put("doors.ignoreConnectorUI", Boolean.TRUE);
		options.put("doors.path", doors.getPath());
		options.put("doors.user", "alice");
		options.put("doors.password", "secret");
		options.put("doors.portserver", server.getLocalPort() + "@localhost");
	}

	@AfterEach
	void shutdown() throws Exception {
		server.close();
		workbench.shutdown();
	}

	/**
	 * Builds a fresh context on each call over the shared options map, so an option added after
	 * one context exists still reaches the next one.
	 */
	private ConnectorContextImpl context() {
		return new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), options);
	}

	/**
	 * The version probe runs first; the stand-in cannot answer it, so the version that DOORS 9.6.1.7
	 * would write is kept in the application's cache, as DoorsVersion does.
	 */
	private DoorsApplication application() throws Exception {
		DoorsApplication application = DoorsUtils.createApplication(context());
		CoreException e = assertThrows(CoreException.class, () -> DoorsVersion.getInstance(application));
		assertEquals("Failed to read data from DOORS, please ensure you are logged-in an active DOORS client", e.getStatus().getMessage());
		assertLibrary(script(0), "outputFilename", "doorsInfo");
		DoorsApplicationCache.getInstance(application).setDoorsVersion(new DoorsVersion(9, 6, 1, 7));
		return application;
	}

	/**
	 * Collects the copies from 0.dxl upward and stops at the first missing index; once
	 * application() has run, index 0 is the version probe.
	 */
	private List<String> scripts() throws Exception {
		List<String> scripts = new ArrayList<String>();
		for (int i = 0; Files.exists(batchFiles.resolve(i + ".dxl")); i++) {
			scripts.add(script(i));
		}
		return scripts;
	}

	private String script(int index) throws Exception {
		return new String(Files.readAllBytes(batchFiles.resolve(index + ".dxl")), StandardCharsets.UTF_8);
	}

	/**
	 * The script parses, each of the names is in it, and each function called in the script that is
	 * named like the library's declares itself in it.
	 */
	private static void assertLibrary(String script, String... names) throws Exception {
		// Every top-level node of the parsed script is taken to be a function declaration, and its
		// name is collected.
		AST ast = new ASTParser(new Document(script), "batch.dxl").parse();
		Set<String> declared = new HashSet<String>();
		for (ASTNode node : ast.getNodes()) {
			declared.add(((ASTFunction) node).getName());
		}
		for (String name : names) {
			// Expected names are matched as raw text, so they may carry arguments, a return type
			// or a trailing newline.
			assertTrue(script.contains(name), name);
		}
		Set<String> missing = new HashSet<String>();
		// Strips line comments, then takes every identifier that starts with write, dorlenex_,
		// get, create, set, delete or is and is followed by an opening parenthesis. Declarations
		// match too, but their names are already in declared. For example, writeDatabase(); yields
		// writeDatabase, which passes only if the script declares it or DOORS_FUNCTIONS lists it.
		java.util.regex.Matcher call = java.util.regex.Pattern.compile("\\b((?:write|dorlenex_|get|create|set|delete|is)[A-Za-z0-9_]*)\\s*\\(").matcher(script.replaceAll("//[^\n]*", ""));
		while (call.find()) {
			if (!declared.contains(call.group(1)) && !DOORS_FUNCTIONS.contains(call.group(1))) {
				missing.add(call.group(1));
			}
		}
		assertTrue(missing.isEmpty(), "not declared: " + missing);
	}

	/**
	 * Each call of a function that the script declares passes, at each literal argument (string,
	 * int, real or bool), the parameter type of a declaration of that name and arity.
	 */
	private static void assertLiteralArguments(String script) throws Exception {
		// Keeps every top-level declaration, so each overload of a name stays a separate entry.
		List<ASTFunction> functions = new ArrayList<ASTFunction>();
		for (ASTNode node : new ASTParser(new Document(script), "batch.dxl").parse().getNodes()) {
			functions.add((ASTFunction) node);
		}
		Set<String> wrong = new HashSet<String>();
		// Matches a name followed by an argument list with no parentheses outside string literals,
		// so only innermost calls match: in f(g(1)) only g(1) is checked. Strings with escaped
		// characters are consumed whole.
		java.util.regex.Matcher call = java.util.regex.Pattern.compile("\\b(\\w+)\\(((?:\"(?:[^\"\\\\]|\\\\.)*\"|[^()\"])*)\\)").matcher(script.replaceAll("//[^\n]*", ""));
		while (call.find()) {
			// Splits on commas followed by an even number of quotes, that is, commas outside
			// strings: f("a,b", 2) gives "a,b" in quotes and 2, and an empty list gives no
			// arguments.
			String[] arguments = call.group(2).isBlank() ? new String[0] : call.group(2).split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
			boolean declared = false;
			boolean matches = false;
			for (ASTFunction function : functions) {
				// A declaration counts only if its name and arity match; the call passes if at
				// least one such declaration accepts every literal, and a non-literal argument,
				// typed null, fits any parameter. Calls with no declaration of that name and arity
				// are left alone.
				if (function.getName().equals(call.group(1)) && function.getParameters().size() == arguments.length) {
					declared = true;
					boolean all = true;
					for (int i = 0; i < arguments.length; i++) {
						String type = literalType(arguments[i].trim());
						all &= type == null || type.equals(function.getParameters().get(i).getType());
					}
					matches |= all;
				}
			}
			if (declared && !matches) {
				wrong.add(call.group());
			}
		}
		assertTrue(wrong.isEmpty(), "literal arguments of other types than declared: " + wrong);
	}

	/**
	 * Maps a trimmed argument to its literal type: "x" gives string, -3 int, 2.5 real and true
	 * bool; identifiers and expressions give null, and so does .5, which has no digit before the
	 * point.
	 */
	private static String literalType(String argument) {
		if (argument.startsWith("\"")) {
			return "string";
		}
		if (argument.matches("-?\\d+")) {
			return "int";
		}
		if (argument.matches("-?\\d+\\.\\d+")) {
			return "real";
		}
		return argument.matches("true|false") ? "bool" : null;
	}

	/**
	 * The DOORS functions of these names that the library calls.
	 */
	private static final Set<String> DOORS_FUNCTIONS = new HashSet<String>(Arrays.asList("write", "create", "createString", "getenv", "getParentFolder",
			"getPictWidth", "isDeleted", "delete", "set", "setAttrs", "setDelim", "getCell", "getRow", "getURL", "getResourceURL", "setCellWidth", "isEdit", "getDefaultLinkModule", "setMinValue", "setMaxValue", "getLastModifiedOn"));

	@Test
	void theReaderHandsDoorsTheWholeLibrary() throws Exception {
		DoorsApplication application = application();
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName()));
		// The resource reads on demand through the application; it is put in a resource set and
		// given the root folder before readCompleteItems runs its batch, which becomes 1.dxl.
		OnDemandResourceImpl resource = new OnDemandResourceImpl(application, model, context());
		new org.eclipse.emf.ecore.resource.impl.ResourceSetImpl().getResources().add(resource);
		Folder database = (Folder) model.create(DoorsPackage.eINSTANCE.getFolder());
		database.setName("Root Folder");
		resource.getContents().add(database);

		CoreException e = assertThrows(CoreException.class, () -> resource.readCompleteItems(database, new NullProgressMonitor()));
		// the stand-in runs no DXL: the stream file that DOORS writes stays empty
		assertEquals("DOORS did not execute the requested operation", e.getStatus().getMessage());
		String script = script(1);
		assertTrue(script.startsWith("// Reading database root\n"), script);
		assertLibrary(script, "writeXMLStartDocument();", "writeDatabase();", "void writeCompleteItems(Skip completeIds)", "bool isFeatureRequested(int id)\n", "writeXMLEndDocument();", "cleanup();",
				"dorlenex_raiseSuccessFlagOnDXLAttributes();", "const string START_TAG_FORMALMODULE = EVENT_START_TAG \"");
		application.dispose();
	}

	@Test
	void theWriterHandsDoorsTheWholeLibrary() throws Exception {
		DoorsApplication application = application();
		// Puts this application, whose version is already cached, into the options that the
		// writer's context carries.
		options.put("doors.application", application);
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName()));
		FormalModule requirements = DoorsFileConnectorsTest.braking(model, "Level", BaseTypeKind.INTEGER_LITERAL, "2");
		requirements.getAttributes().get(0).setExistsForObjects(true);

		// doWrite is not public, so it is called by reflection with a null location and a context
		// over the shared options.
		Method write = DoorsWriter.class.getDeclaredMethod("doWrite", String.class, Model.class, com.dorlenex.mdw.core.model.io.ConnectorContext.class);
		write.setAccessible(true);
		write.invoke(new DoorsWriter(), null, model, context());
		List<String> scripts = scripts();
		assertTrue(scripts.size() >= 4, scripts.size() + " scripts");
		// Traced through braking: batch 1 deletes the Satisfies links, 2 creates the Braking
		// project, 3 creates the Level type and objects and writes their absolute numbers file,
		// and 4 links object 2, the nested one, to object 1, its heading.
		assertLibrary(scripts.get(1), "deleteAllLinks(\"Braking/Satisfies\");");
		assertLibrary(scripts.get(2), "createProject(\"Braking\"");
		assertLibrary(scripts.get(3), "createType(\"Level\", attrInteger", "writeAbsoluteNumbersFile(o, ");
		assertLibrary(scripts.get(4), "l = createLink(m, 2, m1, 1, m2);");
		// Every batch after the probe must declare what it calls and pass literals of the declared
		// types.
		for (String script : scripts.subList(1, scripts.size())) {
			assertLibrary(script);
			assertLiteralArguments(script);
		}
		application.dispose();
	}

	@Test
	void theWriterSetsTheColumnWidthsOfATable() throws Exception {
		DoorsApplication application = application();
		options.put("doors.application", application);
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName()));
		FormalModule requirements = DoorsFileConnectorsTest.braking(model, "Level", BaseTypeKind.INTEGER_LITERAL, "2");
		com.dorlenex.mdw.metamodel.doors.Object parent = null;
		// Builds a table, a row and a cell, each nested in the one before it, with the table
		// directly in the module; after the loop, parent is the cell, which gets the text.
		for (ObjectKind kind : new ObjectKind[] { ObjectKind.TABLE_LITERAL, ObjectKind.ROW_LITERAL, ObjectKind.CELL_LITERAL }) {
			com.dorlenex.mdw.metamodel.doors.Object object = model.create(DoorsPackage.Literals.OBJECT);
			object.setObjectKind(kind);
			(parent == null ? requirements.getObjects() : parent.getNestedObjects()).add(object);
			parent = object;
		}
		parent.setObjectText(RichText.valueOf("40 m"));

		Method write = DoorsWriter.class.getDeclaredMethod("doWrite", String.class, Model.class, com.dorlenex.mdw.core.model.io.ConnectorContext.class);
		write.setAccessible(true);
		write.invoke(new DoorsWriter(), null, model, context());
		// Takes the first batch that creates a table; orElseThrow fails the test if none does.
		String script = scripts().stream().filter(s -> s.contains("createTable(")).findFirst().orElseThrow();
		// DXL's null is a prefix operator, as in the guard of every object
		assertTrue(java.util.regex.Pattern.compile("if \\(!null (o\\[\\d+\\])\\) \\{int columnWidths\\[1\\] = \\{640\\}; setColumnWidths\\(\\1, columnWidths\\); \\}").matcher(script).find(), script);
		application.dispose();
	}

	@Test
	void theCommandApiHandsDoorsTheWholeLibrary() throws Exception {
		DoorsApplication application = application();
		// The command edits one module by qualified name: it creates an object, sets Priority to 2
		// and reads Priority back.
		EditModuleCommand command = new EditModuleCommand(ModuleRef.qualifiedName("/Braking/Requirements"), EditModuleCommand.TerminationMode.SAVE_AND_CLOSE);
		CreateObjectFragment object = new CreateObjectFragment();
		command.add(object);
		command.add(new SetAttributeValueFragment("Priority", 2));
		GetAttributeValueFragment get = new GetAttributeValueFragment("Priority");
		command.add(get);
		CommandRunner runner = new CommandRunner(workbench, application);
		assertThrows(SecurityException.class, () -> runner.run(command));

		// behind CommandImpl.run's licence check
		Method create = CommandWrapper.class.getDeclaredMethod("createCommand");
		create.setAccessible(true);
		// createCommand yields the command's implementation object, whose non-public methods,
		// reached by reflection, assemble the batch.
		Object impl = create.invoke(command);
		Class<?> commandImpl = Class.forName("com.dorlenex.mdw.internal.metamodel.doors.io.commands.CommandImpl");
		StringBuffer result = new StringBuffer();
		StringBuffer output = new StringBuffer();
		// Rebuilds the fragment list in this order: result and output file variables bound to the
		// two buffers, the runner's properties, the memory management fragment from the cached
		// version's location, the command's own fragments, and the main fragment last.
		List<DXLFragment> fragments = new ArrayList<DXLFragment>();
		fragments.add(DXLVariable.FileOutput.create("resultFilename", result, "UTF-8"));
		fragments.add(DXLVariable.FileOutput.create("outputFilename", output, "UTF-8"));
		fragments.add((DXLFragment) call(commandImpl, impl, "createPropertiesFragment", com.dorlenex.mdw.core.util.PropertySet.class,
				call(Class.forName("com.dorlenex.mdw.internal.metamodel.doors.io.commands.InternalCommandRunner"), runner, "getProperties", null, null)));
		Constructor<?> url = Class.forName("com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLURLFragment").getDeclaredConstructor(URL.class);
		url.setAccessible(true);
		fragments.add((DXLFragment) url.newInstance(DoorsVersion.getInstance(application).getMemoryManagementFragmentLocation()));
		call(commandImpl, impl, "addFragments", List.class, fragments);
		fragments.add((DXLFragment) call(commandImpl, impl, "createMainFragment", null, null));
		Constructor<?> minimizer = Class.forName("com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLMinimizer").getDeclaredConstructor(java.util.Collection.class, URL.class);
		minimizer.setAccessible(true);
		// The whole list is wrapped in one DXLMinimizer using the minimize.txt resource next to
		// CommandImpl, and the engine runs it as a single batch, 1.dxl.
		new DXLEngine(application).execute(new DXLFragment[] { (DXLFragment) minimizer.newInstance(fragments, commandImpl.getResource("minimize.txt")) },
				new DXLEngine.Context("dxl_command_", "Editing module"));

		// the stand-in runs no DXL: DOORS would write SUCCESS to resultFilename
		assertEquals("", result.toString());
		String script = script(1);
		assertLibrary(script, "void main() {", "main();");
		assertTrue(!java.util.regex.Pattern.compile("dorlenex_\\w+\\(").matcher(script).find(), "every library function is minimized");
		application.dispose();
	}

	@Test
	void aRenamedTypeIsUpdatedUnderItsNewName() throws Exception {
		DXLBuilderFragment buffer = new DXLBuilderFragment();
		Method append = UpdateTypeFragmentImpl.class.getDeclaredMethod("append", DXLBuilderFragment.class);
		append.setAccessible(true);
		// The builder renames Level to Grade and sets a minimum of 1; append is not public, so it
		// is reached by reflection.
		append.invoke(UpdateTypeFragment.builder("Level").name("Grade").minValue(1).create(), buffer);
		// dorlenex_modifyType renames it in DOORS first
		assertTrue(buffer.toString().contains("dorlenex_modifyTypeIntMin(dorlenex_getType(\"Grade\"), 1);"), buffer.toString());
	}

	/**
	 * Calls a method declared on type itself, with no argument when parameter is null and
	 * otherwise with one argument; inherited methods are not found, and exceptions arrive wrapped
	 * in InvocationTargetException.
	 */
	private static Object call(Class<?> type, Object target, String name, Class<?> parameter, Object argument) throws Exception {
		Method method = parameter == null ? type.getDeclaredMethod(name) : type.getDeclaredMethod(name, parameter);
		method.setAccessible(true);
		return parameter == null ? method.invoke(target) : method.invoke(target, argument);
	}
}
