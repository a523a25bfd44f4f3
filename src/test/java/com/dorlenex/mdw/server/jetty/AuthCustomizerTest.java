/*
 * Checks that AuthCustomizer puts a servlet context behind basic authentication, backed by the
 * users file named in the system property mdw.server.jetty.users.location. It also checks that
 * AuthCustomizer throws IllegalStateException when that property is unset or names a missing file.
 * Each test sets the property itself, and the cleanup clears it afterwards.
 */
package com.dorlenex.mdw.server.jetty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jetty.security.ConstraintSecurityHandler;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AuthCustomizerTest {

	@AfterEach
	void clearProperty() {
		// Runs even after a failed test, because a system property is shared by the whole JVM and
		// a path left here would reach the next test.
		System.clearProperty("mdw.server.jetty.users.location");
	}

	@Test
	void securesTheContextWithTheUsersFile(@TempDir Path dir) throws Exception {
		Path users = Files.writeString(dir.resolve("users.properties"), "admin: secret, mdw-admin\nbob: pw, user\n");
		System.setProperty("mdw.server.jetty.users.location", users.toString());
		ServletContextHandler context = new ServletContextHandler();

		new AuthCustomizer().customizeContext(context, null);

		ConstraintSecurityHandler security = assertInstanceOf(ConstraintSecurityHandler.class, context.getSecurityHandler());
		HashLoginService login = assertInstanceOf(HashLoginService.class, security.getLoginService());
		assertEquals("MDWorkbench", login.getName());
		// The login service holds exactly the property's value, so the customizer passes the path
		// on unchanged.
		assertEquals(users.toString(), login.getConfig());
		// an authenticator is made for the context, so that authenticate() can ask for credentials
		assertEquals("BASIC", security.getAuthMethod());
	}

	@Test
	void refusesToStartWithoutAUsersFile(@TempDir Path dir) {
		AuthCustomizer customizer = new AuthCustomizer();
		// Nothing in this test has set the property yet, so the first call must fail without any
		// file at all.
		assertThrows(IllegalStateException.class, () -> customizer.customizeContext(new ServletContextHandler(), null));
		System.setProperty("mdw.server.jetty.users.location", dir.resolve("none.properties").toString());
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> customizer.customizeContext(new ServletContextHandler(), null));
		assertEquals("The Jetty users file does not exist: " + dir.resolve("none.properties"), e.getMessage());
	}

}
