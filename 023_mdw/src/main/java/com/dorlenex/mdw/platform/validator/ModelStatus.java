/*
 * Connector status adding the checked URI, plus codes distinguishing file and directory failures.
 */
package com.dorlenex.mdw.platform.validator;

public interface ModelStatus extends ConnectorStatus {

	int FILE_DOES_NOT_EXIST = 102;
	int FILE_IS_DIRECTORY = 103;
	int DIRECTORY_DOES_NOT_EXIST = 100;
	int DIRECTORY_IS_FILE = 101;

	String getURI();

}
