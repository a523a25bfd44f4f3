package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Member Logical Link</b></em>'.
 */
public interface MemberLogicalLink extends LogicalLink {

}
