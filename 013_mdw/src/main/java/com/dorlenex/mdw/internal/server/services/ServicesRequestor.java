/*
 * Receives service definitions as nested callbacks, where each enter call is matched by an exit
 * and properties and the launcher page are accepted in between.
 */
package com.dorlenex.mdw.internal.server.services;

public interface ServicesRequestor {
	void enterService(ServiceConfiguration service, String id, String name, String description);
	void exitService();

	void enterRule(String ruleset, String rule);
	void exitRule();

	void enterParameter(String name, String type);
	void exitParameter();

	void acceptProperty(String name, String value);
	
	void acceptLauncherPage(String url);
}
