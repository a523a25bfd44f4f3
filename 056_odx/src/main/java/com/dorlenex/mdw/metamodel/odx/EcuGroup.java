/*
 * An identified, long-named object that holds a list of GroupMember entries.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface EcuGroup extends ODXInvariantIdentifiedObject, ODXLongNamedObject {

   MDWEList<GroupMember> getGroupMembers();

}
