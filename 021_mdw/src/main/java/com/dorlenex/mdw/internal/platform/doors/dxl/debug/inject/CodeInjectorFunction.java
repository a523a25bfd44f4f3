/*
 * Wraps each function body in debug calls. dbg_EnterFunction("name(types)") goes after the first
 * "{", and dbg_LeaveFunction(); goes before the function's last token and before every return or
 * halt in the body. collectReturns does not descend into nested functions, so their returns are
 * left to their own pass. getSignature builds the quoted signature, so the enter call receives it
 * as a string literal.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.*;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTJumpStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTParameterFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTParameterList;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTParameterVariable;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CodeInjectorFunction implements CodeInjectorPart {
	
	/**
	 * The surrounding spaces keep the call apart from its neighbours, giving dbg_LeaveFunction();
	 * return x;.
	 */
	private static final String LEAVE_FUNCTION_FULL_IMAGE = " " + LEAVE_FUNCTION_IMAGE + LEFT_BRACKET + RIGHT_BRACKET
			+ SEMICOLON + " ";

	@Override
	public void injectCode(ASTNode root) {
		List<ASTFunction> allFunctions = root.getAllChildren(ASTFunction.class);
		for (ASTFunction function : allFunctions) {
			injectCodeFunction(function);
		}
	}

	private void injectCodeFunction(ASTFunction function) {
		String funcSignature = getSignature(function);
		injectEnterFunction(function, funcSignature);
		injectLeaveFunction(function);
	}

	private void injectEnterFunction(ASTFunction function, String funcSignature) {
		Token leftCurlyBracket = Utils.getFirstLeftCurlyBracket(function);

		Token enterFunction = new Token(TokenConstants.KIND_IDENTIFIER, createEnterFunction(funcSignature));

		// The semicolon helper gets the token that followed "{" before insertion; after the insert
		// it follows the call.
		Utils.addSemicolonSuffix(enterFunction, leftCurlyBracket.next());
		enterFunction.insertAfter(leftCurlyBracket, 1);
	}

	private String createEnterFunction(String signature) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(SPACE);
		buffer.append(ENTER_FUNCTION_IMAGE);
		buffer.append(LEFT_BRACKET);
		buffer.append(signature);
		buffer.append(RIGHT_BRACKET);
		buffer.append(SPACE);
		return buffer.toString();
	}

	private void injectLeaveFunction(ASTFunction function) {
		injectLastLeaveFunctionToken(function);

		List<ASTJumpStatement> returnStatementsList = getReturns(function);
		int i = returnStatementsList.size();
		// Return statements are handled from last to first.
		while (i-- > 0) {
			ASTJumpStatement jumpReturn = returnStatementsList.get(i);
			injectLeaveFunctionToken(jumpReturn);
		}

	}

	private void injectLeaveFunctionToken(ASTJumpStatement jumpReturn) {

		Token leaveFunction = new Token(TokenConstants.KIND_IDENTIFIER, LEAVE_FUNCTION_FULL_IMAGE);
		leaveFunction.insertBefore(jumpReturn.getFirstToken(), 0);
	}

	private void injectLastLeaveFunctionToken(ASTFunction function) {
		
		Token oldLastToken = function.getLastToken();
		// This is read before the insertion, so it is the token ahead of the old last token. The
		// semicolon helper then works between it and the new leave call.
		Token lastTokenInsideBlock = oldLastToken.previous();
		
		Token leaveFunction = new Token(TokenConstants.KIND_IDENTIFIER, LEAVE_FUNCTION_FULL_IMAGE);
		leaveFunction.insertBefore(oldLastToken, 1);
		
		Utils.insertSemicolonBetween(lastTokenInsideBlock, leaveFunction);
	}

	private List<ASTJumpStatement> getReturns(ASTNode node) {
		List<ASTJumpStatement> result = new ArrayList<ASTJumpStatement>();
		collectReturns(node, result);
		return result;
	}

	private static void collectReturns(final ASTNode parent, List<ASTJumpStatement> result) {
		for (ASTNode child : parent.getChildren()) {
			// Only jumps whose first token is return or halt count; break and continue are not
			// collected.
			if ((child instanceof ASTJumpStatement) && (child.getFirstToken().isIdentifier(RETURN) || child.getFirstToken().isIdentifier(HALT))) {
				result.add((ASTJumpStatement) child);
			}
			// Nested function bodies are skipped, because their returns belong to them.
			if (!(child instanceof ASTFunction)) {
				collectReturns(child, result);
			}
		}
	}

	/**
	 * Example: f(string a, b, int c[]) gives "f(string, string, int[])", quotes included. With no
	 * parameter list the result is "f()".
	 */
	private String getSignature(ASTFunction function) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(QUOTE);
		buffer.append(function.getNameToken().getImage());
		buffer.append(LEFT_BRACKET);
		ASTParameterList parameters = function.getFirstChild(ASTParameterList.class);
		if (parameters != null) {
			appendParameters(parameters, buffer);
		}
		buffer.append(RIGHT_BRACKET);
		buffer.append(QUOTE);
		return buffer.toString();
	}

	private void appendParameters(final ASTParameterList node, StringBuffer buffer) {
		Token lastType = null;
		Iterator<ASTNode> i = node.getChildren().iterator();
		while (i.hasNext()) {
			final ASTNode child = i.next();
			if (child instanceof ASTParameterVariable) {
				ASTParameterVariable variable = (ASTParameterVariable) child;
				if (variable.isTyped()) {
					lastType = variable.getTypeToken();
					buffer.append(lastType.getImage());
				} else if (lastType != null) {
					buffer.append(lastType.getImage());
				}
				if (variable.isArray()) {
					buffer.append("[]"); //$NON-NLS-1$
				}
			} else if (child instanceof ASTParameterFunction) {
				ASTParameterFunction function = (ASTParameterFunction) child;
				buffer.append(function.getTypeToken().getImage());
				buffer.append(LEFT_BRACKET);
				buffer.append(RIGHT_BRACKET);
			}
			// Separators go only between items, never after the last.
			if (i.hasNext()) {
				buffer.append(COMMA).append(SPACE);
			}
		}
	}

}
