/*
 * An OkHttp interceptor that logs the request URL, connection and headers. It then proceeds down
 * the chain and logs the response URL, the elapsed milliseconds and the headers.
 */
package com.zennovik.ysddy.api;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import com.zennovik.ysddy.util.Logger;

import java.io.IOException;

/**
 * Logs each request and the time taken until its response arrives.
 */
public class LoggingInterceptor implements Interceptor {
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();

		long t1 = System.nanoTime();
		Logger.log(String.format("Sending request %s on %s%n%s",
				request.url(), chain.connection(), request.headers()));

		Response response = chain.proceed(request);

		long t2 = System.nanoTime();
		// Dividing nanoseconds by 1e6 gives milliseconds, so 2,500,000 ns prints as 2.5ms.
		Logger.log(String.format("Received response for %s in %.1fms%n%s  ",
				response.request().url(), (t2 - t1) / 1e6d, response.headers()));
		return response;
	}
}
