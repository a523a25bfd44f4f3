/*
 * Checks that a ResourceManager, used while an evaluation context is set, writes the style sheet
 * and header logo under resources/ in the evaluation directory. It also checks that its href
 * methods return paths relative to the page they are given. evaluateInto installs the context
 * through two dynamic proxies before the manager is created. clearContext resets the static
 * ScriptContainer.context after each test so that no later test sees it.
 */
package com.dorlenex.mdw.platform.doors.samples.documents.html;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.eval.EvaluationConfiguration;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The HTML sample documents copy their style sheet and header logo into the evaluation directory
 * and link them relative to each page. The evaluation context stands for the one the evaluation
 * manager sets while it runs a template (behind its runtime licence check).
 */
class ResourceManagerTest {

    @TempDir
    Path output;

    @AfterEach
    void clearContext() {
        // ScriptContainer.context is static, so a context left set here would stay visible to
        // every later test in the same JVM.
        ScriptContainer.context = null;
    }

    private void evaluateInto(Path directory) {
        // This proxy answers only getEvaluationDirectory. Any other call throws
        // UnsupportedOperationException, so the test fails at once if ResourceManager starts
        // asking the configuration for anything else.
        EvaluationConfiguration configuration = (EvaluationConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EvaluationConfiguration.class }, (proxy, method, args) -> {
            if (method.getName().equals("getEvaluationDirectory")) {
                return directory.toFile();
            }
            throw new UnsupportedOperationException(method.getName());
        });
        // The context must be set before the ResourceManager below is created and used, because
        // the files the test checks are written into the directory this context reports.
        ScriptContainer.context = (EvaluationContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EvaluationContext.class }, (proxy, method, args) -> {
            if (method.getName().equals("getConfiguration")) {
                return configuration;
            }
            throw new UnsupportedOperationException(method.getName());
        });
    }

    @Test
    void copiesTheStaticResourcesAndLinksThemRelatively() throws Exception {
        evaluateInto(this.output);
        ResourceManager resources = new ResourceManager();

        // The index page sits at the root of the directory, so its link has no ../ prefix. One ../
        // is added for each folder level of the page: modules/Requirements.html gets one, and
        // modules/Requirements/1.html gets two.
        assertEquals("resources/base.css", resources.getHrefCss(resources.getFileIndex()));
        assertEquals("../resources/base.css", resources.getHrefCss(new File("modules/Requirements.html")));
        assertEquals("../../resources/header.png", resources.getHrefHeaderLogo(new File("modules/Requirements/1.html")));

        Path css = this.output.resolve("resources/base.css");
        Path logo = this.output.resolve("resources/header.png");
        assertTrue(Files.isRegularFile(css));
        // The copied sheet must match the class-path resource next to ResourceManager byte for
        // byte.
        try (InputStream in = ResourceManager.class.getResourceAsStream("base.css")) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(css));
        }
        byte[] png = Files.readAllBytes(logo);
        // Only the first two bytes of the PNG signature are checked, enough to show that the logo
        // was written as binary and not altered as text.
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
        assertTrue(resources.getCopyright().startsWith("Copyright \u00a9 "));
    }
}
