/*
 * Parses a connection string as plain text, with no COM access: the text before the first '|' is
 * the full name, and each key=value pair ends at the next ';' or at the end of the string.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopediaConnection;

class COMEncyclopediaConnection implements IEncyclopediaConnection {

	private final String connectString;

	COMEncyclopediaConnection(String connectString) {
		this.connectString = connectString;
	}

	@Override
	public String getConnectString() {
		return connectString;
	}

	@Override
	public String getFullName() {
		// For "A|Data Source=srv" the '|' is at index 1, so the result is "A"; with no '|' the
		// whole string is returned.
		int i = connectString.indexOf('|');
		return i > 0 ? connectString.substring(0, i) : connectString;
	}

	@Override
	public String getProperty(String key) {
		key = key + '=';
		// Worked example: for "A|Data Source=srv;Initial Catalog=db", key "Data Source=" is found
		// at 2, start becomes 2 + 12 = 14, and the next ';' ends the value "srv"; a key with no
		// following ';' runs to the end of the string.
		int start = connectString.indexOf(key);
		if (start > 0) {
			start += key.length();
			int end = connectString.indexOf(';', start);
			if (end > start) {
				return connectString.substring(start, end);
			}
			return connectString.substring(start);
		}
		return null;
	}

	@Override
	public String getDataSource() {
		return getProperty("Data Source");
	}

	@Override
	public String getInitialCatalog() {
		return getProperty("Initial Catalog");
	}

	@Override
	public String toString() {
		// A key that is not found makes getProperty return null, which then appears as "null" in
		// this text.
		return getDataSource() + '(' + getInitialCatalog() + ')';
	}

}
