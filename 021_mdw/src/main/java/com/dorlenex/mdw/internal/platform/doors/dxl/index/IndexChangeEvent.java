/*
 * Carries, as its event source, the AST whose functions were added to or removed from a project
 * index.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.index;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;

import java.util.EventObject;

public class IndexChangeEvent extends EventObject {

	public IndexChangeEvent(AST ast) {
		super(ast);
	}
	
	public AST getAST() {
		return (AST) getSource();
	}

}
