package com.dorlenex.mdw.internal.metamodel.integrity.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.metamodel.integrity.io.ui.LoginRunnable;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.edit.commands.LoadRecursivelyHandler;
import com.mks.api.CmdRunner;
import com.mks.api.Command;
import com.mks.api.IntegrationPointFactory;
import com.mks.api.standin.IntegrityServer;
import com.mks.api.Option;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.jupiter.api.Test;

/**
 * The "Load Recursively" command of the Integrity edit plug-in loads, in a job, the values of the
 * selected document item and of every item it contains at any depth. The database is read on
 * demand from the in-memory Integrity server of the stand-in, with the statements that follow the
 * reader's licence check; the workbench window only hands the selection over.
 */
class LoadRecursivelyHandlerTest {

	@Test
	void loadsTheItemsADocumentContainsAtAnyDepth() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			String host = "integrity-load-recursively";
			IntegrityServer.start(host, 7001);
			CmdRunner admin = IntegrationPointFactory.getInstance().createIntegrationPoint(host, 7001, 4, 10).createSession("admin", "admin").createCmdRunner();
			admin.execute(command("createtype", "Specification", "typeClass", "segment", "visibleFields", "ID,Type,Summary,Contains"));
			admin.execute(command("createtype", "Heading", "typeClass", "node", "visibleFields", "ID,Type,Summary,Contains,Contained By"));
			admin.execute(command("createsegment", null, "type", "Specification", "field", "Summary=Spec"));
			admin.execute(command("createcontent", null, "type", "Heading", "field", "Summary=Chapter", "parentID", "1"));
			admin.execute(command("createcontent", null, "type", "Heading", "field", "Summary=Section", "parentID", "2"));

			Map<String, Object> options = new HashMap<String, Object>();
			options.put("integrity.integrationPointKind", "SERVER");
			options.put("integrity.server", host);
			options.put("integrity.port", "7001");
			options.put("integrity.user", "alice");
			options.put("integrity.password", "secret");
			options.put("integrity.ignoreConnectorUI", Boolean.TRUE);
			options.put("integrity.ignoreTypeItems", Boolean.FALSE);
			ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), options);
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "integrity", IntegrityPackage.class.getName()));
			new LoginRunnable(context).run();
			OnDemandResourceImpl resource = new OnDemandResourceImpl(model, context);
			new ResourceSetImpl().getResources().add(resource);
			Database database = model.create(IntegrityPackage.Literals.DATABASE);
			resource.getContents().add(database);
			resource.validateConnection();

			Item spec = database.getType("Specification").getItem(1);
			Item chapter = database.getType("Heading").getItem(2);
			Item section = database.getType("Heading").getItem(3);
			assertFalse(spec.eIsInitialized(IntegrityPackage.ITEM__VALUES));
			assertFalse(chapter.eIsInitialized(IntegrityPackage.ITEM__VALUES));
			assertFalse(section.eIsInitialized(IntegrityPackage.ITEM__VALUES));

			EvaluationContext applicationContext = new EvaluationContext(null, new Object());
			applicationContext.addVariable(ISources.ACTIVE_WORKBENCH_WINDOW_NAME, window(new StructuredSelection(spec)));
			new LoadRecursivelyHandler().execute(new ExecutionEvent(null, Collections.emptyMap(), null, applicationContext));
			Job.getJobManager().join(null, null);

			assertTrue(spec.eIsInitialized(IntegrityPackage.ITEM__VALUES));
			assertTrue(chapter.eIsInitialized(IntegrityPackage.ITEM__VALUES));
			assertTrue(section.eIsInitialized(IntegrityPackage.ITEM__VALUES));
			assertEquals("Section", section.getValueString("Summary"));
		} finally {
			workbench.shutdown();
		}
	}

	/**
	 * The workbench window of the command's application context, reduced to its selection service.
	 */
	private static IWorkbenchWindow window(StructuredSelection selection) {
		ISelectionService selectionService = (ISelectionService) Proxy.newProxyInstance(LoadRecursivelyHandlerTest.class.getClassLoader(),
				new Class<?>[] { ISelectionService.class }, (proxy, method, args) -> "getSelection".equals(method.getName()) ? selection : null);
		return (IWorkbenchWindow) Proxy.newProxyInstance(LoadRecursivelyHandlerTest.class.getClassLoader(), new Class<?>[] { IWorkbenchWindow.class },
				(proxy, method, args) -> "getSelectionService".equals(method.getName()) ? selectionService : null);
	}

	private static Command command(String name, String itemName, String... options) {
		Command command = new Command("im", name);
		if (itemName != null) {
			command.addOption(new Option("name", itemName));
		}
		for (int i = 0; i < options.length; i += 2) {
			command.addOption(new Option(options[i], options[i + 1]));
		}
		return command;
	}

}
