package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsBatchApplication;

import doors.standin.DoorsBatchClient;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * DoorsReader and DoorsWriter check out MDW_DOORS_DXL_READER and MDW_DOORS_DXL_WRITER first, which
 * the FLEXlm stand-in refuses. Behind the check, the connector starts DOORS in batch mode
 * ("doors.isSilent") with the stand-in DOORS client executable, and validates the connection by
 * running an empty DXL file in it; the DOORS messages of a failed run become the status code.
 */
class DoorsBatchConnectorTest {

	private MDWorkbench workbench;
	private Map<String, Object> options;

	@TempDir
	Path folder;

	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
		File doors = folder.resolve("doors").toFile();
		String classes = new File(DoorsBatchClient.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Files.writeString(doors.toPath(), "#!/bin/sh\nexec \"" + java + "\" -cp \"" + classes + "\" " + DoorsBatchClient.class.getName() + " \"$@\"\n");
		assertTrue(doors.setExecutable(true));
		options = new HashMap<String, Object>();
		options.put("doors.isSilent", Boolean.TRUE);
		options.put("doors.ignoreConnectorUI", Boolean.TRUE);
		options.put("doors.path", doors.getPath());
		options.put("doors.user", "alice");
		options.put("doors.password", "secret");
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	private ConnectorContextImpl context() {
		return new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), options);
	}

	@Test
	void theReaderAndWriterLicencesAreRefused() throws Exception {
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName()));
		assertThrows(SecurityException.class, () -> new DoorsReader().read(null, model, context()));
		assertThrows(SecurityException.class, () -> new DoorsWriter().write(null, model, context()));
	}

	@Test
	void runsDxlInTheBatchClientOfTheDatabaseServer() throws Exception {
		try (ServerSocket server = new ServerSocket(0)) {
			options.put("doors.portserver", server.getLocalPort() + "@localhost");
			DoorsApplication application = DoorsUtils.createApplication(context());
			assertInstanceOf(DoorsBatchServerApplication.class, application);
			assertTrue(application.isBatch());
			IStatus status = DoorsUtils.validate(application);
			assertTrue(status.isOK(), status.toString());
			application.dispose();
		}
	}

	@Test
	void anUnreachableServerIsReportedAsAnInvalidHost() throws Exception {
		int port;
		try (ServerSocket server = new ServerSocket(0)) {
			port = server.getLocalPort();
		}
		options.put("doors.portserver", port + "@localhost");
		DoorsApplication application = DoorsUtils.createApplication(context());
		IStatus status = DoorsUtils.validate(application);
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertEquals(3, status.getCode());
		assertTrue(status.getMessage().startsWith("-F- DOORS: Cannot connect to server " + port + "@localhost"), status.getMessage());

		// without a timeout, each DXL file is run by a plain batch application
		options.put("doors.batch.timeout", Integer.valueOf(0));
		application = DoorsUtils.createApplication(context());
		assertInstanceOf(DoorsBatchApplication.class, application);
		status = DoorsUtils.validate(application);
		assertEquals("-F- DOORS: Cannot connect to server " + port + "@localhost", status.getChildren()[0].getMessage());
	}

	@Test
	void aMissingPropertyIsNamed() {
		options.put("doors.portserver", "36677@localhost");
		options.remove("doors.password");
		CoreException e = assertThrows(CoreException.class, () -> DoorsUtils.createApplication(context()));
		assertEquals("The DOORS password is missing: set the 'doors.password' property.", e.getMessage());
	}

}
