/*
 * Surrounds every compound statement with debug calls. dbg_EnterBlock(); goes right after the
 * opening brace, and dbg_LeaveBlock(); goes before the closing brace and before each jump
 * statement directly inside the block. A block whose first token is not "{" is first wrapped in
 * new braces, and the block's first and last tokens are moved to them, so later parts see braced
 * blocks.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.*;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTCompoundStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTJumpStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

import java.util.List;

class CodeInjectorBlock implements CodeInjectorPart {
	
	private static final String ENTER_BLOCK_FULL_IMAGE = " "+ ENTER_BLOCK_IMAGE + LEFT_BRACKET + RIGHT_BRACKET + SEMICOLON;
	private static final String LEAVE_BLOCK_FULL_IMAGE = " "+ LEAVE_BLOCK_IMAGE + LEFT_BRACKET + RIGHT_BRACKET + SEMICOLON;
	
	
	@Override
	public void injectCode(ASTNode root) {
		List<ASTCompoundStatement> blocks = root.getAllChildren(ASTCompoundStatement.class);
		for (ASTCompoundStatement block : blocks) {
			injectCode(block);
		}
	}

	/**
	 * Enter runs before leave, so for a wrapped block the leave call lands before the newly added
	 * closing brace.
	 */
	private void injectCode(ASTCompoundStatement block) {
		injectEnterBlock(block);
		injectLeaveBlock(block);
	}

	private void injectEnterBlock(ASTCompoundStatement block) {
		// If the block already starts with "{", the enter call goes straight after it. Otherwise
		// new braces are added first and the enter call follows the new "{".
		if (block.getFirstToken().isImage(LEFT_CURLY_BRACKET)) {
			injectEnterBlockTokensNoCurly(block);
		} else {
			injectEnterBlockTokensCurly(block);
		}
	}

	private void injectEnterBlockTokensNoCurly(ASTCompoundStatement block) {

		Token firstToken = block.getFirstToken();

		Token enterBlock = new Token(TokenConstants.KIND_IDENTIFIER, ENTER_BLOCK_FULL_IMAGE);
		enterBlock.insertAfter(firstToken, 1);
	}

	private void injectEnterBlockTokensCurly(ASTCompoundStatement block) {
		Token firstToken = block.getFirstToken();

		Token curlyBrace = new Token(TokenConstants.KIND_OPERATOR, LEFT_CURLY_BRACKET);
		block.setFirstToken(curlyBrace);
		curlyBrace.insertBefore(firstToken, 0);
		
		Token rightCurlyBrace = new Token(TokenConstants.KIND_OPERATOR, RIGHT_CURLY_BRACKET);
		Token lastToken = block.getLastToken();
		rightCurlyBrace.insertAfter(lastToken, 1);
		block.setLastToken(rightCurlyBrace);
		
		Utils.insertSemicolonBetween(rightCurlyBrace, rightCurlyBrace.next());

		injectEnterBlockTokensNoCurly(block);
	}

	private void injectLeaveBlock(ASTCompoundStatement block) {
		injectEndLeaveBlockTokens(block);
		injectJumpLeaveBlockTokens(block);
	}
	
	private void injectEndLeaveBlockTokens(ASTCompoundStatement block) {
	    
		Token oldLastToken = block.getLastToken();
		
        // This is read before the insertion, so it is the token just ahead of the closing brace.
        // The semicolon helper then works between that token and the new leave call.
        Token lastTokenInsideBlock = oldLastToken.previous();

        Token leaveBlock = new Token(TokenConstants.KIND_IDENTIFIER, LEAVE_BLOCK_FULL_IMAGE);
        leaveBlock.insertBefore(oldLastToken, 0);
        
        Utils.insertSemicolonBetween(lastTokenInsideBlock, leaveBlock);
	}

	private void injectJumpLeaveBlockTokens(ASTCompoundStatement block) {
		// Only direct children are collected, and every jump kind counts, not only returns. They
		// are handled from last to first.
		List<ASTJumpStatement> returnStatementsList = block.getChildren(ASTJumpStatement.class);
		int i = returnStatementsList.size();
		while (i-- > 0) {
            ASTJumpStatement jump = returnStatementsList.get(i);
            injectLeaveFunctionToken(jump);
        }
	}

	private void injectLeaveFunctionToken(ASTJumpStatement jump) {
		Token firstJump = jump.getFirstToken();
	    // The leading space in the image keeps the call apart from the token before it.
	    Token leaveFunction = new Token(TokenConstants.KIND_IDENTIFIER, LEAVE_BLOCK_FULL_IMAGE);		
		Utils.addSemicolonPrefix(leaveFunction, firstJump);
		leaveFunction.insertBefore(firstJump, 0);
	}

}
