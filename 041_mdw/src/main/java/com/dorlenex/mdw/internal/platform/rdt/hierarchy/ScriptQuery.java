/*
 * Collects scripts found while TypeHierarchyImpl walks a type and then its supertypes, and also
 * serves as the search result handed back to callers. For each type the hierarchy calls enterType,
 * then accept for every script of that type, then exitType. Between types it asks isCanceled and
 * canProcessSuperTypes whether to go on. Matches are stored per type, and a signature map records
 * which type supplied each name and arity, so an override found in a subtype hides the same
 * signature met later in a supertype.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.ext.platform.rdt.ScriptSearchResult;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.Type;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class ScriptQuery implements ScriptSearchResult {
	
	static ScriptQuery createCollectScripts(String name, int parameterCount) {
		return new ScriptQuery(name, parameterCount, true, false, false);
	}

	static ScriptQuery createCollectAllScripts(boolean considerSuperTypes, boolean considerDuplicates) {
		return new ScriptQuery(null, -1, considerSuperTypes, considerDuplicates, false);
	}
	
	static ScriptQuery createExists(String name, int parameterCount) {
		return new ScriptQuery(name, parameterCount, false, false, true);
	}

	/**
	 * Builds the key that tells overrides apart: the bare name when there are no parameters,
	 * otherwise the name, a bar and the count, so foo with two parameters gives foo|2.
	 */
	private static String getSignature(Script script) {
		int count = script.getParameterCount();
		if (count == 0) {
			return script.getElementName();
		} else {
			return new StringBuilder(String.valueOf(script.getElementName()))
				.append('|')
				.append(count)				
				.toString();
		}
	}
	
	private final String name;
	private final int parameterCount;
	private final boolean considerSuperTypes;
	private final boolean considerDuplicates;
	private final boolean cancelOnFirstMatch;

	private ListMap scripts;
	/**
	 * Maps each signature to the type that last supplied it. It is created only when the query
	 * does not cancel on its first match, because only then are signatures compared.
	 */
	private Map signatures;
	
	private Script notApplicableScript;
	private boolean matchFound;

	private ScriptQuery(String name, int parameterCount, boolean considerSuperTypes, boolean considerDuplicates, boolean cancelOnFirstMatch) {
		this.name = name;
		this.parameterCount = parameterCount;
		this.considerSuperTypes = considerSuperTypes;
		this.considerDuplicates = considerDuplicates;
		this.cancelOnFirstMatch = cancelOnFirstMatch;
	}

	public boolean isEmpty() {
		if (scripts == null) {
			return true;
		}
		return false;
	}
	
	public Collection getScripts() {
		if (scripts != null) {
			return Collections.unmodifiableCollection(scripts.values());
		}
		return Collections.EMPTY_LIST;
	}

	public boolean isNotApplicable() {
		if (notApplicableScript != null) {
			return true;
		}
		return false;
	}

	public Script getNotApplicableScript() {
		return notApplicableScript;
	}

	void accept(TypeHierarchyImpl hierarchy, Type type, Script script) {
		// A script with the right name but the wrong arity is remembered as not applicable, but
		// only while nothing has matched yet. Any later real match clears it again.
		if (parameterCount != -1 && parameterCount != script.getParameterCount()) {
			if (name == null || scripts != null) {
				return;
			}
			if (name.equals(script.getElementName())) {
				notApplicableScript = script;	
			}
			return;
		}
		if (name == null || name.equals(script.getElementName())) {
			if (scripts == null) {
				scripts = new DefaultListMap();
				if (!cancelOnFirstMatch) {
					signatures = new HashMap();
				}
			}
			if (!cancelOnFirstMatch) {
				String signature = getSignature(script);
				Type previousType = (Type) signatures.get(signature);
				// Within one type, a repeated signature is kept only when duplicates are wanted.
				// Across types, the hierarchy checks below decide which entry survives.
				if (considerDuplicates || previousType == null || !previousType.equals(type)) {					
					// if previous type exists in scripts
					if (previousType != null && !previousType.equals(type)) {									
						// if new type is a super type for this previous type, do not add
						if (hierarchy.isAssignableFrom(type, previousType)) {
							return;
						}
						// if new type is a sub type for this previous type, remove previous type
						if (hierarchy.isAssignableFrom(previousType, type)) {
							scripts.remove(previousType);
						}
					}
					signatures.put(signature, type);			
					scripts.add(type, script);
					notApplicableScript = null;
					matchFound = true;
				}
			} else {
				scripts.add(type, script);
				notApplicableScript = null;
				matchFound = true;
			}
		}
	}
	
	boolean isCanceled() {
		if (cancelOnFirstMatch && scripts != null) {
			return true;
		}
		return false;
	}
	
	void enterType(Type type) {
		matchFound = false;		
	}
	
	void exitType(Type type) {
	}
	
	private boolean isSignaturedBased() {
		if (name != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * A named search climbs only while the type just visited had no match, since enterType resets
	 * matchFound. An unnamed search keeps climbing until it is cancelled or runs out of
	 * supertypes.
	 */
	boolean canProcessSuperTypes() {
		if (!isCanceled() && considerSuperTypes && (!isSignaturedBased() || !matchFound)) {
			return true;
		}
		return false;
	}
	
}
