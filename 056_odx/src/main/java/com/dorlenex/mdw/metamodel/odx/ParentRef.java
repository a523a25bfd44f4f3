/*
 * ODXLink that also carries five lists of not-inherited entries: diag comms, variables, dops,
 * tables and global negative responses. The factory has no createParentRef.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ParentRef extends ODXLink {
	
	MDWEList<NotInheritedDiagComm> getNotInheritedDiagComms();
	
	MDWEList<NotInheritedVariable> getNotInheritedVariables();
	
	MDWEList<NotInheritedDop> getNotInheritedDops();
	
	MDWEList<NotInheritedTable> getNotInheritedTables();
	
	MDWEList<NotInheritedGlobalNegResponse> getNotInheritedGlobalNegResponses();
}
