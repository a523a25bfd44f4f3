/*
 * Recognises a statement that starts with "return", "break" or "halt". It adds one jump node
 * spanning from the keyword to the statement's last token and resumes at the next statement; any
 * other start gives Status.UNKNOWN.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTJumpStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;

class JumpAnalyser extends TokenAnalyser {

    @Override
    Status analyse(ASTNode parent, TokenList list, Token firstToken) {
        if (firstToken.isIdentifier("return")
                || firstToken.isIdentifier("break")
                || firstToken.isIdentifier("halt")) {
            
            ASTJumpStatement jump = new ASTJumpStatement();
            addNode(parent, jump, firstToken, list.lastOfStatement(firstToken));
            return new Status(list.nextStatement(firstToken));
        }
        return Status.UNKNOWN;
    }
}
