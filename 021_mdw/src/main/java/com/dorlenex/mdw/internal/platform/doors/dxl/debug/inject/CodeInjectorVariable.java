/*
 * Registers variables with the debugger by linking one token, holding the whole registration call
 * built from the declared name and type, after the last token of each variable declaration. The
 * declarations are handled from the end of the list to its start, and a declaration with no name
 * token or last token is skipped. A ';' is linked between the declaration and the call when the
 * declaration's last non-comment token does not end the statement.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.COMMA;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.DEFAULT_VALUE;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.LEFT_BRACKET;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.QUOTE;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.REGISTER_ARRAY_VAR_IMAGE;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.REGISTER_VAR_IMAGE;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.RIGHT_BRACKET;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.SEMICOLON;
import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.SPACE;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTVariableDeclaration;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

import java.util.List;

/**
 * After each variable declaration statement, registers the declared variables with the debugger
 * by name and type (for example <code>dbg_registerVar("count", "int");</code>), so that it can
 * show them in the frame. An untyped declaration registers the type UNKNOWN.
 */
class CodeInjectorVariable implements CodeInjectorPart {

    @Override
    public void injectCode(ASTNode root) {
        List<ASTVariableDeclaration> declarations = root.getAllChildren(ASTVariableDeclaration.class);
        int i = declarations.size();
        while (i-- > 0) {
            injectRegistration(declarations.get(i));
        }
    }

    private void injectRegistration(ASTVariableDeclaration declaration) {
        Token last = declaration.getLastToken();
        Token name = declaration.getNameToken();
        if (last == null || name == null) {
            return;
        }
        // The type token's image is used only when the declaration is typed and has that token;
        // otherwise the default value constant is registered.
        String type = declaration.isTyped() && declaration.getTypeToken() != null ? declaration.getTypeToken().getImage() : DEFAULT_VALUE;
        StringBuilder image = new StringBuilder();
        // Array declarations use their own registration call. For the name count of type int, the
        // parts in order are SPACE, the call image, LEFT_BRACKET, count between QUOTEs, COMMA, int
        // between QUOTEs, RIGHT_BRACKET and SEMICOLON.
        image.append(SPACE).append(declaration.isArray() ? REGISTER_ARRAY_VAR_IMAGE : REGISTER_VAR_IMAGE);
        image.append(LEFT_BRACKET).append(QUOTE).append(name.getImage()).append(QUOTE).append(COMMA);
        image.append(QUOTE).append(type).append(QUOTE).append(RIGHT_BRACKET).append(SEMICOLON);
        Token registration = new Token(TokenConstants.KIND_IDENTIFIER, image.toString());
        registration.insertAfter(last, 0);
        Utils.insertSemicolonBetween(last, registration);
    }
}
