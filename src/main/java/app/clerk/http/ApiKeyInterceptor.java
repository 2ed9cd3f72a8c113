package app.clerk.http;

import java.io.IOException;

import kotlin.text.StringsKt;

import Wc.A_2;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP interceptor that sets default headers on outgoing requests.
 *
 * <p>It sets `Accept: application/json` if not already present, adds the `x-api-key` header with
 * the provided API key unless the key is blank or the request targets the internal health check
 * endpoint, and adds a bearer `Authorization` header when a token is available and the request
 * carries none.
 */
public final class ApiKeyInterceptor implements Interceptor {
  public final String apiKey;

  public ApiKeyInterceptor(String apiKey) {
    this.apiKey = apiKey;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();

    // Skip adding api-key header for internal health check endpoints
    String path = request.url().encodedPath();
    boolean isHealthCheck = StringsKt.startsWith(path, "/api/v3/internal/health", false);

    Request.Builder builder = request.newBuilder();
    Headers headers = request.headers();

    // Set Accept header if it is not already set
    if (headers.get("Accept") == null) {
      // An Accept value the caller already set is left unchanged.
      builder.header("Accept", "application/json");
    }

    // Add a non-blank API key to all requests except health checks
    if (!isHealthCheck) {
      if (!StringsKt.isBlank(apiKey)) {
        builder.header("x-api-key", apiKey);
      }
    }

    // Attach the bearer token unless the request already has an Authorization header
    String token = (String) A_2.A(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new FetchTokenCoroutine(2, null));
    if (token != null && !StringsKt.isBlank(token)) {
      String authHeader = headers.get("Authorization");
      // A blank Authorization header counts as absent, so the bearer value is still set.
      if (authHeader == null || StringsKt.isBlank(authHeader)) {
        builder.header("Authorization", "Bearer ".concat(token));
      }
    }

    // The request is rebuilt from the builder so the added headers reach the rest of the chain.
    Request newRequest = builder.build();
    return chain.proceed(newRequest);
  }
}
