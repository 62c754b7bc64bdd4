package http;

import network.ResultCallback;

/**
 * The name app/http's callbacks use for network.ResultCallback (their own class is called
 * ResultCallback).
 */
public interface HttpCallback extends ResultCallback<Object> {
}
