package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * Iteration statement.<BR>
 * <B>Grammar:</B> DO expr terminator
 *               | DO declaration expr ';' expr
 *               | FOR '(' expr terminator expr terminator expr ')' expr
 *               | FOR '(' declaration terminator expr terminator expr ')' statement
 *               | WHILE '(' expr ')' expr
 */
public class ASTIterationStatement extends ASTNode {
}
