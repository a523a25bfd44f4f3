package com.dorlenex.mdw.core.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.RegistryFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * Operations contributed to an operation extension point of the "com.dorlenex.mdw.core.operations"
 * extension point run through the operation runner, and their status is written as XML, HTML and
 * JUnit.
 */
class OperationExtensionsTest {

	private static final Object TOKEN = new Object();

	/**
	 * Outside Eclipse, the platform's extension registry is the one of the default registry
	 * provider; the core's extension point and two contributions are added to it.
	 */
	@BeforeAll
	static void contribute() throws Exception {
		if (RegistryFactory.getRegistry() == null) {
			IExtensionRegistry registry = RegistryFactory.createRegistry(null, TOKEN, null);
			RegistryFactory.setDefaultRegistryProvider(() -> registry);
		}
		String core = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><plugin><extension-point id=\"operations\" name=\"Operations\"/></plugin>";
		String contribution = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><plugin><extension point=\"com.dorlenex.mdw.core.operations\">"
				+ "<extensionPoint id=\"test.export\"/>"
				+ "<operation extends=\"test.export\" id=\"test.export.step\" factory=\"" + StepFactory.class.getName() + "\"/>"
				+ "<operation extends=\"test.export\" id=\"test.export.broken\" factory=\"test.NoSuchFactory\"/>"
				+ "<operation extends=\"test.other\" id=\"test.other.step\" factory=\"" + StepFactory.class.getName() + "\"/>"
				+ "</extension></plugin>";
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		Object userToken = ((org.eclipse.core.internal.registry.ExtensionRegistry) registry).getTemporaryUserToken();
		assertTrue(registry.addContribution(new ByteArrayInputStream(core.getBytes(StandardCharsets.UTF_8)), ContributorFactorySimple.createContributor("com.dorlenex.mdw.core"),
				false, "core", null, userToken));
		assertTrue(registry.addContribution(new ByteArrayInputStream(contribution.getBytes(StandardCharsets.UTF_8)),
				ContributorFactorySimple.createContributor("test.contribution"), false, "contribution", null, userToken));
	}

	public static class StepFactory implements OperationFactory {

		@Override
		public Operation create(final OperationContext context) {
			return new Operation("Export step") {
				@Override
				protected void run(IProgressMonitor monitor) {
					getStatus().addInfo("exported " + context.getProperty("target"));
					getStatus().addWarning("nothing to export twice");
				}
			};
		}
	}

	private static class Export extends Operation {

		private final String extensionPoint;
		private final OperationContext context;

		Export(String extensionPoint, OperationContext context) {
			super("Export");
			this.extensionPoint = extensionPoint;
			this.context = context;
		}

		@Override
		protected void run(IProgressMonitor monitor) {
			runExtensions(extensionPoint, context, monitor);
		}
	}

	@Test
	void contributedOperationsRunAndTheirStatusIsWritten() throws Exception {
		OperationContext context = OperationContext.Factory.create(null);
		context.setProperty("target", "out.xml");
		Export export = new Export("test.export", context);
		OperationRunner runner = new OperationRunner();
		List<IStatus> events = new ArrayList<>();
		runner.addStatusListener(event -> events.add(event.getStatus()));
		runner.run(export, new NullProgressMonitor());

		OperationStatus status = export.getStatus();
		assertEquals(OperationStatus.State.TERMINATED, status.getState());
		assertEquals(IStatus.ERROR, status.getSeverity());
		IStatus[] children = status.getChildren();
		assertEquals(2, children.length, status.toString());
		OperationStatus step = (OperationStatus) children[0];
		assertEquals("Export step", step.getMessage());
		assertEquals(IStatus.WARNING, step.getSeverity());
		assertEquals("exported out.xml", step.getChildren()[0].getMessage());
		assertTrue(children[1].getMessage().contains("test.export.broken"), children[1].getMessage());
		assertTrue(!events.isEmpty());

		String xml = write(StatusWriter.Factory.createXML(), status);
		Document document = parse(xml);
		assertEquals("status", document.getDocumentElement().getNodeName());
		assertTrue(xml.contains("exported out.xml"), xml);
		String html = write(StatusWriter.Factory.createHTML(context), status);
		assertTrue(html.contains("nothing to export twice"), html);
		String junit = write(StatusWriter.Factory.createJUnit(context), status);
		assertNotNull(parse(junit).getDocumentElement());
		assertTrue(junit.contains("nothing to export twice"), junit);

		// an operation extension point that is not declared is a warning
		Export undeclared = new Export("test.other", context);
		runner.run(undeclared, new NullProgressMonitor());
		assertEquals("No such operation extension point: test.other", undeclared.getStatus().getChildren()[0].getMessage());
		assertEquals(IStatus.WARNING, undeclared.getStatus().getSeverity());
	}

	private static String write(StatusWriter writer, OperationStatus status) throws Exception {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		writer.write(status, os);
		return os.toString(StandardCharsets.UTF_8);
	}

	private static Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

}
