/*
 * Splits a qualified super-script call name into type, optional profile and script parts, and
 * joins them back in toString. Callers test a name with hasExpectedType before parse, since parse
 * needs at least one dot; the resulting object is immutable.
 */
package com.dorlenex.mdw.corext.eval.scripts;

/**
 * The name of a super script call that names the type whose script is expected:
 * "Type.script", or "Type:Profile.script" for a profile type. The type name may be qualified with
 * its metamodel ID, as in "uml21.Class.script"; the script name is the part after the last dot.
 */
public final class ScriptCall {

	private static final char SCRIPT_SEPARATOR = '.';
	private static final char PROFILE_SEPARATOR = ':';

	private final String typeName;
	private final String profileName;
	private final String scriptName;

	private ScriptCall(String typeName, String profileName, String scriptName) {
		this.typeName = typeName;
		this.profileName = profileName;
		this.scriptName = scriptName;
	}

	/**
	 * @return true when the called name carries an expected type
	 */
	public static boolean hasExpectedType(String name) {
		// The dot must be found past index 0: in ".run" the only dot is at index 0 and leaves no
		// type, while "uml21.Class.script" has its last dot at index 11.
		return name.lastIndexOf(SCRIPT_SEPARATOR) > 0;
	}

	/**
	 * Splits a called name that carries an expected type, see {@link #hasExpectedType(String)}.
	 */
	public static ScriptCall parse(String name) {
		int scriptIndex = name.lastIndexOf(SCRIPT_SEPARATOR);
		String type = name.substring(0, scriptIndex);
		String script = name.substring(scriptIndex + 1);
		// Looks for the colon only in the type part, since the split at the last dot came first:
		// "Class:Entity.run" gives type "Class", profile "Entity" and script "run".
		int profileIndex = type.indexOf(PROFILE_SEPARATOR);
		if (profileIndex < 0) {
			return new ScriptCall(type, null, script);
		}
		return new ScriptCall(type.substring(0, profileIndex), type.substring(profileIndex + 1), script);
	}

	public String getTypeName() {
		return typeName;
	}

	/**
	 * @return the expected profile name, or null when the expected type is a regular type
	 */
	public String getProfileName() {
		return profileName;
	}

	public String getScriptName() {
		return scriptName;
	}

	@Override
	public String toString() {
		// Joins the parts with the same separators parse splits on, so parse(name).toString()
		// returns name.
		StringBuilder buffer = new StringBuilder(typeName);
		if (profileName != null) {
			buffer.append(PROFILE_SEPARATOR).append(profileName);
		}
		return buffer.append(SCRIPT_SEPARATOR).append(scriptName).toString();
	}

}
