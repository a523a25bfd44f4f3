/*
 * Holds static helpers shared by the servlets for writing content and reporting errors. write
 * chooses a media type from the Accept header, passes it to the ContentProducer as the
 * "Content-Type" option and streams the result into the response. The sendError overloads turn a
 * Throwable into a status code and a message. They search the cause chain for an Eclipse IStatus
 * and use its code only when that code is one of the HTTP statuses listed in HTTP_STATUS_CODES.
 * getLastUriSegment pulls the trailing path segment from the servlet's base URI.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.server.storage.ContentProducer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class Utils {

    static void write(HttpServletRequest request, HttpServletResponse response, ContentProducer producer) throws IOException, CoreException {
        // The media type is chosen before the producer runs, so an unsupported Accept header
        // throws before any content is produced or written.
        String contentType = getContentType(request);
        InputStream is = null;
        try {
            Map<Object, Object> options = new HashMap<Object, Object>();
            // The same media type goes both to the producer, which uses it to choose its output
            // format, and to the response header, so the body and the header agree.
            options.put("Content-Type", contentType);
            is = producer.getContents(options);
            response.setContentType(contentType);
            IOUtils.copy(is, response.getOutputStream());
        } finally {
            // Closing quietly in the finally block releases the producer's stream even when
            // getContents or the copy fails; if getContents threw, the stream is still null.
            IOUtils.closeQuietly(is);
        }
    }

    private static String getContentType(HttpServletRequest request) throws CoreException {
        String accept = request.getHeader("Accept");
        if (accept != null) {
            if (accept.contains("application/json") || accept.contains("*/*")) {
                return "application/json";
            } else if (accept.contains("application/xml") || accept.contains("text/xml")) {
                return "application/xml";
            } else {
                String message = "Unsupported media-type: " + accept;
                // The status code field carries HTTP 415 so that getStatusCode can later return it
                // as the response status.
                IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.server", HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE, message, null);
                throw new CoreException(status);
            }
        }
        return "application/json";
    }

    /**
     * Returns the text after the last slash of the base URI. For example, "/a/b" gives "b", while
     * "/a/" gives null because nothing follows the slash. "/foo" also gives null, because a slash
     * at index 0 is not accepted.
     */
    static String getLastUriSegment(HttpServletRequest request) {
        String uri = InternalBaseHttpServlet.getBaseUri(request);
        int slashIndex = uri.lastIndexOf('/');
        if (slashIndex > 0 && slashIndex + 1 < uri.length()) {
            return uri.substring(slashIndex + 1, uri.length());
        }
        return null;
    }

    static void sendError(HttpServletResponse response, int statusCode, Throwable error) throws IOException {
        // The given status code is only a default; a recognised HTTP code found in the error's
        // cause chain overrides it.
        sendError(response, getStatusCode(error, statusCode), getMessage(error));
    }

    static void sendError(HttpServletResponse response, int statusCode, String message) throws IOException {
        response.sendError(statusCode, message);
    }

    private static final String getMessage(Throwable error) {
        // For the product's own CoreException, the message of the nearest IStatus in its cause
        // chain is preferred; without one, the exception's own message is used.
        if (error instanceof com.dorlenex.mdw.core.CoreException) {
            IStatus status = getStatus(error);
            if (status != null) {
                return status.getMessage();
            } else {
                return error.getMessage();
            }
        } else if (error instanceof CoreException) {
            return error.getMessage();
        } else {
            // Other Throwables use toString, so the class name appears in the message along with
            // any detail text.
            return error.toString();
        }
    }

    private static int getStatusCode(Throwable error, int defaultStatusCode) {
        IStatus status = getStatus(error);
        // A status code counts only if it is in HTTP_STATUS_CODES. A plugin-specific code such as
        // 0 or 42 is ignored and the caller's default is sent.
        if (status != null && HTTP_STATUS_CODES.contains(status.getCode())) {
            return status.getCode();
        }
        return defaultStatusCode;
    }

    /**
     * Walks the cause chain recursively and returns the status of the first Eclipse CoreException
     * it finds; if the chain has none, it returns null.
     */
    private static IStatus getStatus(Throwable error) {
        if (error instanceof org.eclipse.core.runtime.CoreException) {
            return ((org.eclipse.core.runtime.CoreException) error).getStatus();
        } else if (error.getCause() != null) {
            return getStatus(error.getCause());
        } else {
            return null;
        }
    }

    /**
     * The set of IStatus codes that may be passed through as the HTTP response status; every other
     * code falls back to the caller's default.
     */
    private static final Set<Integer> HTTP_STATUS_CODES = new HashSet<Integer>(Arrays.asList(
        HttpServletResponse.SC_BAD_REQUEST,
        HttpServletResponse.SC_CONFLICT,
        HttpServletResponse.SC_EXPECTATION_FAILED,
        HttpServletResponse.SC_FORBIDDEN,
        HttpServletResponse.SC_GONE,
        HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
        HttpServletResponse.SC_NOT_ACCEPTABLE,
        HttpServletResponse.SC_NOT_FOUND,
        HttpServletResponse.SC_NOT_IMPLEMENTED,
        HttpServletResponse.SC_PRECONDITION_FAILED,
        HttpServletResponse.SC_SERVICE_UNAVAILABLE,
        HttpServletResponse.SC_UNAUTHORIZED,
        HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE
    ));

    private Utils() {
        // prevent instantiation
    }
}
