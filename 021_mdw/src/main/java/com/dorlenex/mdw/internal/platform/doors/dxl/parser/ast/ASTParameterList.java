package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * Parameter list definition.<BR>
 * <B>Grammar:</B>
 * <PRE>
 * VOID
 * | ELLIPSIS
 * | parameter
 * | parameter_list ',' ELLIPSIS
 * | parameter_list ',' parameter
 * </PRE>
 */
public class ASTParameterList extends ASTNode {
}
