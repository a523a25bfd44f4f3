/*
 * An import is a member that may be on-demand, as isOnDemand reports.
 */
package com.dorlenex.mdw.platform.rdt;

public interface ImportDeclaration extends Member {
	
	boolean isOnDemand();

}
