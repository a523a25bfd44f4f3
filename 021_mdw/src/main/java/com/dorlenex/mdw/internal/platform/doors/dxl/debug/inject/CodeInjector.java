package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.DXLSimpleParser;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.DXLUtils;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CodeInjector {
    
    private IncludeResolver includeResolver;
    /**
     * Handed to CodeInjectorPragma each time injectAST builds its parts; true unless changed.
     */
    private boolean forceOutputEncoding = true;

    public IncludeResolver getIncludeResolver() {
        return includeResolver;
    }

    public boolean isForceOutputEncoding() {
        return forceOutputEncoding;
    }

    public void setForceOutputEncoding(boolean forceOutputEncoding) {
        this.forceOutputEncoding = forceOutputEncoding;
    }

    public void setIncludeResolver(IncludeResolver includeResolver) {
        this.includeResolver = includeResolver;
    }
    
    public static ASTNode parse(Reader input) throws CoreException {
        return new DXLSimpleParser(input).parse();
    }
    
    
    /**
     * The reader is always closed here, so callers must not reuse it. A CoreException from parsing
     * still propagates. outputPath is used only by CodeInjectorBreakpoint, which names the file in
     * each breakpoint call.
     */
    public ASTNode injectAST(Reader input, String outputPath) throws CoreException {
        try {
            ASTNode ast = parse(input);
            Utils.compoundUpdate(ast);
            
            // Order matters because each part edits the chain left by the parts before it.
            // CodeInjectorBreakpoint expects the enter-block call that CodeInjectorBlock places
            // right after each block's first token.
            CodeInjectorPart[] parts = new CodeInjectorPart[] {
                    new CodeInjectorPragma(isForceOutputEncoding()),
                    new CodeInjectorInclude(getIncludeResolver()),
                    new CodeInjectorLoop(), 
                    new CodeInjectorBlock(),
                    new CodeInjectorVariable(), 
                    new CodeInjectorBreakpoint(outputPath),
                    new CodeInjectorFunction()
            };
            
            for (CodeInjectorPart part : parts) {
                part.injectCode(ast);
            }
            
            return ast;
            
        } finally {
            IOUtils.closeQuietly(input);
        }
    }
    
    
    void inject(File input, File outputFile) throws CoreException {
        
        Reader reader = null;
        
        try {
            
            String encoding = DXLUtils.getPragmaEncoding(input);
            if (encoding == null || encoding.length() == 0) {
                encoding = Charset.defaultCharset().name();
            }
            
            reader = new InputStreamReader(new FileInputStream(input), encoding);
        
            inject(reader, outputFile);

        } catch (IOException e) {
            // I/O failures are wrapped as an ERROR status, including an encoding name the JVM does
            // not support.
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", e.toString(), e));
            
        } finally {
            IOUtils.closeQuietly(reader);
        }
        
    }
    
    
    public void inject(Reader input, File outputFile) throws CoreException {
        
        Writer output = null;
        
        try {
            
            // Output is always UTF-8, whatever the input charset. The file is opened before
            // parsing, so it exists and is empty even if injection throws.
            output = new OutputStreamWriter(new FileOutputStream(outputFile), "UTF-8");
            
            // Backslashes become forward slashes before the path reaches the breakpoint part.
            ASTNode ast = injectAST(input, outputFile.getPath().replace('\\', '/'));
            
            DxlWriter writer = new DxlWriter(output);
            writer.write(ast);

        } catch (IOException e) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", e.toString(), e));
            
        } finally {
            IOUtils.closeQuietly(output);
        }
    }
    
    
}
