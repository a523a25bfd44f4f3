/*
 * Gives transient link targets a concrete list: all list behavior is inherited unchanged, and the
 * class only adds the TransientLinkList type.
 */
package com.dorlenex.mdw.corext.eval;

import com.dorlenex.mdw.core.eval.TransientLinkList;
import com.dorlenex.mdw.core.model.DefaultMDWList;

/**
 * The default list of the targets of a transient link.
 *
 * @param <E> the type of the targets
 */
public class DefaultTransientLinkList<E> extends DefaultMDWList<E> implements TransientLinkList<E> {

	private static final long serialVersionUID = 1L;

	public DefaultTransientLinkList() {
		super();
	}

}
