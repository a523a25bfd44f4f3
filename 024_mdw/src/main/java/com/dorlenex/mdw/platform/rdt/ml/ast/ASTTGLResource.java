package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * A TGL source (text template, library, TGL script container), which may declare usings; the
 * counterpart of {@link ASTMQLResource}.
 */
public interface ASTTGLResource {

	/** The {@link ASTUsing} declarations of the source. */
	List getUsings();
}
