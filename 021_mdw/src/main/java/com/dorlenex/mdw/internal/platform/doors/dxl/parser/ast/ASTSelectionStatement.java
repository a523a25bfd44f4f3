package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * Selection statement.<BR>
 * <B>Grammar:</B> IF '(' expr ')' statement
 *               | IF '(' expr ')' statement ELSE statement
 *               | SWITCH '(' expr ')' statement
 */
public class ASTSelectionStatement extends ASTNode {
}
