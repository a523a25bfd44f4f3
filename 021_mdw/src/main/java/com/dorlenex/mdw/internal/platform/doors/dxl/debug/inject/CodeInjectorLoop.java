/*
 * Instruments every iteration statement of an AST in place. An enter-call token is linked before
 * the loop's first token and a leave-call token after its last token. When the loop's last token
 * does not end a statement, a ';' is linked between them. Loops that lack a first or last token
 * are skipped.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.ENTER_LOOP_IMAGE;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.LEAVE_LOOP_IMAGE;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.LEFT_BRACKET;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.RIGHT_BRACKET;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.SEMICOLON;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTIterationStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

import java.util.List;

/**
 * Surrounds each loop with the calls telling the debugger that the execution enters and leaves it,
 * on the lines of the loop's first and last tokens.
 */
class CodeInjectorLoop implements CodeInjectorPart {

    /**
     * Built from the shared constants into complete calls; the enter image ends with a space and
     * the leave image starts with one, so the calls stay apart from the loop's own tokens when
     * written.
     */
    private static final String ENTER_LOOP_FULL_IMAGE = ENTER_LOOP_IMAGE + LEFT_BRACKET + RIGHT_BRACKET + SEMICOLON + " "; //$NON-NLS-1$
    private static final String LEAVE_LOOP_FULL_IMAGE = " " + LEAVE_LOOP_IMAGE + LEFT_BRACKET + RIGHT_BRACKET + SEMICOLON; //$NON-NLS-1$

    @Override
    public void injectCode(ASTNode root) {
        List<ASTIterationStatement> loops = root.getAllChildren(ASTIterationStatement.class);
        int i = loops.size();
        while (i-- > 0) {
            injectLoop(loops.get(i), root);
        }
    }

    private void injectLoop(ASTIterationStatement loop, ASTNode root) {
        Token first = loop.getFirstToken();
        Token last = loop.getLastToken();
        if (first == null || last == null) {
            return;
        }
        Token enter = new Token(TokenConstants.KIND_IDENTIFIER, ENTER_LOOP_FULL_IMAGE);
        enter.insertBefore(first, 0);
        // The root's first token is where DxlWriter starts writing the whole AST, so when the loop
        // was the first code, the root must point at the enter call or the call would never be
        // written.
        if (root.getFirstToken() == first) {
            root.setFirstToken(enter);
        }
        Token leave = new Token(TokenConstants.KIND_IDENTIFIER, LEAVE_LOOP_FULL_IMAGE);
        leave.insertAfter(last, 0);
        Utils.insertSemicolonBetween(last, leave);
    }
}
