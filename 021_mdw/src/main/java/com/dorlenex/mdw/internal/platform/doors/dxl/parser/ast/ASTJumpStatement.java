package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * Jump statement.<BR>
 * <B>Grammar:</B> break ';' | continue ';'
 */
public class ASTJumpStatement extends ASTNode {

}
