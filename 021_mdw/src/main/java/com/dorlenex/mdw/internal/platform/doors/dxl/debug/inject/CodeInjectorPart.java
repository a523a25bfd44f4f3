/*
 * One instrumentation step: each implementation edits, in place, the token chain reachable from
 * the given root and returns nothing.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;

/**
 * One step of the instrumentation of DXL code for the debugger: it changes the tokens of the AST in
 * place.
 */
interface CodeInjectorPart {

    void injectCode(ASTNode root);

}
