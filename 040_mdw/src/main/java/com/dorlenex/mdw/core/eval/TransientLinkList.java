package com.dorlenex.mdw.core.eval;

import com.dorlenex.mdw.core.model.MDWList;

/**
 * The targets of a transient link from one source object.
 *
 * @param <E> the type of the targets
 */
public interface TransientLinkList<E> extends MDWList<E> {

}
