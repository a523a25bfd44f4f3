package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * A compound instruction.<BR>
 * <B>Grammar:</B> statement_list
 */
public class ASTCompoundStatement extends ASTNode {
}
