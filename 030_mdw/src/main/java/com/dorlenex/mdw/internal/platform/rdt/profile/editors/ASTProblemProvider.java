/*
 * Finds the problem to show for a type; null means none was found.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTType;

import org.eclipse.core.runtime.CoreException;

interface ASTProblemProvider {
    ASTProblem getProblem(ASTType type) throws CoreException;
}
