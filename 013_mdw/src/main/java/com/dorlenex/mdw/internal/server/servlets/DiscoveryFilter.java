/*
 * Servlet filter that prepares server discovery and registers each request with the security
 * manager's session list before it reaches the servlets. init hands the servlet context to the
 * platform locator, and the first HTTP request primes the discovery helper. Every HTTP request
 * outside the help pages is checked; a refused check ends the request with 403 and never calls the
 * chain.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.server.MDWorkbenchServer;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * MDWorkbench Server: Http servlet filter initializing discovery and checking the license of requests.
 */
public class DiscoveryFilter implements Filter {
    private boolean initialized;
    private Boolean hasServices;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        MDWorkbenchServer.INSTANCE.getPlatformLocator(filterConfig.getServletContext());
    }
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // The flag is set before the call, so the helper is only fetched for the first HTTP
        // request even if that call throws.
        if (!this.initialized && (request instanceof HttpServletRequest)) {
            this.initialized = true;
            MDWorkbenchServer.INSTANCE.getDiscoveryHelper((HttpServletRequest) request);
        }

        if ((request instanceof HttpServletRequest) && (response instanceof HttpServletResponse) && !isWhitelist((HttpServletRequest) request)) {
            try {
                checkLicense((HttpServletRequest) request);
            }
            catch (CoreException e) {
                Utils.sendError((HttpServletResponse) response, HttpServletResponse.SC_FORBIDDEN, e.getMessage());
                return;
            }    
        }
        
        chain.doFilter(request, response);
    }
    @Override
    public void destroy() {
    }
    private boolean isWhitelist(HttpServletRequest request) {
    	// Any URI containing /help/ in any letter case, for example /app/Help/index.html, skips
    	// the license check.
    	return request.getRequestURI().toLowerCase(Locale.getDefault()).contains("/help/");
	}
    private void checkLicense(HttpServletRequest req) throws CoreException {
		try {
			InternalMDWorkbench mdWorkbench = (InternalMDWorkbench) MDWorkbenchServer.INSTANCE.getWorkbench();
			com.dorlenex.mdw.corext.security.SecurityManager securityManager = mdWorkbench.getSecurityManager();
			securityManager.getSessionManager().addSession((getSessionId(req)));
		}
		catch (SecurityException e) {
			// Only the message is carried over, so doFilter sends it as the 403 text.
			throw new CoreException(e.getMessage());
		}
    }
    private Object getSessionId(HttpServletRequest req) {
    	// when no service is registered, use a common session identifier for all requests
        if (this.hasServices == null) {
        	// Computed once and cached, so services registered after the first request do not
        	// change the choice.
        	this.hasServices = !MDWorkbenchServer.INSTANCE.getServicesManager().getServices().isEmpty();
        }
        if (this.hasServices) {
            // getSession() creates a session when the request has none, so each client gets its
            // own id.
            return req.getSession().getId();
        }
        else {
            return "common-session";
        }
	}
}
