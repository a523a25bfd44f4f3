package com.dorlenex.mdw.internal.metamodel.doors.io.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.core.CoreException;

import org.junit.jupiter.api.Test;

/**
 * The messages a DOORS client writes in its batch log, in English, French and German, give the
 * status codes the connector reports.
 */
class DoorsStatusFactoryTest {

	private static int code(String message) {
		return DoorsStatusFactory.createStatus(new CoreException(message)).getCode();
	}

	@Test
	void mapsTheBatchMessagesToStatusCodes() {
		assertEquals(1, code("-E- DOORS: batch file C:\\tmp\\mdw_server_123.dxl not found"));
		assertEquals(1, code("-E- DOORS: Fichier de traitement par lots mdw_server_1.dxl non trouv\u00e9"));
		assertEquals(3, code("-F- DOORS: Cannot connect to server 36677@doors"));
		assertEquals(3, code("-F- DOORS: Keine Verbindung mit Server 36677@doors"));
		assertEquals(4, code("-E- DOORS: Invalid username or password"));
		assertEquals(4, code("-E- DOORS: Nom d'utilisateur ou mot de passe non valide"));
		assertEquals(11, code("-I- DOORS: The account for user alice has been disabled"));
		assertEquals(9, code("-E- DOORS: Batch error: answered \"License Error\""));
		assertEquals(10, code("EXCEPTION_ACCESS_VIOLATION\nAn unexpected error has occurred"));
		assertEquals(0, code("-E- DXL: <Line:3> incorrectly concatenated tokens"));
	}
}
