package com.dorlenex.mdw.internal.metamodel.integrity.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.IntegrityHTMLUtils;
import com.dorlenex.mdw.internal.metamodel.integrity.io.ui.LoginRunnable;
import com.dorlenex.mdw.internal.metamodel.integrity.io.write.WriteModelCommand;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.io.command.ExecuteQueryCommand;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;
import com.mks.api.CmdRunner;
import com.mks.api.Command;
import com.mks.api.IntegrationPointFactory;
import com.mks.api.Option;
import com.mks.api.standin.IntegrityServer;
import com.mks.api.response.Response;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * IntegrityReader and IntegrityWriter (the "Application" reader and writer of 027's plugin.xml)
 * check out MDW_INTEGRITY_READER and MDW_INTEGRITY_WRITER first, and the FLEXlm stand-in refuses
 * them. The tests assert the refusal, then run the
 * statements that follow the checkout against the in-memory Integrity server of the stand-in,
 * filled through the same command interface.
 */
class IntegrityConnectorsTest {

	private static int serverCount;

	private MDWorkbench workbench;
	private AbstractStaticMetamodel integrity;
	private ConnectorContext context;
	private CmdRunner admin;

	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
		integrity = BehindLicenseCheck.metamodel(workbench, "integrity", IntegrityPackage.class.getName());
		BehindLicenseCheck.connectors(integrity, "027_mdw");
		String host = "integrity-test-" + (++serverCount);
		IntegrityServer.start(host, 7001);
		Map<String, Object> options = new HashMap<String, Object>();
		options.put("integrity.integrationPointKind", "SERVER");
		options.put("integrity.server", host);
		options.put("integrity.port", "7001");
		options.put("integrity.user", "alice");
		options.put("integrity.password", "secret");
		options.put("integrity.ignoreConnectorUI", Boolean.TRUE);
		options.put("integrity.ignoreTypeItems", Boolean.FALSE);
		context = new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), options);

		admin = IntegrationPointFactory.getInstance().createIntegrationPoint(host, 7001, 4, 10).createSession("admin", "admin").createCmdRunner();
		run("createfield", "Priority", "type", "integer");
		run("createfield", "Text", "type", "longtext");
		run("createfield", "Risk", "type", "integer", "default", "1");
		run("createstate", "Open");
		run("createuser", "alice", "fullname", "Alice Liddell");
		run("createtype", "Requirement", "typeClass", "none", "visibleFields", "ID,Type,State,Summary,Priority,Text,Risk");
		run("createissue", null, "type", "Requirement", "field", "Summary=Login", "field", "Priority=2");
		run("createissue", null, "type", "Requirement", "field", "Summary=Logout", "field", "Priority=5");
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	private Response run(String command, String name, String... options) throws Exception {
		Command c = new Command("im", command);
		if (name != null) {
			c.addOption(new Option("name", name));
		}
		for (int i = 0; i < options.length; i += 2) {
			c.addOption(new Option(options[i], options[i + 1]));
		}
		return admin.execute(c);
	}

	@Test
	void readsTypesFieldsAndItemsOnDemand() throws Exception {
		Model model = BehindLicenseCheck.writableModel(integrity);
		assertThrows(SecurityException.class, () -> BehindLicenseCheck.read(model, "Application", null, Map.of()));

		Database database = readBehindCheck(model);
		assertEquals(2, database.getStates().size()); // Open, and the built-in Unspecified
		Type requirement = database.getType("Requirement");
		assertNotNull(requirement);
		assertNotNull(requirement.getField("Priority"));
		assertEquals(2, requirement.getItems().size());
		Item login = requirement.getItem(1);
		assertEquals("Login", login.getValueString(StandardField.SUMMARY));
		assertEquals(2, login.getValueInt("Priority"));
		assertEquals(1, login.getValueInt("Risk")); // the field's default value
		assertEquals("alice", database.getUser("alice").getName());

		ExecuteQueryCommand query = new ExecuteQueryCommand(database, "(field[Priority]=\"5\")");
		query.execute();
		assertEquals(1, query.getItems().size());
		assertEquals(2, query.getItems().get(0).getId());
	}

	@Test
	void writesNewItemsToTheServer() throws Exception {
		Model model = BehindLicenseCheck.writableModel(integrity);
		assertThrows(SecurityException.class, () -> BehindLicenseCheck.write(model, "Application", null, Map.of()));

		Database database = readBehindCheck(model);
		Type requirement = database.getType("Requirement");
		Item item = model.create(IntegrityPackage.Literals.ITEM);
		requirement.getItems().add(item);
		item.setValueString(StandardField.SUMMARY, "Reset password");
		item.setValueInt("Priority", 3);

		new WriteModelCommand(model, context).execute();
		assertEquals(3, item.getId());

		Response response = admin.execute(issues("(field[Summary]=\"Reset password\")"));
		assertEquals(1, response.getWorkItemListSize());
		com.mks.api.response.Item written = response.getWorkItems().next();
		assertEquals("3", written.getId());
		assertEquals(Integer.valueOf(3), written.getField("Priority").getInteger());
		assertTrue(written.getField("Type").getValueAsString().equals("Requirement"));
	}

	/**
	 * New document items are created segments first, then each node after the node that contains
	 * it, whatever their order in the model: a node is created with the id of its parent.
	 */
	@Test
	void writesNewNodesAfterTheirParents() throws Exception {
		run("createtype", "Specification", "typeClass", "segment", "visibleFields", "ID,Type,Summary,Contains");
		run("createtype", "Heading", "typeClass", "node", "visibleFields", "ID,Type,Summary,Contains,Contained By");
		Model model = BehindLicenseCheck.writableModel(integrity);
		Database database = readBehindCheck(model);
		Item document = newItem(model, database.getType("Specification"), "Spec");
		Item chapter = newItem(model, database.getType("Heading"), "Chapter");
		Item section = newItem(model, database.getType("Heading"), "Section");
		// model order: the section comes before the chapter that contains it
		model.remove(chapter);
		model.add(chapter);
		chapter.setValueElement(StandardField.CONTAINED_BY, document);
		section.setValueElement(StandardField.CONTAINED_BY, chapter);

		new WriteModelCommand(model, context).execute();

		Response response = admin.execute(byId(document.getId(), "Contains"));
		assertEquals(String.valueOf(chapter.getId()), ((com.mks.api.response.Item) response.getWorkItems().next().getField("Contains").getList().get(0)).getId());
		response = admin.execute(byId(chapter.getId(), "Contains"));
		assertEquals(String.valueOf(section.getId()), ((com.mks.api.response.Item) response.getWorkItems().next().getField("Contains").getList().get(0)).getId());
	}

	/**
	 * The same with a node of another branch between the section and its chapter in model order.
	 */
	@Test
	void writesNewNodesAfterTheirParentsPastAnUnrelatedNode() throws Exception {
		run("createtype", "Specification", "typeClass", "segment", "visibleFields", "ID,Type,Summary,Contains");
		run("createtype", "Heading", "typeClass", "node", "visibleFields", "ID,Type,Summary,Contains,Contained By");
		Model model = BehindLicenseCheck.writableModel(integrity);
		Database database = readBehindCheck(model);
		Item document = newItem(model, database.getType("Specification"), "Spec");
		Item section = newItem(model, database.getType("Heading"), "Section");
		Item annex = newItem(model, database.getType("Heading"), "Annex");
		Item chapter = newItem(model, database.getType("Heading"), "Chapter");
		annex.setValueElement(StandardField.CONTAINED_BY, document);
		chapter.setValueElement(StandardField.CONTAINED_BY, document);
		section.setValueElement(StandardField.CONTAINED_BY, chapter);

		new WriteModelCommand(model, context).execute();

		Response response = admin.execute(byId(chapter.getId(), "Contains"));
		assertEquals(String.valueOf(section.getId()), ((com.mks.api.response.Item) response.getWorkItems().next().getField("Contains").getList().get(0)).getId());
	}

	/**
	 * A formatted value read and written back unchanged is stored as it was.
	 */
	@Test
	void aFormattedValueIsWrittenBackAsItWasRead() {
		String value = "<!-- MKS HTML --><a href=\"p?a=1&amp;b=2\">x</a>";
		assertEquals(value, IntegrityHTMLUtils.toIntegrity(IntegrityHTMLUtils.fromIntegrity(value)));
	}

	/**
	 * A plain text is written as text, its markup characters escaped.
	 */
	@Test
	void aPlainTextIsWrittenEscaped() {
		assertEquals("<!-- MKS HTML -->a &lt; b &amp; c", IntegrityHTMLUtils.toIntegrity(RichText.valueOf("a < b & c", RichTextType.PLAIN_TEXT_LITERAL)));
	}

	/**
	 * A formatted value holding a bare ampersand is read as valid XHTML.
	 */
	@Test
	void aBareAmpersandIsReadAsText() {
		assertEquals("ABC & Co", IntegrityHTMLUtils.fromIntegrity("<!-- MKS HTML -->ABC & Co").toPlainText());
	}

	private static Item newItem(Model model, Type type, String summary) {
		Item item = model.create(IntegrityPackage.Literals.ITEM);
		type.getItems().add(item);
		item.setValueString(StandardField.SUMMARY, summary);
		return item;
	}

	private static Command byId(int id, String fields) {
		Command command = new Command("im", "issues");
		command.addOption(new Option("fields", fields));
		command.addSelection(String.valueOf(id));
		return command;
	}

	private static Command issues(String queryDefinition) {
		Command command = new Command("im", "issues");
		command.addOption(new Option("fields", "ID,Type,Summary,Priority"));
		command.addOption(new Option("queryDefinition", queryDefinition));
		return command;
	}

	@Test
	void aWrongHostOrPortGivesTheConnectionError() throws Exception {
		for (String[] address : new String[][] { { "integrity-nowhere", "7001" }, { "integrity-test-" + serverCount, "7002" } }) {
			context.setProperty("integrity.server", address[0]);
			context.setProperty("integrity.port", address[1]);
			CoreException e = assertThrows(CoreException.class, () -> readBehindCheck(BehindLicenseCheck.writableModel(integrity)));
			assertEquals("com.mks.api.response.APIConnectionException: Unable to connect to " + address[0] + ":" + address[1], e.getMessage());
		}
	}

	/**
	 * The statements of IntegrityReader.read() after its checkout (no preload).
	 */
	private Database readBehindCheck(Model model) throws Exception {
		new LoginRunnable(context).run();
		OnDemandResourceImpl resource = new OnDemandResourceImpl(model, context);
		new ResourceSetImpl().getResources().add(resource);
		Database database = model.create(IntegrityPackage.Literals.DATABASE);
		resource.getContents().add(database);
		resource.validateConnection();
		return database;
	}
}
