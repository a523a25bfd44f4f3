/*
 * A category that groups a list of protocol stacks.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ComparamSpec extends ODXCategory {

	MDWEList<ProtStack> getProtStacks();

}
