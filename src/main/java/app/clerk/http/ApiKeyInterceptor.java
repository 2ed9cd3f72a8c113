package app.clerk.http;

import Tc.w_2;

import Wc.A_2;

import pb.j_2;

import sd.E_2;
import sd.n_2;
import sd.p_2;
import sd.q_2;
import sd.x_2;
import sd.y_2;

import xd.g_2;

/**
 * HTTP interceptor that sets default headers on outgoing requests.
 *
 * <p>It sets `Accept: application/json` if not already present, adds the `x-api-key` header with
 * the provided API key unless the key is blank or the request targets the internal health check
 * endpoint, and adds a bearer `Authorization` header when a token is available and the request
 * carries none.
 */
public final class ApiKeyInterceptor implements q_2 {
  public final String apiKey;

  public ApiKeyInterceptor(String apiKey) {
    this.apiKey = apiKey;
  }

  @Override
  public final E_2 intercept(p_2 chain) {
    g_2 realChain = (g_2) chain;
    y_2 requestWrapper = realChain.e;

    // Skip adding api-key header for internal health check endpoints
    String path = requestWrapper.a.b();
    boolean isHealthCheck = w_2.d0(path, "/api/v3/internal/health", false);

    x_2 builder = requestWrapper.b();
    n_2 headers = requestWrapper.c;

    // Set Accept header if it is not already set
    if (headers.a("Accept") == null) {
      // An Accept value the caller already set is left unchanged.
      builder.c("Accept", "application/json");
    }

    // Add a non-blank API key to all requests except health checks
    if (!isHealthCheck) {
      String key = apiKey;
      if (!Tc.p_2.u0(key)) {
        builder.c("x-api-key", key);
      }
    }

    // Attach the bearer token unless the request already has an Authorization header
    String token = (String) A_2.A(j_2.a, new FetchTokenCoroutine(2, null));
    if (token != null && !Tc.p_2.u0(token)) {
      String authHeader = headers.a("Authorization");
      // A blank Authorization header counts as absent, so the bearer value is still set.
      if (authHeader == null || Tc.p_2.u0(authHeader)) {
        builder.c("Authorization", "Bearer ".concat(token));
      }
    }

    // The request is rebuilt from the builder so the added headers reach the rest of the chain.
    y_2 newRequest = new y_2(builder);
    return realChain.b(newRequest);
  }
}
