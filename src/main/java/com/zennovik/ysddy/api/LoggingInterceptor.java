package com.zennovik.ysddy.api;

import a.ab;
import a.t;
import a.z;

import com.zennovik.ysddy.util.Logger;

import java.io.IOException;

/**
 * Logs each request and the time taken until its response arrives.
 */
public class LoggingInterceptor implements t {
	@Override
	public ab a(t.a_2 chain) throws IOException {
		z request = chain.a();

		long t1 = System.nanoTime();
		Logger.log(String.format("Sending request %s on %s%n%s",
				request.a(), chain.b(), request.c()));

		// If this throws, the exception propagates, so a failed call logs only the sending line.
		ab response = chain.a(request);

		long t2 = System.nanoTime();
		// Dividing by 1e6 turns nanoseconds into milliseconds, so 2,500,000 ns logs as 2.5ms.
		Logger.log(String.format("Received response for %s in %.1fms%n%s  ",
				response.a().a(), (t2 - t1) / 1e6d, response.e()));
		return response;
	}
}
