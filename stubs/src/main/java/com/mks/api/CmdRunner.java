/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: runs commands
 * within a session.
 */
package com.mks.api;

import com.mks.api.response.APIException;
import com.mks.api.response.Response;

public interface CmdRunner {

	Response execute(Command command) throws APIException;

	Session getSession();

	void setDefaultUsername(String username);

	void setDefaultPassword(String password);

	void release() throws APIException;
}
