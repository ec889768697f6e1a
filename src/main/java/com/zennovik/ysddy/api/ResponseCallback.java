package com.zennovik.ysddy.api;

/**
 * Remote response callback handler, including success and failure handlers.
 */
public interface ResponseCallback {
	/**
	 * Both callbacks take Object, so receivers must cast to the type they expect.
	 */
	void onSuccess(Object result);
	void onFailure(Object error);
}
